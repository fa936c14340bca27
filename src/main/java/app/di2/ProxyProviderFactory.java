package app.di2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Builds its value through the module's createOkHttpClient and caches nothing, so every get()
 * calls the module again.
 */
public final class ProxyProviderFactory implements Provider<vp.z_2> {
    private final NetworkModule module;

    private final Provider<vp.w_2> interceptorProvider;

    private final Provider<vp.w_2> networkInterceptorProvider;

    private final Provider<vp.c_2> diskCacheProvider;

    public ProxyProviderFactory(NetworkModule module, Provider<vp.w_2> interceptorProvider,
                                Provider<vp.w_2> networkInterceptorProvider,
                                Provider<vp.c_2> diskCacheProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
        this.diskCacheProvider = diskCacheProvider;
    }

    @Override
    public vp.z_2 get() {
        // All three dependencies are resolved before the module call, in argument order. The two
        // interceptor providers share a type, so swapping them still compiles.
        return proxyProvide(module, interceptorProvider.get(), networkInterceptorProvider.get(), diskCacheProvider.get());
    }

    public static ProxyProviderFactory create(NetworkModule module,
                                              Provider<vp.w_2> interceptorProvider,
                                              Provider<vp.w_2> networkInterceptorProvider,
                                              Provider<vp.c_2> diskCacheProvider) {
        return new ProxyProviderFactory(module, interceptorProvider, networkInterceptorProvider, diskCacheProvider);
    }

    public static vp.z_2 proxyProvide(NetworkModule instance, vp.w_2 interceptor,
                                      vp.w_2 networkInterceptor, vp.c_2 diskCache) {
        return Preconditions.d(instance.createOkHttpClient(interceptor, networkInterceptor, diskCache));
    }
}
