/*
 * Produces a PermissionApi from a Context through CallModule.createPermission in the static
 * provideLocale, which rejects a null result with NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.permission.PermissionApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class LocaleProviderFactory implements Provider<PermissionApi> {
  public static PermissionApi provideLocale(CallModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createPermission(context));
  }
}
