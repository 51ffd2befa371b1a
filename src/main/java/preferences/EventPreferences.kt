/*
 * Returns the event id straight from AppConfig.
 */
package preferences

import config.AppConfig

object EventPreferences {
    fun getEventId() = AppConfig.eventId
}
