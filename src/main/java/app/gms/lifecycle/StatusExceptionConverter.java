package app.gms.lifecycle;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements ExceptionConverter {
    @Override
    public final Exception a(Status status) {
        return rg.b_2.a(status);
    }
}
