/*
 * Builds a comment composer in code: onCreateView creates a FragmentCommentComposeBinding, hands
 * the "gif" argument to its GPHMediaView and returns the root layout.
 */
package comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.d_2

/** A comment draft with the GIF "gif" of its arguments. */
class CommentComposeFragment : Fragment() {
    lateinit var fragmentBinding: FragmentCommentComposeBinding

    /**
     * Returning ViewGroup narrows the overridden View return type, which Kotlin allows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): ViewGroup {
        fragmentBinding = FragmentCommentComposeBinding(requireContext())
        // With no arguments or no "gif" key, setMedia receives null.
        fragmentBinding.gifView.setMedia(arguments?.getString("gif"))
        fragmentBinding.removeGifButton.setOnClickListener(d_2(this))
        return fragmentBinding.root
    }
}
