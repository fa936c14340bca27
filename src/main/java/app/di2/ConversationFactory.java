package app.di2;

import com.dradario.networking.ApiService2;

import auth.LoginApiClient;

import javax.inject.Provider;

import im.b_2;

import preferences.StringPreference;

/**
 * Only the static method is usable without a subclass. It passes both inputs to
 * createSessionStore.
 */
public abstract class ConversationFactory implements Provider<LoginApiClient> {
  public static LoginApiClient provideConversation(NetworkModule module,
      ApiService2 networkClient, StringPreference userPref) {
    return b_2.d(module.createSessionStore(networkClient, userPref));
  }
}
