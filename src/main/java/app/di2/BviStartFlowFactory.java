/*
 * Has no instances because its constructor is private. create just forwards to
 * provideBviStartFlow, which asks PermissionModelFactory.provideSessionModel, and callers pass the
 * module and all three dependencies on each call.
 */
package app.di2;

import app.config.AppConfig2;
import app.core.CurrentUser;
import app.permission.PermissionApi;
import app.startflow.BviStartFlow;

public final class BviStartFlowFactory {
  private BviStartFlowFactory() {
  }

  public static BviStartFlow create(PermissionModelFactory module, PermissionApi permission, CurrentUser currentUser, AppConfig2 appConfig) {
    return provideBviStartFlow(module, permission, currentUser, appConfig);
  }

  public static BviStartFlow provideBviStartFlow(PermissionModelFactory module, PermissionApi permission, CurrentUser currentUser, AppConfig2 appConfig) {
    return module.provideSessionModel(permission, currentUser, appConfig);
  }
}
