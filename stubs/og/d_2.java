// Facade: minified com.google.android.gms.common.Feature; holds the real feature.
package og;

import com.google.android.gms.common.Feature;

public final class d_2 {
  public final Feature feature;

  public d_2(Feature feature) {
    this.feature = feature;
  }
}
