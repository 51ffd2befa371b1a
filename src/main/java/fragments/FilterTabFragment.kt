/*
 * Shows one tab of tag checkboxes inside FilterBottomSheet. The adapter shares the tags list, so
 * flags set by taps are visible to selectedTags. Every tick asks the parent sheet to recount its
 * filters. The clear button hands its clicks to d_2(this).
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
import com.hubilo.naccaforum2022.R
import dialogs.FilterBottomSheet

class FilterTabFragment : Fragment() {
    var tags = ArrayList<Tags>()
    var tagsAdapter: TagsAdapter? = null
    /**
     * Valid only while this fragment is a child of a FilterBottomSheet; with any other parent the
     * cast throws.
     */
    val parentSheet get() = requireParentFragment() as FilterBottomSheet

    /**
     * Unflags every tag in the shared list, then redraws without calling the tick callback.
     */
    fun clearSelectedTags() {
        tags.forEach { it.isSelected = false }
        resetTags()
    }

    fun resetTags() = tagsAdapter?.notifyDataSetChanged()

    /**
     * Returns the titles of selected tags, in list order, as a new ArrayList.
     */
    fun selectedTags() = tags.filter { it.isSelected }.mapTo(ArrayList()) { it.title }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_filter_tab, container, false)
        val screen = parentSheet.sourceScreen
        // The filter type comes from the sheet's source screen name: "PeopleFragment" gives
        // "PEOPLE_FILTER_TAGS".
        tagsAdapter = TagsAdapter(requireContext(), tags, screen, screen.removeSuffix("Fragment").uppercase() + "_FILTER_TAGS") { parentSheet.countFilters() }
        view.findViewById<RecyclerView>(R.id.tagsList)!!.adapter = tagsAdapter
        view.findViewById<View>(R.id.clearButton)!!.setOnClickListener(d_2(this))
        return view
    }
}
