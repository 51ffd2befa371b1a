/*
 * Base list screen with a filter button and a sort button. It serves as every listener that
 * FilterBottomSheet and SortOptionsSheet accept. Each callback passes into show, which stores the
 * chosen filters and writes them, followed by the current sort, into filtersText as one
 * comma-separated line. The sort is kept separately, so it survives filter changes. The sheets get
 * the fragment's arguments through filterData and through a copy of sortOptions.
 */
package listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.e_2
import com.hubilo.naccaforum2022.R
import dialogs.FilterBottomSheet
import dialogs.SortOptionsSheet

/** Shows the filters chosen in FilterBottomSheet (tabs from these arguments), then the sort; subclasses open it under their own name. */
open class FilterableListFragment : Fragment(), FilterBottomSheet.TrackListener, FilterBottomSheet.TagListener,
    FilterBottomSheet.SelectionListener, FilterBottomSheet.BoothFilterListener, FilterBottomSheet.FilterListener,
    SortOptionsSheet.SortListener {
    /**
     * The last filters shown; reused when only the sort changes.
     */
    var selectedFilters: List<String> = emptyList()
    var sort: String? = null

    private fun show(filters: List<String>) {
        selectedFilters = filters
        // Example: filters [A, B] with sort "Date" show "A, B, Date". Without a view nothing is
        // written, but the filters are still kept.
        view?.findViewById<TextView>(R.id.filtersText)?.text = (filters + listOfNotNull(sort)).joinToString()
    }

    override fun applySort(sort: String) {
        // An empty sort keeps the previous one.
        if (sort.isNotEmpty()) this.sort = sort
        show(selectedFilters)
    }

    override fun applyTracks(tracks: ArrayList<String>) = show(tracks)

    override fun applyFilter(tags: ArrayList<String>) = show(tags)

    override fun onSelectionChanged(selections: ArrayList<String>) = show(selections)

    /**
     * Flattens every group's values into one list; count is ignored.
     */
    override fun onFiltersApplied(filters: HashMap<String, ArrayList<String>>, count: Int) = show(filters.values.flatten())

    override fun onFiltersChanged() = show(selectedFilters)

    override fun onFilterReset() = show(emptyList())

    /**
     * Falls back to an empty bundle when the fragment has no arguments.
     */
    override fun filterData() = arguments ?: Bundle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_filterable_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.filterButton)!!.setOnClickListener(
            if (javaClass == FilterableListFragment::class.java) e_2(this) else View.OnClickListener {
                FilterBottomSheet(javaClass.simpleName, this, this, this, this).also { it.filterListener = this }
                    .show(parentFragmentManager, FilterBottomSheet.TAG)
            }
        )
        view.findViewById<View>(R.id.sortButton)!!.setOnClickListener {
            SortOptionsSheet().also {
                // Passes on only the sortOptions list, which is null if the fragment was not given
                // one.
                it.arguments = Bundle().apply { putStringArrayList("sortOptions", arguments?.getStringArrayList("sortOptions")) }
                it.listener = this
            }.show(parentFragmentManager, null)
        }
    }
}
