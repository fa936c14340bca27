/*
 * Connects to the Google Play services credentials service through GmsClient, which calls the
 * overrides below for the service descriptor, start action, binder wrapping and request extras.
 * The constructor builds the request settings once: it copies the given options, or a static
 * default when they are null, into a builder, adds a fresh token from TokenGenerator, and keeps
 * the result. GmsClient then takes the request extras Bundle from those stored settings.
 */
package app.credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class CredentialsClient extends GmsClient<IInterface> {

    private final ig.g_2 clientSettings;

    public CredentialsClient(Context context, Looper looper, ClientSettings callbacks,
                             ig.g_2 options, com.google.android.gms.common.api.c_2.a_2 callbackListener,
                             com.google.android.gms.common.api.c_2.b_2 failedListener) {
        super(context, looper, 68, callbacks, callbackListener, failedListener);
        ig.f_2 builder = new ig.f_2(options == null ? ig.g_2.z : options);
        // Each client instance gets its own random token.
        String token = TokenGenerator.generate();
        builder.a(token);
        ig.g_2 settings = new ig.g_2(builder);
        clientSettings = settings;
    }

    @Override
    protected final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Inside the same process the binder may already hold a local implementation, which is
        // returned as is instead of being wrapped again.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
        if (iInterface instanceof NavigationHandler) {
            return (NavigationHandler) iInterface;
        }
        return new NavigationHandler(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override
    protected final Bundle getGetServiceRequestExtraArgs() {
        return clientSettings.a();
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }
}
