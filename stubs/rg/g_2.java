// Facade: minified com.google.android.gms.common.internal.GmsClient; r, D, E, z and m are createServiceInterface, getServiceDescriptor, getStartServiceAction, getGetServiceRequestExtraArgs and getMinApkVersion.
package rg;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.GmsClient;

public abstract class g_2 extends GmsClient<IInterface> {
  protected g_2(Context context, Looper looper, int serviceId, d_2 settings,
      GoogleApiClient.ConnectionCallbacks connectedListener,
      GoogleApiClient.OnConnectionFailedListener failedListener) {
    super(context, looper, serviceId, settings.settings, connectedListener, failedListener);
  }

  /** createServiceInterface */
  protected abstract IInterface r(IBinder binder);

  /** getServiceDescriptor */
  protected abstract String D();

  /** getStartServiceAction */
  protected abstract String E();

  /** getGetServiceRequestExtraArgs */
  protected Bundle z() {
    return super.getGetServiceRequestExtraArgs();
  }

  /** getMinApkVersion */
  public int m() {
    return super.getMinApkVersion();
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    return r(binder);
  }

  @Override
  protected final String getServiceDescriptor() {
    return D();
  }

  @Override
  protected final String getStartServiceAction() {
    return E();
  }

  @Override
  protected final Bundle getGetServiceRequestExtraArgs() {
    return z();
  }

  @Override
  public final int getMinApkVersion() {
    return m();
  }
}
