/*
 * Supplies a PermissionApi from AppModule2.createNetworkMonitor, going through the module again on
 * each get().
 */
package app.di2;

import app.permission.PermissionApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StoreFactory implements Provider<PermissionApi> {
    private final AppModule2 module;

    public StoreFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public PermissionApi get() {
        return provideStore(module);
    }

    public static StoreFactory create(AppModule2 module) {
        return new StoreFactory(module);
    }

    public static PermissionApi provideStore(AppModule2 instance) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createNetworkMonitor());
    }
}
