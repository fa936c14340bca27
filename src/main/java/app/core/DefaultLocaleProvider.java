/*
 * Gives the app's locale, region and BCP 47 tag, each read afresh from the application's
 * configuration, and a tag stream that the constructor seeds and configuration changes update.
 */
package app.core;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import java.util.Locale;

import jm.g_2;
import qn.a_2;

/**
 * Reads the locale from the application's configuration and follows its changes.
 */
public class DefaultLocaleProvider implements LocaleProvider {
	private final Application application;
	private final a_2<String> languageTag = a_2.s1();

	public DefaultLocaleProvider(Application application) {
		this.application = application;
		languageTag.a(getLanguageTag());
		application.registerComponentCallbacks(new ComponentCallbacks() {
			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				// Runs on every configuration change, orientation included; the recomputed tag
				// goes on only when it differs from languageTag.u1().
				String tag = getLanguageTag();
				if (!tag.equals(languageTag.u1())) {
					languageTag.a(tag);
				}
			}

			@Override
			public void onLowMemory() {
			}
		});
	}

	@Override
	public Locale current() {
		// The first entry of the configuration's LocaleList, the top of the user's language list.
		return application.getResources().getConfiguration().getLocales().get(0);
	}

	@Override
	public String countryCode() {
		return current().getCountry();
	}

	@Override
	public String getLanguageTag() {
		return current().toLanguageTag();
	}

	@Override
	public g_2<String> observeLocale() {
		return languageTag;
	}
}
