/*
 * Shows a paged checklist of the tags passed as the "items" argument and adds the next twenty when
 * the user scrolls to the end. loadData rebuilds or extends items, which is the same list
 * TagsAdapter holds, so notifying the adapter is enough to refresh the rows. The toggle checkbox
 * hands its clicks to d_2(this). isToggleOn decides whether only selected tags are paged in.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.d_2
import com.hubilo.models.feeds.Tags

/** The "items" argument, 20 more per scroll to the end; the toggle keeps only selected ones. */
class CheckFilterListFragment : Fragment() {
    /**
     * Set in onCreateView; loadData uses it, so loadData must not run before the view is created.
     */
    lateinit var binding: FragmentCheckFilterListBinding
    var toggleValue = "NO"
    var isToggleOn = false
    var page = 0
    var offset = 0
    val items = ArrayList<Tags>()

    /**
     * With more false it starts over. Either way it appends the next 20 filtered tags after those
     * already shown. Example: with 45 tags, three calls leave 20, 40 and 45 items; a fourth call
     * adds none but still increments page.
     */
    fun loadData(more: Boolean) {
        if (!more) items.clear()
        // Re-reads and re-filters the whole argument on each call, and requires "items" to hold an
        // ArrayList of Tags.
        val all = (requireArguments().getSerializable("items") as ArrayList<Tags>).filter { !isToggleOn || it.isSelected }
        // Skips by the current count, so paging stays in step only while the filter gives the same
        // order between calls.
        items += all.drop(items.size).take(20)
        offset = items.size
        page++
        binding.itemsList.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckFilterListBinding.inflate(inflater)
        // The adapter keeps this items reference, so loadData changes the list in place instead of
        // replacing it.
        binding.itemsList.adapter = TagsAdapter(requireContext(), items, javaClass.simpleName, null)
        binding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits loading to downward scrolls that reach the bottom, where
                // canScrollVertically(1) becomes false.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadData(true)
            }
        })
        binding.toggleCheckBox.setOnClickListener(d_2(this))
        loadData(false)
        return binding.root
    }
}
