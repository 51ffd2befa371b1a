/*
 * Fills three lists from the fragment's arguments once the view exists. The first holds agenda
 * rows, the second holds speaker cards followed by session cards, and the third holds upcoming
 * sessions followed by notification rows. ConcatAdapter stacks its adapters, so each later
 * adapter's rows start after the previous adapter's last row. A missing argument gives an empty
 * list through the list helper, so that part of a list simply shows no rows.
 */
package fragment

import adapter.AgendaAdapter
import adapter.SessionCardAdapter
import adapter.SpeakerViewAdapter
import adapter.UpcomingSessionAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.session.NotificationItem
import com.hubilo.naccaforum2022.R
import helpers.list
import session.NotificationViewHolder

/** Lists its arguments "Agenda", "Speakers", "Sessions", "Upcoming" and "Notifications"; agenda rows come first (layout position). */
class WhatsHappeningFragment : Fragment(R.layout.fragment_whats_happening) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once here so the inline adapter below counts and binds against the same list.
        val notifications = list<NotificationItem>("Notifications")
        view.findViewById<RecyclerView>(R.id.sessionList)!!.adapter =
            AgendaAdapter(requireContext(), javaClass.simpleName, list("Agenda"))
        view.findViewById<RecyclerView>(R.id.sessionCards)!!.adapter =
            ConcatAdapter(SpeakerViewAdapter(requireContext(), list("Speakers")), SessionCardAdapter(this, list("Sessions")))
        view.findViewById<RecyclerView>(R.id.notificationList)!!.adapter = ConcatAdapter(
            UpcomingSessionAdapter(requireContext(), javaClass.simpleName, list("Upcoming")),
            object : RecyclerView.Adapter<NotificationViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    NotificationViewHolder(layoutInflater.inflate(R.layout.row_notification, parent, false))

                override fun getItemCount() = notifications.size

                override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) =
                    holder.bind(notifications[position])
            }
        )
    }
}
