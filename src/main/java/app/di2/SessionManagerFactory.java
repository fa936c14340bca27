/*
 * Creates the okhttp Interceptor from a StringPreference through
 * NetworkModule.createAuthInterceptor, either statically or as a Provider.
 */
package app.di2;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import preferences.StringPreference;

public final class SessionManagerFactory implements Provider<Interceptor> {
  private final NetworkModule module;

  private final Provider<StringPreference> stringPreferenceProvider;

  public SessionManagerFactory(NetworkModule module,
      Provider<StringPreference> stringPreferenceProvider) {
    this.module = module;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  public static SessionManagerFactory create(NetworkModule module,
      Provider<StringPreference> stringPreferenceProvider) {
    return new SessionManagerFactory(module, stringPreferenceProvider);
  }

  public static Interceptor provideSessionManager(NetworkModule instance,
      StringPreference stringPreference) {
    // Throws NullPointerException if createAuthInterceptor returns null.
    return Preconditions.checkNotNullFromProvides(instance.createAuthInterceptor(stringPreference));
  }

  @Override
  public Interceptor get() {
    // The component memoizes this factory and its input, so one interceptor wraps one
    // StringPreference instance; the proxy binding consumes it.
    return provideSessionManager(module, stringPreferenceProvider.get());
  }
}
