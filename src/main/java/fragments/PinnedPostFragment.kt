/*
 * Shows a single options icon for a pinned post, and its click goes to d_2(this). unpinListener
 * receives text through UnpinOptionListener and does nothing by default.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.d_2

class PinnedPostFragment(val unpinListener: (String) -> Unit = {}) : Fragment() {
    lateinit var binding: FragmentPinnedPostBinding
    val contextToPass get() = requireContext()

    // binding is assigned only here, so it exists only after the view has been created.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_more)
        setOnClickListener(d_2(this@PinnedPostFragment))
        binding = FragmentPinnedPostBinding(this)
    }
}
