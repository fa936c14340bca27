// Facade: minified com.google.android.gms.common.internal.ClientSettings; holds the real settings.
package rg;

import com.google.android.gms.common.internal.ClientSettings;

public final class d_2 {
  public final ClientSettings settings;

  public d_2(ClientSettings settings) {
    this.settings = settings;
  }
}
