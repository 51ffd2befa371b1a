package util

import android.content.Context
import java.util.TimeZone
import state.EventState
import utils.PreferenceStore

object DateTimeUtils {
    /** The zone the time-zone sheet keeps for the event, else the device's. */
    fun getTimeZone(context: Context): TimeZone = PreferenceStore.from(context).getString("TimeZoneDesc_" + EventState.currentEventId(), "")
        .ifEmpty { null }?.let(TimeZone::getTimeZone) ?: TimeZone.getDefault()
}
