package app.core

/**
 * The device's time zone, as an id such as "Europe/Copenhagen".
 */
interface TimeZoneProvider {
    fun current(): String
}
