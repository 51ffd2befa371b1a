/*
 * A bottom sheet that adds one RadioButton per sortOptions argument to the layout's sortGroup. The
 * apply button's clicks go to a k_2 over this sheet. updateSelection copies the checked button's
 * text into selectedSort.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.exoplayer2.ui.k_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R

class SortOptionsSheet : BottomSheetDialogFragment() {
    interface SortListener { fun applySort(sort: String) }

    var listener: SortListener? = null
    var selectedSort = ""
    /**
     * Set in onCreateView; updateSelection throws before that.
     */
    private lateinit var sortGroup: RadioGroup

    fun updateSelection() {
        // With nothing checked the id is -1, no view is found, and the previous value stays.
        selectedSort = sortGroup.findViewById<RadioButton>(sortGroup.checkedRadioButtonId)?.text?.toString() ?: selectedSort
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_sort_options, container, false)
        sortGroup = view.findViewById<RadioGroup>(R.id.sortGroup)!!
        // RadioGroup gives each added button a generated id, which checkedRadioButtonId then
        // reports.
        arguments?.getStringArrayList("sortOptions")?.forEach { sortGroup.addView(RadioButton(context).apply { text = it }) }
        view.findViewById<View>(R.id.applyButton)!!.setOnClickListener(k_2(this))
        return view
    }
}
