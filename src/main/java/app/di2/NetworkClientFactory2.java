/*
 * Reads the ServerEnvironment from NetworkModule.getApiConfig, either through a Provider or a
 * static call.
 */
package app.di2;

import com.dradario.networking.ServerEnvironment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkClientFactory2 implements Provider<ServerEnvironment> {
  private final NetworkModule module;

  public NetworkClientFactory2(NetworkModule module) {
    this.module = module;
  }

  public static NetworkClientFactory2 create(NetworkModule module) {
    return new NetworkClientFactory2(module);
  }

  public static ServerEnvironment provideServerEnvironment(NetworkModule instance) {
    // A null becomes a NullPointerException. The component calls this unmemoized in three places,
    // so each use reads the module afresh.
    return Preconditions.checkNotNullFromProvides(instance.getApiConfig());
  }

  @Override
  public ServerEnvironment get() {
    return provideServerEnvironment(module);
  }
}
