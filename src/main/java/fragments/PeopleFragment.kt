/*
 * Adds an attendee list, read from the arguments, to the shared filter and sort screen.
 */
package fragments

import adapter.AttendeeListAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.naccaforum2022.R
import helpers.list
import listing.FilterableListFragment

/** Lists its argument "Attendees". */
class PeopleFragment : FilterableListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls super first so the filter and sort buttons get their listeners before the list is
        // filled.
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.list)!!.adapter = AttendeeListAdapter(requireActivity(), javaClass.simpleName, list("Attendees"))
    }
}
