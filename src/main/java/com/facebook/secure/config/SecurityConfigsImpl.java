/*
 * Builds one default config object per subsystem at construction and returns that same instance
 * from every getter call.
 */
package com.facebook.secure.config;

/**
 * Default implementation of {@link SecurityConfigs}.
 */
public final class SecurityConfigsImpl implements SecurityConfigs {
  private final SecureContextHelperConfig secureContextHelperConfig;
  private final TrustedAppConfig trustedAppConfig;
  private final TrustBoundaryConfig trustBoundaryConfig;

  /**
   * Do not instantiate this directly. Use {@link SecurityConfigsHolder#get} to get the singleton.
   */
  @SuppressWarnings("deprecation")
  public SecurityConfigsImpl() {
    // All three are created eagerly and, being final, never replaced, so every caller of the
    // SecurityConfigsHolder singleton shares these instances.
    this.secureContextHelperConfig = new DefaultSecureContextHelperConfig();
    // DefaultTrustedAppConfig leaves all its flags false, so trusted-app checks get that
    // behaviour.
    this.trustedAppConfig = new DefaultTrustedAppConfig();
    this.trustBoundaryConfig = new DefaultTrustBoundaryConfig();
  }

  @Override
  public SecureContextHelperConfig getSecureContextHelperConfig() {
    return secureContextHelperConfig;
  }

  @Override
  public TrustBoundaryConfig getTrustBoundaryConfig() {
    return trustBoundaryConfig;
  }

  @Override
  public TrustedAppConfig getTrustedAppConfig() {
    return trustedAppConfig;
  }
}
