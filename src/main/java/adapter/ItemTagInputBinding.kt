/*
 * Builds a tag input row in code: an EditText, then an add button. The LinearLayout's default
 * horizontal orientation places them side by side.
 */
package adapter

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

class ItemTagInputBinding(context: Context) {
    val editText = EditText(context)
    val addButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_input_add) }
    val root = LinearLayout(context).apply {
        addView(editText)
        addView(addButton)
    }
}
