/*
 * Shows one contest entry, reading the contest list item, its detail and the entry from the
 * arguments. Whether a "contestItem" key is present decides both isEditable and whether a blank
 * ResponseContestItem is built from the list item's id. The click listeners for add, post and
 * likes are built by d_2, e_2 and k_2 with this fragment.
 */
package contest

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.d_2
import com.google.android.exoplayer2.ui.e_2
import com.google.android.exoplayer2.ui.k_2
import com.hubilo.models.contest.ContestDetail
import com.hubilo.models.contest.ContestListItem
import com.hubilo.models.contest.ResponseContestItem
import com.hubilo.naccaforum2022.R

/** An entry ("contestItem", else the viewer's own, not yet posted). */
class ContestDetailFragment : Fragment(R.layout.fragment_contest_detail) {
    var contestType: String? = null
    var contestDetail: ContestDetail? = null
    var contestItem: ResponseContestItem? = null
    var isEditable = false
    /**
     * requireActivity throws if read while the fragment is detached.
     */
    val hostActivity get() = requireActivity()
    /** Shows the entry's like count; the likes sheet calls it again when it closes. */
    val likesCallback = { view?.findViewById<TextView>(R.id.likesText)?.text = contestItem?.likes.toString() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listItem = arguments?.getSerializable("ContestDataItem") as ContestListItem?
        contestType = listItem?.contestType
        // An explicit "contestDetail" argument wins; otherwise the detail inside the list item is
        // used, and the result is null when both are absent.
        contestDetail = arguments?.getSerializable("contestDetail") as ContestDetail? ?: listItem?.contestDetail
        // Key presence decides here, not the value. A "contestItem" key that holds null still
        // makes the screen read-only, while the next line then builds a blank item.
        isEditable = arguments?.containsKey("contestItem") != true
        contestItem = arguments?.getSerializable("contestItem") as ResponseContestItem? ?: ResponseContestItem(contestId = listItem?.id)
        view.findViewById<TextView>(R.id.contestName)!!.text = listItem?.contestName
        view.findViewById<View>(R.id.addButton)!!.setOnClickListener(d_2(this))
        view.findViewById<View>(R.id.postButton)!!.setOnClickListener(e_2(this))
        view.findViewById<View>(R.id.likesText)!!.setOnClickListener(k_2(this))
        // Called once here so the like count shows as soon as the view exists. A null likes value
        // appears as the text "null", since Kotlin's toString on null gives that.
        likesCallback()
    }
}
