package app.di2;

import android.content.SharedPreferences;

import app.flavor.SessionPrefsCleaner;

import javax.inject.Provider;

import im.b_2;

/**
 * Only the static method is usable without a subclass. It wraps createPreferencesStore.
 */
public abstract class DatabaseFactory2 implements Provider<SessionPrefsCleaner> {
  public static SessionPrefsCleaner provideDatabase(AppModule2 module,
      SharedPreferences preferences) {
    return b_2.d(module.createPreferencesStore(preferences));
  }
}
