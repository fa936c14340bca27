/*
 * Supplies an OkHttpClient from NetworkModule.createOkHttpClient. Its application interceptor,
 * network interceptor and disk cache each come from their own provider on every get().
 */
package app.di2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProxyProviderFactory implements Provider<okhttp3.OkHttpClient> {
    private final NetworkModule module;

    /**
     * This provider and networkInterceptorProvider share the type Provider<Interceptor>, so only
     * their position tells them apart; swapping them in create or the constructor still compiles.
     */
    private final Provider<okhttp3.Interceptor> interceptorProvider;

    private final Provider<okhttp3.Interceptor> networkInterceptorProvider;

    private final Provider<okhttp3.Cache> diskCacheProvider;

    public ProxyProviderFactory(NetworkModule module, Provider<okhttp3.Interceptor> interceptorProvider,
                                Provider<okhttp3.Interceptor> networkInterceptorProvider,
                                Provider<okhttp3.Cache> diskCacheProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.diskCacheProvider = diskCacheProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // The first interceptor goes to the module's interceptor parameter and the second to its
        // network interceptor parameter.
        return proxyProvide(module, interceptorProvider.get(), networkInterceptorProvider.get(), diskCacheProvider.get());
    }

    public static ProxyProviderFactory create(NetworkModule module,
                                              Provider<okhttp3.Interceptor> interceptorProvider,
                                              Provider<okhttp3.Interceptor> networkInterceptorProvider,
                                              Provider<okhttp3.Cache> diskCacheProvider) {
        return new ProxyProviderFactory(module, interceptorProvider, networkInterceptorProvider, diskCacheProvider);
    }

    public static okhttp3.OkHttpClient proxyProvide(NetworkModule instance, okhttp3.Interceptor interceptor,
                                      okhttp3.Interceptor networkInterceptor, okhttp3.Cache diskCache) {
        // A null client from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createOkHttpClient(interceptor, networkInterceptor, diskCache));
    }
}
