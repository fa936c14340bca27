// Facade: minified AuthCredentialsOptions.Builder of play-services-auth (com.google.android.gms.auth.api.zbc): a = set the log session id.
package ig;

import com.google.android.gms.auth.api.zbc;

public final class f_2 {
  public final zbc builder;

  public f_2(g_2 options) {
    builder = new zbc(options.options);
  }

  /** the log session id */
  public f_2 a(String logSessionId) {
    builder.zba(logSessionId);
    return this;
  }
}
