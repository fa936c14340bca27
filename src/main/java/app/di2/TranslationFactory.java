/*
 * Builds a NotificationChannelRegistry through AppModule2.createImageLoader from a
 * StringPreference and a Gson instance. get() resolves the preference first and Gson second on
 * every call, then goes through the static provideTranslation. Callers holding both values can
 * call provideTranslation directly.
 */
package app.di2;

import com.google.gson.Gson;

import app.notifications.NotificationChannelRegistry;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.StringPreference;

public final class TranslationFactory implements Provider<NotificationChannelRegistry> {
  private final AppModule2 appModule;

  private final javax.inject.Provider<StringPreference> userProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public TranslationFactory(AppModule2 appModule, javax.inject.Provider<StringPreference> userProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.appModule = appModule;
    this.userProvider = userProvider;
    this.gsonProvider = gsonProvider;
  }

  public static TranslationFactory create(AppModule2 appModule,
      javax.inject.Provider<StringPreference> userProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new TranslationFactory(appModule, userProvider, gsonProvider);
  }

  public static NotificationChannelRegistry provideTranslation(AppModule2 appModule,
      StringPreference userPref, Gson gson) {
    // The registry from the module is returned unchanged; null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.createImageLoader(userPref, gson));
  }

  @Override
  public NotificationChannelRegistry get() {
    return provideTranslation(appModule, userProvider.get(), gsonProvider.get());
  }
}
