package util

import android.content.Context
import java.util.TimeZone

object DateTimeUtils {
    fun getTimeZone(context: Context): TimeZone = TimeZone.getDefault()
}
