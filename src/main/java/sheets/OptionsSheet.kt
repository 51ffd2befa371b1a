/*
 * Builds a bottom sheet that puts the base sheet's own view above a list of the "options" strings.
 * Tapping a row publishes its position under the key "position" and then dismisses the sheet.
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.d_2
import com.hubilo.naccaforum2022.R
import common.OptionListAdapter

/** Lists its argument "options"; a tap hands its position to the caller as fragment result "OptionsSheet". */
class OptionsSheet : ButtonSheet() {
    override fun listener() = d_2(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(super.onCreateView(inflater, this, state))
        // Inflated with attachToRoot false so it can be added explicitly after the base view,
        // which keeps it below that view.
        val list = inflater.inflate(R.layout.list, this, false) as RecyclerView
        list.adapter = OptionListAdapter(arguments?.getStringArrayList("options").orEmpty()) {
            parentFragmentManager.setFragmentResult("OptionsSheet", Bundle().apply { putInt("position", it) })
            dismiss()
        }
        addView(list)
    }
}
