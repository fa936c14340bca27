/*
 * The static provideCache passes the ApiService2 and CurrentUser to
 * CallModule.createCallRecordService and rejects a null TermsSource with NullPointerException.
 */
package app.di2;

import com.dradario.networking.ApiService2;

import app.core.CurrentUser;
import app.terms.TermsSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class CacheFactory implements Provider<TermsSource> {
  public static TermsSource provideCache(CallModule module, ApiService2 networkClient,
      CurrentUser sessionManager) {
    return Preconditions.checkNotNullFromProvides(module.createCallRecordService(networkClient, sessionManager));
  }
}
