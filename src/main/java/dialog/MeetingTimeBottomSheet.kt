/*
 * Provides a bottom sheet with hour and minute pickers and a confirm button. The binding is
 * inflated in onCreateView and configured in onViewCreated, which runs afterwards. The hour picker
 * spans 1–12, and the minute picker spans 0–59 because NumberPicker's minimum defaults to 0.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.l_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Date

/** Picks a time on [selectedDate]; confirming posts it as a TimeSelectedEvent for [requestType]. */
class MeetingTimeBottomSheet(val requestType: String) : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: SheetMeetingTimeBinding
    var selectedDate: Date? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = SheetMeetingTimeBinding.inflate(inflater)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(layoutBottomSheetBinding) {
            hourPicker.minValue = 1
            hourPicker.maxValue = 12
            minutePicker.maxValue = 59
            // dialog is set by onCreateDialog, which runs before onViewCreated, and a
            // BottomSheetDialogFragment creates a BottomSheetDialog there, so the cast holds when
            // the sheet is shown as a dialog.
            confirmButton.setOnClickListener(l_2(this@MeetingTimeBottomSheet, dialog as BottomSheetDialog))
        }
    }
}
