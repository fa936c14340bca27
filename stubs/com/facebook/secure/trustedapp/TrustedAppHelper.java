// Stand-in for the caller-trust library's core (absent here): the trusted apps built from the signature tables.
package com.facebook.secure.trustedapp;

import com.facebook.secure.trustedapp.generated.TrustedSignatures;

public final class TrustedAppHelper {
  private TrustedAppHelper() {}

  /** The apps of the family: every certificate of TrustedSignatures.ALL_FB. */
  public static TrustedApp createAllFBFamilyTrustedApp() {
    return new TrustedApp(TrustedSignatures.ALL_FB);
  }
}
