/*
 * A picked time carried as text; ScheduleMeetingSheet parses hour, minute and meridiem as hh:mm a.
 */
package event

data class TimeSelectedEvent(val requestType: String, val date: String, val hour: String, val minute: String, val meridiem: String)
