/*
 * Holds the sheet_filter root and the count text, reset button, tab layout and pager that
 * FilterBottomSheet uses. inflate creates the layout with no parent, and each lookup throws if its
 * id is absent.
 */
package dialogs

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hubilo.naccaforum2022.R

class SheetFilterBinding(val root: View) {
    val appliedCountText: TextView = root.findViewById(R.id.appliedCountText)!!
    val resetButton: View = root.findViewById(R.id.resetButton)!!
    val tabLayoutFilter: TabLayout = root.findViewById(R.id.tabLayoutFilter)!!
    val filterViewPager: ViewPager = root.findViewById(R.id.filterViewPager)!!

    companion object {
        fun inflate(inflater: LayoutInflater) = SheetFilterBinding(inflater.inflate(R.layout.sheet_filter, null))
    }
}
