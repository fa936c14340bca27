package app.core;

import java.util.Locale;

import jm.g_2;

/**
 * Supplies the locale the app runs in: for dates, the Accept-Language header and the device
 * registration.
 */
public interface LocaleProvider {
	Locale current();

	default Locale getLocale() {
		return current();
	}

	/**
	 * The locale's region, for example "DK"; empty when the locale names none.
	 */
	String countryCode();

	/**
	 * The BCP 47 tag of the current locale, for example "da-DK".
	 */
	String getLanguageTag();

	/**
	 * Emits the language tag now and again each time the locale changes.
	 */
	g_2<String> observeLocale();
}
