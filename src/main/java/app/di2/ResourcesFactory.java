/*
 * Exposes only a static helper that returns AppModule2's Resources and rejects a null with
 * NullPointerException.
 */
package app.di2;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class ResourcesFactory implements Provider<Resources> {
    public static Resources provideResources(AppModule2 instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideResources());
    }
}
