// Facade: minified com.google.android.gms.common.ConnectionResult; holds the real result.
package og;

import com.google.android.gms.common.ConnectionResult;

public final class b_2 {
  public final ConnectionResult result;

  public b_2(int statusCode) {
    result = new ConnectionResult(statusCode);
  }
}
