/*
 * Builds the ApiService2 client by passing an ApiService, TimeZoneProvider, VoidCallback and
 * Context to NetworkModule.createApiClient. get reads the four raw providers left to right in that
 * order, casts each result, and delegates to provideNetworkClient. The static method serves
 * callers that already hold the values.
 */
package app.di2;

import android.content.Context;

import com.dradario.networking.ApiService;
import com.dradario.networking.ApiService2;
import com.dradario.networking.VoidCallback;

import app.core.TimeZoneProvider;
import checks.Checks;

public final class NetworkClientFactory implements providers.Provider {

    private final NetworkModule module;

    private final javax.inject.Provider apiServiceProvider;

    private final javax.inject.Provider timeZoneProvider;

    private final javax.inject.Provider voidCallbackProvider;

    private final javax.inject.Provider contextProvider;

    /**
     * Parameters map by position: a to ApiService, t to TimeZoneProvider, v to VoidCallback, c to
     * Context. create takes them in the same order, so two swapped providers only show up as a
     * ClassCastException in get.
     */
    public NetworkClientFactory(NetworkModule m, javax.inject.Provider a, javax.inject.Provider t, javax.inject.Provider v, javax.inject.Provider c) {
        this.module = m;
        this.apiServiceProvider = a;
        this.timeZoneProvider = t;
        this.voidCallbackProvider = v;
        this.contextProvider = c;
    }

    public static NetworkClientFactory create(NetworkModule m, javax.inject.Provider a, javax.inject.Provider t, javax.inject.Provider v, javax.inject.Provider c) {
        return new NetworkClientFactory(m, a, t, v, c);
    }

    public static ApiService2 provideNetworkClient(
            NetworkModule module,
            ApiService apiService,
            TimeZoneProvider timeZoneProvider,
            VoidCallback voidCallback,
            Context context
    ) {
        return (ApiService2) Checks.checkNotNullProvided(module.createApiClient(apiService, timeZoneProvider, voidCallback, context));
    }

    @Override
    public ApiService2 get() {
        return provideNetworkClient(this.module, (ApiService) this.apiServiceProvider.get(), (TimeZoneProvider) this.timeZoneProvider.get(), (VoidCallback) this.voidCallbackProvider.get(), (Context) this.contextProvider.get());
    }
}
