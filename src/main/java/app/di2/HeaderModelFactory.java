/*
 * A static-only factory: create passes the permission API and the current user to the
 * PermissionModelFactory module's provideHeaderModel and returns that HeaderModel unchanged.
 */
package app.di2;

import app.core.CurrentUser;
import app.permission.PermissionApi;
import app.startflow.HeaderModel;

public final class HeaderModelFactory {
  private HeaderModelFactory() {
  }

  public static HeaderModel create(PermissionModelFactory module, PermissionApi permission, CurrentUser currentUser) {
    return provideHeaderModel(module, permission, currentUser);
  }

  public static HeaderModel provideHeaderModel(PermissionModelFactory module, PermissionApi permission, CurrentUser currentUser) {
    return module.provideHeaderModel(permission, currentUser);
  }
}
