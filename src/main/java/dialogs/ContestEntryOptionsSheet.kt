/*
 * A bottom sheet whose view is a single TextView labelled contestId/entryId #position. The host
 * sets the public fields before the view is created.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contest.ContestDetailFragment

class ContestEntryOptionsSheet : BottomSheetDialogFragment() {
    var isFromDetail = false
    var contestId = ""
    var entryId = ""
    var isEditable = false
    var position = 0
    /**
     * A plain field, not saved with the fragment state, so a recreated sheet has null here.
     */
    var detailFragment: ContestDetailFragment? = null

    /**
     * Reads the fields at view creation; with none set it shows "/ #0".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = "$contestId/$entryId #$position" }

    companion object {
        const val TAG = "ContestEntryOptionsSheet"
    }
}
