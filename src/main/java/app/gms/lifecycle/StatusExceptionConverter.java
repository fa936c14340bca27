/*
 * Implements ExceptionConverter by turning a Status into an Exception through
 * ApiExceptionUtil.fromStatus.
 */
package app.gms.lifecycle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

public class StatusExceptionConverter implements ExceptionConverter {
    @Override
    public final Exception toException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
