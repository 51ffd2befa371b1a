/*
 * A bottom sheet that inflates sheet_time_zone, builds a TimeZoneAdapter over it with the device's
 * default zone preselected, and sets the reset button's listener, built by e_2 from this sheet.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.e_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R
import java.util.TimeZone

class TimeZoneFilterBottomSheet : BottomSheetDialogFragment() {
    var timeZoneAdapter: TimeZoneAdapter? = null
    /**
     * Read once when the sheet is created. Later changes to the device's default zone are not
     * seen.
     */
    val selectedTimeZone: String = TimeZone.getDefault().id

    /**
     * Does nothing before onCreateView has created the adapter. Otherwise it clears the search so
     * the full list shows.
     */
    fun resetSearch() = timeZoneAdapter?.search("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_time_zone, container, false)
        // Preselecting the default zone checks its row as soon as the list binds.
        timeZoneAdapter = TimeZoneAdapter(view).apply { setSelected(selectedTimeZone) }
        view.findViewById<View>(R.id.resetButton)!!.setOnClickListener(e_2(this))
        return view
    }
}
