/*
 * Turns an ApiService2 into a SuspendingApi through NetworkModule.createApiFacade in the static
 * provideNetworkClient, which throws NullPointerException if the module returns null.
 */
package app.di2;

import com.dradario.networking.ApiService2;
import com.dradario.networking.SuspendingApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NetworkClientFactory3 implements Provider<SuspendingApi> {
  public static SuspendingApi provideNetworkClient(NetworkModule module,
      ApiService2 networkClient) {
    return Preconditions.checkNotNullFromProvides(module.createApiFacade(networkClient));
  }
}
