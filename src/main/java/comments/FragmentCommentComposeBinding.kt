/*
 * Builds a comment-compose view tree without XML. A vertical root stacks a row with a GIF view and
 * a remove button above an input row with an edit field and a send button. Property initializers
 * run top to bottom, so each child view exists before the container that adds it.
 */
package comments

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.giphy.sdk.ui.views.GPHMediaView
import com.hubilo.naccaforum2022.R

class FragmentCommentComposeBinding(context: Context) {
    val gifView = GPHMediaView(context)
    val removeGifButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
    val gifContainer = LinearLayout(context).apply {
        addView(gifView)
        addView(removeGifButton)
    }
    val inputLayout = InputLayoutBinding(context)
    /**
     * Only root is set to VERTICAL; the two inner LinearLayouts keep the default horizontal
     * orientation, so their children sit side by side.
     */
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(gifContainer)
        addView(inputLayout.root)
    }

    class InputLayoutBinding(context: Context) {
        val editText = EditText(context)
        val sendButton = Button(context).apply { setText(R.string.SEND) }
        val root = LinearLayout(context).apply {
            addView(editText)
            addView(sendButton)
        }
    }
}
