/*
 * Parses and formats dates in the event's zone from DateTimeUtils.getTimeZone, using Locale.US
 * patterns.
 */
package utils

import android.content.Context
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import util.DateTimeUtils

object DateUtils {
    fun timeFormat(context: Context) = "HH:mm"

    /**
     * parse with a ParsePosition returns null instead of throwing, so unparseable input yields
     * null.
     */
    fun toMillis(date: String, format: String, context: Context) = SimpleDateFormat(format, Locale.US)
        .apply { timeZone = DateTimeUtils.getTimeZone(context) }.parse(date, ParsePosition(0))?.time

    /** The event zone's UTC offset, e.g. "+05:30". */
    fun timeZoneOffset(context: Context) = SimpleDateFormat("Z", Locale.US)
        .apply { timeZone = DateTimeUtils.getTimeZone(context) }.format(Date()).let { it.dropLast(2) + ":" + it.takeLast(2) }
}
