/*
 * Builds its tabs in onCreateView from a Bundle that filterListener supplies, so filterListener
 * must be set before the view is created. Each Field's tags list is handed to a FilterTabFragment.
 * countFilters recomputes the tab badges, the total and the first two tabs' selections from the
 * isSelected flags on customFields. onDismiss sends every selected title to firstTabListener.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.hubilo.models.feeds.Tags
import com.hubilo.naccaforum2022.R
import fragments.DateFilterFragment
import fragments.FilterTabFragment
import java.io.Serializable

/** Filter tabs for [sourceScreen]: one per filterData() "fields" entry, plus dates if it has "endTime". */
class FilterBottomSheet(
    val sourceScreen: String,
    val trackListener: TrackListener,
    val tagListener: TagListener,
    val firstTabListener: SelectionListener,
    val boothFilterListener: BoothFilterListener
) : BottomSheetDialogFragment() {
    interface TrackListener { fun applyTracks(tracks: ArrayList<String>) }
    interface TagListener { fun applyFilter(tags: ArrayList<String>) }
    interface SelectionListener { fun onSelectionChanged(selections: ArrayList<String>) }
    interface BoothFilterListener { fun onFiltersApplied(filters: HashMap<String, ArrayList<String>>, count: Int) }
    interface FilterListener {
        fun onFiltersChanged()
        fun onFilterReset()
        /**
         * Must hold "fields" as an ArrayList of Field; an "endTime" key adds the date tab, which
         * gets the whole bundle as its arguments.
         */
        fun filterData(): Bundle
    }

    /**
     * Pairs a page title with the fragment shown on that page; tabs keeps them in page order.
     */
    class Tab(val title: String, val fragment: Fragment)
    /**
     * Serializable so a list of them can travel in a Bundle under "fields".
     */
    data class Field(var id: String = "", var defaultFieldName: String = "", var tags: ArrayList<Tags> = ArrayList()) : Serializable

    /**
     * Aliases: both this and secondTabListener are the constructor's listeners under second names.
     */
    val speakerListener = tagListener
    val secondTabListener = firstTabListener
    lateinit var filterListener: FilterListener
    lateinit var layoutBottomSheetBinding: SheetFilterBinding
    val tabs = ArrayList<Tab>()
    val tabCountViews = ArrayList<TextView>()
    var customFields = ArrayList<Field>()
    val selectedTagsMap: HashMap<String, List<Tags>>? = HashMap()
    val dateFilters = HashMap<String, String>()
    var boothFilters: HashMap<String, ArrayList<String>>? = HashMap()
    val firstTabSelections = ArrayList<String>()
    val secondTabSelections = ArrayList<String>()
    var selectedTracks = ArrayList<String>()
    var selectedSpeakers = ArrayList<String>()
    var selectedTags = ArrayList<String>()
    var appliedCount = 0
    var appliedFilterCount = 0
    var selectedCategoryCount = 0
    var selectedTypeCount = 0
    var firstTabCount = 0
    var secondTabCount = 0
    /**
     * Tags of the first three fields by position, empty when there are fewer fields.
     */
    val sessionFilterTracklist get() = tagsAt(0)
    val sessionFilterSpeakerlist get() = tagsAt(1)
    val sessionFilterTaglist get() = tagsAt(2)
    /**
     * Null when the page on screen is the date tab or the position is out of range.
     */
    val filterAdapter get() = (tabs.getOrNull(layoutBottomSheetBinding.filterViewPager.currentItem)?.fragment as? FilterTabFragment)?.tagsAdapter

    /**
     * getOrNull keeps an index past the last field from throwing; with two fields, i = 2 gives an
     * empty list.
     */
    private fun tagsAt(i: Int) = customFields.getOrNull(i)?.tags.orEmpty()

    /**
     * Clears into, refills it with the titles of field i's selected tags and returns how many;
     * tags A (selected), B and C (selected) give [A, C] and 2.
     */
    private fun collect(i: Int, into: ArrayList<String>) = tagsAt(i).filter { it.isSelected }.mapTo(into.apply { clear() }) { it.title }.size

    /**
     * requireDialog throws if the dialog has not been created or is gone.
     */
    fun sheetDialog() = requireDialog()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Selected titles from all fields in field order, flattened into one list; the other
        // listeners are not called here.
        firstTabListener.onSelectionChanged(customFields.flatMapTo(ArrayList()) { f -> f.tags.filter { it.isSelected }.map { it.title } })
    }

    fun applyFirstTabFilter() {
        // Recomputed from field 0, whatever page is on screen.
        firstTabCount = collect(0, firstTabSelections)
    }

    fun applySecondTabFilter() {
        secondTabCount = collect(1, secondTabSelections)
    }

    /**
     * Rebuilds the badges: tab i counts the selected tags of field i, so the date tab, having no
     * field, gets 0 and stays hidden.
     */
    fun setupViewPager(pager: ViewPager, tabLayout: TabLayout) {
        tabCountViews.clear()
        for (i in tabs.indices) {
            val n = tagsAt(i).count { it.isSelected }
            val count = TextView(context).apply { text = "$n"; visibility = if (n > 0) View.VISIBLE else View.GONE }
            tabCountViews.add(count)
            // TabLayout fills android.R.id.text1 of a custom view with the page title, so the
            // title sits before the badge.
            tabLayout.getTabAt(i)?.customView = LinearLayout(context).apply {
                addView(TextView(context).apply { id = android.R.id.text1 })
                addView(count)
            }
        }
    }

    /** Counts the selected tags, per tab and in all: on opening and on each tick. */
    fun countFilters() {
        val binding = layoutBottomSheetBinding
        setupViewPager(binding.filterViewPager, binding.tabLayoutFilter)
        // Total over every field; fields with 2 and 1 selected tags give 3, shown before the
        // lowercased APPLIED string.
        appliedCount = customFields.sumOf { f -> f.tags.count { it.isSelected } }
        applyFirstTabFilter()
        applySecondTabFilter()
        binding.appliedCountText.text = "$appliedCount " + getString(R.string.APPLIED).lowercase()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SheetFilterBinding.inflate(inflater)
        layoutBottomSheetBinding = binding
        val data = filterListener.filterData()
        // A missing or non-list entry keeps the current list instead of throwing.
        customFields = data.getSerializable("fields") as? ArrayList<Field> ?: customFields
        val preset = arguments?.getString("SelectedFilter")
        for (field in customFields) {
            // Pre-ticks each tag, in any field, whose title equals the SelectedFilter argument;
            // with no argument, preset is null.
            field.tags.forEach { if (it.title == preset) it.isSelected = true }
            // The title falls back to the field id when the default name is empty.
            tabs.add(Tab(field.defaultFieldName.ifEmpty { field.id }, FilterTabFragment().also { it.tags = field.tags }))
        }
        // Added last, so its page index equals the number of fields.
        if (data.containsKey("endTime")) tabs.add(Tab("Date", DateFilterFragment().also { it.arguments = data }))
        // Only the current page is resumed; the others stay started.
        binding.filterViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].fragment
            override fun getPageTitle(position: Int) = tabs[position].title
        }
        // Keeps every page alive, so tab fragments are not destroyed when the user swipes away.
        binding.filterViewPager.offscreenPageLimit = tabs.size
        // setupWithViewPager recreates the tabs from the adapter, so it must run before
        // countFilters sets their custom views.
        binding.tabLayoutFilter.setupWithViewPager(binding.filterViewPager)
        countFilters()
        binding.resetButton.setOnClickListener(k_2(this))
        return binding.root
    }

    companion object {
        const val TAG = "FilterBottomSheet"
    }
}
