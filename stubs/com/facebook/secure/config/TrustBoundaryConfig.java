// Stand-in for the caller-trust library's core (absent here): the settings of the trust boundary.
package com.facebook.secure.config;

import com.facebook.secure.trustboundary.ExpectedAppIdentityUpdater;

public interface TrustBoundaryConfig {
  ExpectedAppIdentityUpdater getExpectedAppIdentityUpdater();
}
