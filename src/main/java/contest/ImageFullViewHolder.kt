/*
 * Shows one contest entry as a dialog. newInstance stores the entry in the arguments, and
 * onCreateView reads it back, fills the name and comment texts, and gives the name a listener
 * built by l_2 with this dialog and the entry. Keeping the entry in arguments lets it survive when
 * the fragment is recreated.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.exoplayer2.ui.l_2
import com.hubilo.models.contest.ResponseContestItem

/** Full view of one contest entry; tapping its author opens their profile. */
class ImageFullViewHolder : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments and the non-null cast throw if the dialog was created without
        // newInstance.
        val item = requireArguments().getSerializable("contestItem") as ResponseContestItem
        val binding = DialogImageFullBinding.inflate(inflater)
        binding.userName.text = item.user?.name
        binding.commentText.text = item.comment
        binding.userName.setOnClickListener(l_2(this, item))
        return binding.root
    }

    companion object {
        /**
         * This tag names the dialog when it is shown in, or looked up from, a FragmentManager.
         */
        const val TAG = "ImageFullViewHolder"

        fun newInstance(item: ResponseContestItem) =
            ImageFullViewHolder().apply { arguments = Bundle().apply { putSerializable("contestItem", item) } }
    }
}
