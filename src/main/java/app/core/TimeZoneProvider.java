package app.core;

/**
 * Supplies the id of the time zone the app shows times in, for example "Europe/Copenhagen".
 */
public interface TimeZoneProvider {
	String current();
}
