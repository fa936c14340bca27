/*
 * Creates a SessionPrefsCleaner from SharedPreferences through AppModule2.createPreferencesStore
 * in the static provideDatabase, which throws NullPointerException if the module returns null.
 */
package app.di2;

import android.content.SharedPreferences;

import app.flavor.SessionPrefsCleaner;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class DatabaseFactory2 implements Provider<SessionPrefsCleaner> {
  public static SessionPrefsCleaner provideDatabase(AppModule2 module,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.createPreferencesStore(preferences));
  }
}
