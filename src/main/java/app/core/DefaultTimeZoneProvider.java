/*
 * Stores the JVM default time zone ID at construction; current() reads it back.
 */
package app.core;

import java.util.TimeZone;

public class DefaultTimeZoneProvider implements TimeZoneProvider {
	private qn.a_2<String> timeZoneId = qn.a_2.s1();

	public DefaultTimeZoneProvider() {
		timeZoneId.a(TimeZone.getDefault().getID());
	}

	@Override
	public String current() {
		return timeZoneId.u1();
	}
}
