/*
 * Lists time zones in a bottom sheet and remembers the checked one for each event. onCreateView
 * builds the adapter and preselects the stored value. search narrows the adapter's list.
 * Dismissing writes the adapter's choice back under the same per-event key.
 */
package bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.e_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hubilo.naccaforum2022.R
import state.EventState
import utils.PreferenceStore

class TimeZoneListBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView, so search, timeZoneAdapter and onDismiss all need the view to have
     * been created first.
     */
    private lateinit var adapter: TimeZoneAdapter

    fun timeZoneAdapter() = adapter

    fun search(query: String) = adapter.search(query)

    /**
     * Keys the choice by event, e.g. event 42 stores under "TimeZoneDesc_42".
     */
    private fun key() = "TimeZoneDesc_" + EventState.currentEventId()

    /** Closing the sheet keeps the checked zone; the reset button goes back to the one kept. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        PreferenceStore.from(requireContext()).preferences.edit().putString(key(), adapter.chosen).apply()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_time_zone, container, false)
        adapter = TimeZoneAdapter(view)
        adapter.setSelected(PreferenceStore.from(requireContext()).getString(key(), ""))
        view.findViewById<View>(R.id.resetButton)!!.setOnClickListener(e_2(this))
        return view
    }
}
