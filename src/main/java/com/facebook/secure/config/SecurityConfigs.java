package com.facebook.secure.config;

/**
 * This is the main interface for interacting with configuration objects.
 *
 * <p>Each subsystem has its own {@code Config} interface defined.
 */
public interface SecurityConfigs {
  /**
   * Obtain the instance through SecurityConfigsHolder.get(), which creates the default lazily.
   */
  SecureContextHelperConfig getSecureContextHelperConfig();
  TrustBoundaryConfig getTrustBoundaryConfig();
  TrustedAppConfig getTrustedAppConfig();
}
