/*
 * Abstract base that joins a_2.f_2 with Android's ServiceConnection, so one subclass serves both
 * roles.
 */
package app.gms.lifecycle;

import android.content.ServiceConnection;

import com.google.android.gms.common.api.a_2;

public abstract class ApiServiceConnection implements a_2.f_2, ServiceConnection {
    public ApiServiceConnection() {
    }
}
