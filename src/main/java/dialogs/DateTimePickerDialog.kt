/*
 * Chains two platform pickers: choosing a date opens a time picker. The time picker's callback
 * formats the result with FORMAT and writes it back through setDate on the parent
 * DateFilterFragment. Starting values come from the constructor's date and time parts, or from now
 * when date is empty.
 */
package dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import fragments.DateFilterFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Picks a date in [minTime]..[maxTime] (ms), then a time, from the given parts; hands them to the opening DateFilterFragment. */
class DateTimePickerDialog(
    val source: String, val title: String, val date: String, val hours: String,
    val mins: String, val amPm: String, val minTime: Long, val maxTime: Long
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must be shown from a DateFilterFragment's child fragment manager, else
        // requireParentFragment or the cast throws.
        val target = requireParentFragment() as DateFilterFragment
        val calendar = Calendar.getInstance()
        // Once joined, the parts must match FORMAT, hh:mm with AM or PM, or parse throws a
        // ParseException.
        if (date.isNotEmpty()) calendar.time = FORMAT.parse("$date $hours:$mins $amPm")!!
        return DatePickerDialog(target.requireContext(), { _, year, month, day ->
            TimePickerDialog(target.requireContext(), { _, hour, minute ->
                calendar.set(year, month, day, hour, minute)
                target.setDate(title, FORMAT.format(calendar.time))
            }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], false).show()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]).apply {
            setTitle(title)
            // minTime and maxTime are epoch milliseconds; the date picker blocks days outside
            // them.
            datePicker.minDate = minTime
            datePicker.maxDate = maxTime
        }
    }

    companion object {
        const val TAG = "DateTimePickerDialog"
        /**
         * Locale.US keeps the AM/PM markers in English whatever the device locale.
         */
        val FORMAT = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
    }
}
