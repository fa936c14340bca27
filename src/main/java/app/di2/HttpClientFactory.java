/*
 * Builds an ImageLoader from a server environment and a StringPreference through
 * NetworkModule.createHeadersInterceptor. A null result throws NullPointerException.
 */
package app.di2;

import com.dradario.networking.ImageLoader;
import com.dradario.networking.ServerEnvironment;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.StringPreference;

public abstract class HttpClientFactory implements Provider<ImageLoader> {
  public static ImageLoader create(NetworkModule module, ServerEnvironment serverEnvironment,
      StringPreference stringPreference) {
    return Preconditions.checkNotNullFromProvides(module.createHeadersInterceptor(serverEnvironment, stringPreference));
  }
}
