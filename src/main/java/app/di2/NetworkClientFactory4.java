/*
 * Supplies an ImageLoader by calling NetworkModule.createEmptyHeaders on every get(), with no
 * caching in this class.
 */
package app.di2;

import com.dradario.networking.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class NetworkClientFactory4 implements Provider<ImageLoader> {
    private final NetworkModule module;

    public NetworkClientFactory4(NetworkModule module) {
        this.module = module;
    }

    @Override
    public ImageLoader get() {
        return provideClient(module);
    }

    public static NetworkClientFactory4 create(NetworkModule module) {
        return new NetworkClientFactory4(module);
    }

    public static ImageLoader provideClient(NetworkModule instance) {
        // A null from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.createEmptyHeaders());
    }
}
