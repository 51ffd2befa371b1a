/*
 * Gives the current event id, read from AppConfig on each call.
 */
package state

import config.AppConfig

object EventState {
    fun currentEventId() = AppConfig.eventId
}
