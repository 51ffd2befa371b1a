/*
 * A UserRowsAdapter for virtual booth users, with a UserViewHolder for each row and a click
 * listener built by l_2 from this adapter and the holder.
 */
package booth

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.chat.Attendees

class VirtualBoothUserAdapter(context: Context, users: List<Attendees>) : UserRowsAdapter<VirtualBoothUserAdapter.UserViewHolder>(context, users) {
    class UserViewHolder(name: TextView) : RecyclerView.ViewHolder(name)

    override fun holder(name: TextView) = UserViewHolder(name)

    /**
     * Called from the base class on every bind.
     */
    override fun click(holder: UserViewHolder) = l_2(this, holder)
}
