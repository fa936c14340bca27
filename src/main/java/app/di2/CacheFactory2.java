/*
 * Lets MemoryLogTree be obtained either through a Provider or through the static provideCache.
 */
package app.di2;

import com.dradario.logging.MemoryLogTree;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Supplies MemoryLogTree through the module's createMemoryLogTree, with a new module call on every
 * get().
 */
public final class CacheFactory2 implements Provider<MemoryLogTree> {
    private final AppModule2 module;

    public CacheFactory2(AppModule2 module) {
        this.module = module;
    }

    @Override
    public MemoryLogTree get() {
        return provideCache(module);
    }

    public static CacheFactory2 create(AppModule2 module) {
        return new CacheFactory2(module);
    }

    public static MemoryLogTree provideCache(AppModule2 instance) {
        // A null from createMemoryLogTree becomes a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.createMemoryLogTree());
    }
}
