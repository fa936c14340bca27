// Facade: minified AuthCredentialsOptions of play-services-auth (com.google.android.gms.auth.api.zbd): z = the default options, a = toBundle.
package ig;

import android.os.Bundle;

import com.google.android.gms.auth.api.zbd;

public final class g_2 {
  /** the default options */
  public static final g_2 z = new g_2(zbd.zba);

  public final zbd options;

  private g_2(zbd options) {
    this.options = options;
  }

  public g_2(f_2 builder) {
    this(new zbd(builder.builder));
  }

  /** toBundle */
  public Bundle a() {
    return options.zba();
  }
}
