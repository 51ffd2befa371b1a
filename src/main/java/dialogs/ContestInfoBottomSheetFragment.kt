/*
 * A bottom sheet showing a contest's name and the name of its first attached file. Clicks on the
 * file name go to a k_2 over this sheet. hostActivity reaches the activity through the list
 * fragment passed in.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.models.contest.ContestDetail
import com.hubilo.models.contest.ContestListItem
import com.hubilo.naccaforum2022.R
import contest.PostContestListFragment

class ContestInfoBottomSheetFragment(private val listFragment: PostContestListFragment) : BottomSheetDialogFragment() {
    /**
     * Set by the host before the view is created; both are read in onCreateView, and null leaves
     * the text empty.
     */
    var contestListItem: ContestListItem? = null
    var contestDetail: ContestDetail? = null

    /**
     * Throws unless the list fragment is attached to an activity.
     */
    fun hostActivity() = listFragment.requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_contest_info, container, false)
        view.findViewById<TextView>(R.id.contestName)!!.text = contestListItem?.contestName
        val fileName = view.findViewById<TextView>(R.id.fileName)!!
        // A null or empty file list gives a null text.
        fileName.text = contestDetail?.multipleFile?.firstOrNull()?.fileName
        fileName.setOnClickListener(k_2(this))
        return view
    }
}
