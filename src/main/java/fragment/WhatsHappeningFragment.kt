package fragment

import adapter.AgendaAdapter
import adapter.SessionCardAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.session.NotificationItem
import com.hubilo.naccaforum2022.R
import session.NotificationViewHolder

/** Lists its arguments "Agenda", "Sessions" and "Notifications". */
class WhatsHappeningFragment : Fragment(R.layout.fragment_whats_happening) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val notifications = list<NotificationItem>("Notifications")
        view.findViewById<RecyclerView>(R.id.sessionList)!!.adapter =
            AgendaAdapter(requireContext(), javaClass.simpleName, list("Agenda"))
        view.findViewById<RecyclerView>(R.id.sessionCards)!!.adapter = SessionCardAdapter(this, list("Sessions"))
        view.findViewById<RecyclerView>(R.id.notificationList)!!.adapter =
            object : RecyclerView.Adapter<NotificationViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    NotificationViewHolder(layoutInflater.inflate(R.layout.row_notification, parent, false))

                override fun getItemCount() = notifications.size

                override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) =
                    holder.bind(notifications[position])
            }
    }

    private fun <T> list(key: String) = arguments?.getSerializable(key) as List<T>? ?: listOf()
}
