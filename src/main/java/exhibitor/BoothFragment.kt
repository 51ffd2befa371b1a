/*
 * Shows two lists in one RecyclerView by joining two adapters with a ConcatAdapter, each fed from
 * a named argument through list.
 */
package exhibitor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import booth.ChatUsersAdapter
import booth.VirtualBoothUserAdapter
import com.hubilo.naccaforum2022.R
import helpers.list

/** Lists its arguments "Users" (first: their listener reads the layout position) and "ChatUsers". */
class BoothFragment : Fragment(R.layout.list) {
    /**
     * The layout's root must itself be the RecyclerView, or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as RecyclerView).adapter = ConcatAdapter(VirtualBoothUserAdapter(requireActivity(), list("Users")), ChatUsersAdapter(requireActivity(), list("ChatUsers")))
    }
}
