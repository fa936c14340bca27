/*
 * Bridges provider-based wiring to NetworkModule.createRetrofit: get() resolves all three
 * providers and hands their values to the static provideRepository.
 */
package app.di2;

import com.dradario.networking.ServerEnvironment;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies retrofit2.Retrofit through the module's createRetrofit, combining the server environment, Gson and
 * the value from okHttpClientProvider.
 */
public final class NetworkRepositoryFactory implements Provider<retrofit2.Retrofit> {
    private final NetworkModule module;

    private final Provider<ServerEnvironment> serverEnvironmentProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * ProxyProviderFactory in this package implements Provider<OkHttpClient>, so it fits this
     * slot.
     */
    private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    public NetworkRepositoryFactory(NetworkModule module,
                                    Provider<ServerEnvironment> serverEnvironmentProvider,
                                    Provider<Gson> gsonProvider,
                                    Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.serverEnvironmentProvider = serverEnvironmentProvider;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        // Resolves the providers in the order server environment, Gson, OkHttpClient on every
        // call. Nothing is cached here, so each get() goes through createRetrofit again.
        return provideRepository(module, serverEnvironmentProvider.get(), gsonProvider.get(), okHttpClientProvider.get());
    }

    public static NetworkRepositoryFactory create(NetworkModule module,
                                                  Provider<ServerEnvironment> serverEnvironmentProvider,
                                                  Provider<Gson> gsonProvider,
                                                  Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
        return new NetworkRepositoryFactory(module, serverEnvironmentProvider, gsonProvider, okHttpClientProvider);
    }

    /**
     * The static form lets callers that already hold the three values skip the providers.
     */
    public static retrofit2.Retrofit provideRepository(NetworkModule instance,
                                         ServerEnvironment serverEnvironment, Gson gson,
                                         okhttp3.OkHttpClient okHttpClient) {
        // A null Retrofit from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.createRetrofit(serverEnvironment, gson, okHttpClient));
    }
}
