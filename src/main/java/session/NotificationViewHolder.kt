/*
 * Holds one notification row whose button shows the title and hands its clicks to e_2(this). The
 * last bound item is kept in notification.
 */
package session

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.models.session.NotificationItem
import com.hubilo.naccaforum2022.R

class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val binding = RowNotificationBinding(view)
    lateinit var notification: NotificationItem

    fun activity() = itemView.context

    fun itemBinding() = binding

    fun bind(item: NotificationItem) {
        // Stored before the listener is set; a recycled holder overwrites it on each bind.
        notification = item
        binding.videoButton.text = item.title
        binding.videoButton.setOnClickListener(e_2(this))
    }

    class RowNotificationBinding(val root: View) {
        val videoButton: Button = root.findViewById(R.id.videoButton)!!
    }
}
