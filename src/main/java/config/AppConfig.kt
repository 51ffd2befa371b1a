/*
 * Holds one mutable, process-wide eventId in a singleton object that lasts as long as the process.
 */
package config

object AppConfig {
    var eventId = ""
}
