/*
 * A UserRowsAdapter whose row holder is ChatUsersAdapter.ViewHolder and whose row click listener
 * is built by l_2 from this adapter and the holder.
 */
package booth

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.chat.Attendees

class ChatUsersAdapter(context: Context, users: List<Attendees>) : UserRowsAdapter<ChatUsersAdapter.ViewHolder>(context, users) {
    class ViewHolder(name: TextView) : RecyclerView.ViewHolder(name)

    override fun holder(name: TextView) = ViewHolder(name)

    /**
     * UserRowsAdapter calls this on every bind, so each bind gets a new listener.
     */
    override fun click(holder: ViewHolder) = l_2(this, holder)
}
