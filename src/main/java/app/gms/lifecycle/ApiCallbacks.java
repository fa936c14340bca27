package app.gms.lifecycle;

import java.util.Set;

import og.b_2;
import rg.j_2;

/**
 * Covers a request status, a suspension with a cause code, and a failure.
 */
public interface ApiCallbacks {
    void onRequestStatus(j_2 accessor, Set set);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(b_2 result);
}
