/*
 * Supplies a NotificationDisplay from AppModule2.createVideoRepository, given a
 * NotificationChannelRegistry and the CurrentUser. get() reads both providers on each call and
 * forwards to the static provideRepository.
 */
package app.di2;

import app.core.CurrentUser;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationDisplay;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class RepositoryFactory3 implements Provider<NotificationDisplay> {
    private final AppModule2 module;

    /**
     * Yields the NotificationChannelRegistry passed as the module's first argument.
     */
    private final Provider<NotificationChannelRegistry> firestoreProvider;

    /**
     * Yields the CurrentUser passed as the module's second argument.
     */
    private final Provider<CurrentUser> sharedPrefsProvider;

    public RepositoryFactory3(AppModule2 module, Provider<NotificationChannelRegistry> firestoreProvider,
                              Provider<CurrentUser> sharedPrefsProvider) {
        this.module = module;
        this.firestoreProvider = firestoreProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    @Override
    public NotificationDisplay get() {
        return provideRepository(module, firestoreProvider.get(), sharedPrefsProvider.get());
    }

    public static RepositoryFactory3 create(AppModule2 module,
                                            Provider<NotificationChannelRegistry> firestoreProvider,
                                            Provider<CurrentUser> sharedPrefsProvider) {
        return new RepositoryFactory3(module, firestoreProvider, sharedPrefsProvider);
    }

    public static NotificationDisplay provideRepository(AppModule2 instance,
                                                        NotificationChannelRegistry firestore,
                                                        CurrentUser sharedPrefs) {
        // A null from createVideoRepository throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createVideoRepository(firestore, sharedPrefs));
    }
}
