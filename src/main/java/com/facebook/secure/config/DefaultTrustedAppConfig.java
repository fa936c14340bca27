/*
 * Supplies the default trusted-app settings, each getter returning its own field directly.
 */
package com.facebook.secure.config;

/**
 * The default configuration for {@link com.facebook.secure.trustedapp.TrustedApp}
 *
 * <p>
 * Note: do not instantiate this directly. Use {@link SecurityConfigsHolder#get()} instead.
 */
public final class DefaultTrustedAppConfig implements TrustedAppConfig {
  /**
   * No constructor or setter assigns these flags, so each keeps Java's default of false and every
   * getter returns false.
   */
  private boolean useTrustBoundariesForTrustedAppChecks;
  private boolean skipPackageNamesForAllFacebookTrustedApp;
  private boolean skipPackageNamesForFacebookFamilyTrustedApp;
  /**
   * The AllFBFamily and FacebookFamily flags are separate fields; keep each getter mapped to its
   * own field.
   */
  private boolean skipPackageNamesForAllFBFamilyTrustedApp;

  @Override
  public boolean getSkipPackageNamesForAllFBFamilyTrustedApp() {
    return skipPackageNamesForAllFBFamilyTrustedApp;
  }

  @Override
  public boolean getSkipPackageNamesForAllFacebookTrustedApp() {
    return skipPackageNamesForAllFacebookTrustedApp;
  }

  @Override
  public boolean getSkipPackageNamesForFacebookFamilyTrustedApp() {
    return skipPackageNamesForFacebookFamilyTrustedApp;
  }

  @Override
  public boolean getUseTrustBoundariesForTrustedAppChecks() {
    return useTrustBoundariesForTrustedAppChecks;
  }
}
