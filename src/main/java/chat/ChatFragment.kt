/*
 * Builds a plain column with a GIF button above a media view. The picker settings are built lazily
 * from the fragment arguments, and the button's listener is made with this fragment.
 */
package chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GPHMediaView
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.naccaforum2022.R

/** Its GIF picker offers the GIFs "gifs" of its arguments; the pick shows in [gifView]. */
class ChatFragment : Fragment() {
    val gifContentType = GPHContentType.gif
    /**
     * Lazy, so the arguments are read on first use rather than at construction. A missing "gifs"
     * list gives an empty one.
     */
    val gifSettings by lazy { GPHSettings(arrayOf(gifContentType), gifContentType, arguments?.getStringArrayList("gifs").orEmpty()) }
    lateinit var gifView: GPHMediaView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = LinearLayout(context).apply {
        addView(Button(context).apply {
            setText(R.string.GIF)
            setOnClickListener(k_2(this@ChatFragment))
        })
        gifView = GPHMediaView(context)
        addView(gifView)
    }
}
