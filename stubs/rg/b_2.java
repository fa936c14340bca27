// Facade: minified com.google.android.gms.common.internal.ApiExceptionUtil (a = fromStatus).
package rg;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

public final class b_2 {
  private b_2() {}

  /** fromStatus */
  public static ApiException a(Status status) {
    return ApiExceptionUtil.fromStatus(status);
  }
}
