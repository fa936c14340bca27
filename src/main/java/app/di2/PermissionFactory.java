package app.di2;

import app.permission.PermissionApi;

import eo.a_2;

/**
 * The application-bound permission helper from AppModule.createPermission.
 */
public abstract class PermissionFactory implements a_2 {
  public static PermissionApi providePermission(AppModule instance) {
    return (PermissionApi) im.b_2.d(instance.createPermission());
  }
}
