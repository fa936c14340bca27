/*
 * Its static helper returns AppModule.createPermission cast to PermissionApi, and throws
 * NullPointerException when that result is null.
 */
package app.di2;

import app.permission.PermissionApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application-bound permission helper from AppModule.createPermission.
 */
public abstract class PermissionFactory implements Provider {
  public static PermissionApi providePermission(AppModule instance) {
    return (PermissionApi) Preconditions.checkNotNullFromProvides(instance.createPermission());
  }
}
