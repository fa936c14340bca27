/*
 * Declares callbacks for a request status with an account accessor and a set, for a suspended
 * connection with its cause, and for a failed connection with a b_2 result.
 */
package app.gms.lifecycle;

import java.util.Set;

import com.google.android.gms.common.internal.IAccountAccessor;

import og.b_2;

public interface ApiCallbacks {
    void onRequestStatus(IAccountAccessor accessor, Set set);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(b_2 result);
}
