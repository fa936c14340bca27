/*
 * Builds the LoginApiClient through NetworkModule.createSessionStore from an ApiService2 and a
 * StringPreference, using the static provideConversation, which throws NullPointerException if the
 * module returns null.
 */
package app.di2;

import com.dradario.networking.ApiService2;

import auth.LoginApiClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import preferences.StringPreference;

public abstract class ConversationFactory implements Provider<LoginApiClient> {
  public static LoginApiClient provideConversation(NetworkModule module,
      ApiService2 networkClient, StringPreference userPref) {
    return Preconditions.checkNotNullFromProvides(module.createSessionStore(networkClient, userPref));
  }
}
