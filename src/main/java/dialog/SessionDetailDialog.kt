/*
 * Reads a serialized Agenda and a source screen name from its arguments. It shows the session's
 * name and fills one list with speakers and another with sponsor and exhibitor entries. Create it
 * through newInstance, since onViewCreated requires those arguments.
 */
package dialog

import adapter.SpeakersAdapter
import adapter.SponsorPackageAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.models.session.Agenda
import com.hubilo.naccaforum2022.R

/** "Source" is the screen the session was opened from. */
class SessionDetailDialog : DialogFragment(R.layout.dialog_session_detail) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if there are no arguments or AgendaItem is missing, because a null cannot be cast
        // to Agenda.
        val item = requireArguments().getSerializable("AgendaItem") as Agenda
        val parent = requireArguments().getString("Source")
        view.findViewById<TextView>(R.id.sessionName)!!.text = item.name
        // Both adapters receive this dialog's TAG and the source name; a null speaker or exhibitor
        // list becomes an empty one.
        view.findViewById<RecyclerView>(R.id.speakerList)!!.adapter =
            SpeakersAdapter(requireContext(), TAG, parent, item.speakers.orEmpty())
        view.findViewById<RecyclerView>(R.id.sponsorList)!!.adapter =
            SponsorPackageAdapter(requireContext(), TAG, parent, item.sponsorId, item.sponsorName, item.exhibitors.orEmpty())
    }

    companion object {
        const val TAG = "SessionDetailDialog"

        /**
         * Packs the values that onViewCreated reads into the arguments; source may be null.
         */
        fun newInstance(agendaId: String, agendaItem: Agenda, source: String?) = SessionDetailDialog().apply {
            arguments = Bundle().apply {
                putString("AgendaId", agendaId)
                putSerializable("AgendaItem", agendaItem)
                putString("Source", source)
            }
        }
    }
}
