package app.gms.lifecycle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.BasePendingResult;

import pg.e_2;

public class ConnectionlessResult extends BasePendingResult {
    public ConnectionlessResult(c_2 client) {
        super(client);
    }

    @Override
    protected final e_2 c(Status status) {
        // The failure Status itself serves as the result, so no separate result object is built.
        return status;
    }
}
