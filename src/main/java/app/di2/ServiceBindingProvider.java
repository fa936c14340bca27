/*
 * Static access to CallModule.createCallService, which combines a ConnectivityMonitor and a
 * PermissionApi into an OrganizationUserRequestFactory. A null result throws NullPointerException.
 */
package app.di2;

import app.elsaren.OrganizationUserRequestFactory;
import app.permission.PermissionApi;
import app.connectivity.ConnectivityMonitor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ServiceBindingProvider implements Provider<OrganizationUserRequestFactory> {
  public static OrganizationUserRequestFactory proxyProvideCallService(CallModule instance,
      ConnectivityMonitor connectivity, PermissionApi permissionApi) {
    return Preconditions.checkNotNullFromProvides(instance.createCallService(connectivity, permissionApi));
  }
}
