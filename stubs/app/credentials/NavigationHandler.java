// Stand-in for the Play Services credentials-service binder proxy (play-services-auth's package-private zbf) that CredentialsClient creates: the proxy of ICredentialsService, constructor only.
package app.credentials;

import android.os.IBinder;

final class NavigationHandler extends RemoteInterfaceProxy {
    NavigationHandler(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
    }
}
