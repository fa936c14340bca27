package com.facebook.secure.config;

import com.facebook.secure.trustboundary.ExpectedAppIdentityUpdater;

/**
 * The default configuration for trust boundary-related stuff.
 *
 * <p>
 * Note: do not instantiate this directly. Use {@link SecurityConfigsHolder#get()} instead.
 */
public final class DefaultTrustBoundaryConfig implements TrustBoundaryConfig {
  /**
   * Created once per config instance; every getter call returns this same updater object.
   */
  private final ExpectedAppIdentityUpdater expectedAppIdentityUpdater =
      new WhatsAppExpectedAppIdentityUpdater();

  @Override
  public ExpectedAppIdentityUpdater getExpectedAppIdentityUpdater() {
    return expectedAppIdentityUpdater;
  }
}
