/*
 * Turns a Retrofit into an ApiService through NetworkModule.createApi. It works either through a
 * static call or as a Provider that pulls the Retrofit from its own provider on each get.
 */
package app.di2;

import com.dradario.networking.ApiService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Provider<ApiService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from createApi throws NullPointerException, so a null never enters the graph.
   */
  public static ApiService provideApiService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.createApi(retrofit));
  }

  @Override
  public ApiService get() {
    // The Retrofit is resolved first. Nothing is cached here, so each get calls createApi again
    // unless the caller wraps this factory in DoubleCheck.
    return provideApiService(module, retrofitProvider.get());
  }
}
