/*
 * A BasePendingResult bound to a c_2 client.
 */
package app.gms.lifecycle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.BasePendingResult;

import com.google.android.gms.common.api.Result;

public class ConnectionlessResult extends BasePendingResult {
    public ConnectionlessResult(c_2 client) {
        super(client);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A Status is itself a Result, so the failing status is returned as the failed result and
        // callers can read its code directly.
        return status;
    }
}
