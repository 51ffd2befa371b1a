/*
 * Shows a single options icon in place of a chat view, and its click goes to e_2(this).
 * PopupOptionClickListener reads "chatId" from this fragment's arguments.
 */
package messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.e_2

/** The chat "chatId" of its arguments. */
class ChatDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_more)
        setOnClickListener(e_2(this@ChatDetailFragment))
    }
}
