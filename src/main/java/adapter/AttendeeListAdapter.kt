/*
 * Lists attendees as item_attendee rows. Each row shows the full name and has two actions: chat,
 * whose listener l_2 builds from the attendee and this adapter, and meet, which opens a
 * ScheduleMeetingSheet. The adapter's source is passed on to that sheet.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.chat.Attendees
import com.hubilo.naccaforum2022.R
import dialogs.ScheduleMeetingSheet

class AttendeeListAdapter(val context: Context, val source: String?, private val attendees: List<Attendees>) :
    RecyclerView.Adapter<AttendeeListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val attendeeName: TextView = view.findViewById(R.id.attendeeName)!!
        val chatButton: View = view.findViewById(R.id.chatButton)!!
        val meetButton: View = view.findViewById(R.id.meetButton)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_attendee, parent, false))

    override fun getItemCount() = attendees.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attendee = attendees[position]
        // The string template joins the two names with a space, so firstName "Ann" and lastName
        // "Ray" give "Ann Ray". A null part prints as "null".
        val name = "${attendee.firstName} ${attendee.lastName}"
        holder.attendeeName.text = name
        holder.chatButton.setOnClickListener(l_2(attendee, this))
        // A null attendee id is passed as an empty string. The cast needs the adapter's context to
        // be a FragmentActivity, otherwise the click throws ClassCastException.
        holder.meetButton.setOnClickListener {
            ScheduleMeetingSheet(attendee.id.orEmpty(), name, source)
                .show((context as FragmentActivity).supportFragmentManager, ScheduleMeetingSheet.TAG)
        }
    }
}
