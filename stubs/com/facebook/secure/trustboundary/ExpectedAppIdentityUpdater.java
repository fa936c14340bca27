// Stand-in for the caller-trust library's core (absent here): updates the identity that the trust boundary expects of an app; only named here.
package com.facebook.secure.trustboundary;

public interface ExpectedAppIdentityUpdater {}
