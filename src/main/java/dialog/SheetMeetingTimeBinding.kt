/*
 * Holds the sheet_meeting_time layout and its pickers, radio group and button. Each property is
 * looked up once at construction, and !! throws if an id is absent.
 */
package dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.RadioGroup
import com.hubilo.naccaforum2022.R

class SheetMeetingTimeBinding(val root: View) {
    val hourPicker: NumberPicker = root.findViewById(R.id.hourPicker)!!
    val minutePicker: NumberPicker = root.findViewById(R.id.minutePicker)!!
    val radioGroupMeridiem: RadioGroup = root.findViewById(R.id.radioGroupMeridiem)!!
    val confirmButton: Button = root.findViewById(R.id.confirmButton)!!

    companion object {
        /**
         * Inflated with no parent, so the root element's layout params are dropped and the caller
         * must attach the view.
         */
        fun inflate(inflater: LayoutInflater) = SheetMeetingTimeBinding(inflater.inflate(R.layout.sheet_meeting_time, null))
    }
}
