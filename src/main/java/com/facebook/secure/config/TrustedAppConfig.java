package com.facebook.secure.config;

/**
 * A config for {@link com.facebook.secure.trustedapp.TrustedApp}
 */
public interface TrustedAppConfig {
  /**
   * Whether to skip package name checks in {@code FBFamilyTrustedApp} checks.
   */
  boolean getSkipPackageNamesForAllFBFamilyTrustedApp();

  /**
   * Whether to skip package name checks in {@code FacebookTrustedApp} checks.
   */
  boolean getSkipPackageNamesForAllFacebookTrustedApp();

  /**
   * Whether to skip package name checks in {@code FacebookFamilyTrustedApp} checks.
   */
  boolean getSkipPackageNamesForFacebookFamilyTrustedApp();

  /**
   * Whether {@link com.facebook.secure.trustedapp.TrustedApp} checks should use trust boundaries.
   *
   * <p>Default false.</p>
   */
  boolean getUseTrustBoundariesForTrustedAppChecks();
}
