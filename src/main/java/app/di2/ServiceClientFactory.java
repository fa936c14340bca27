/*
 * Supplies a ConnectivityMonitor from AppModule2.createSchedulerService with no other inputs; get
 * and the static provideServiceClient make the same call, so each get asks the module again.
 */
package app.di2;

import checks.Checks;
import app.connectivity.ConnectivityMonitor;

public final class ServiceClientFactory implements providers.Provider {

    private final AppModule2 module;

    public ServiceClientFactory(AppModule2 m) {
        this.module = m;
    }

    public static ServiceClientFactory create(AppModule2 m) {
        return new ServiceClientFactory(m);
    }

    public static ConnectivityMonitor provideServiceClient(AppModule2 module) {
        return (ConnectivityMonitor) Checks.checkNotNullProvided(module.createSchedulerService());
    }

    @Override
    public ConnectivityMonitor get() {
        return provideServiceClient(this.module);
    }

}
