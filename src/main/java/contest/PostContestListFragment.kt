/*
 * Shows a contest's name from the "ContestDataItem" argument, plus an add button that opens a
 * ContestTypeBottomSheet. The detail resolves as in ContestDetailFragment: an explicit
 * "contestDetail" argument first, otherwise the one inside the list item.
 */
package contest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hubilo.models.contest.ContestDetail
import com.hubilo.models.contest.ContestListItem
import com.hubilo.naccaforum2022.R
import contesttype.ContestTypeBottomSheet

class PostContestListFragment : Fragment(R.layout.fragment_post_contest_list) {
    var contestListItem: ContestListItem? = null
    var contestDetail: ContestDetail? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        contestListItem = arguments?.getSerializable("ContestDataItem") as ContestListItem?
        contestDetail = arguments?.getSerializable("contestDetail") as ContestDetail? ?: contestListItem?.contestDetail
        view.findViewById<TextView>(R.id.contestName)!!.text = contestListItem?.contestName
        // The sheet is shown on childFragmentManager, which ties it to this fragment's lifecycle,
        // and the null tag means it cannot be found by tag later.
        view.findViewById<View>(R.id.addButton)!!.setOnClickListener { ContestTypeBottomSheet().show(childFragmentManager, null) }
    }
}
