// Stand-in for the caller-trust library's core (absent here): the expected-identity updater of the default trust boundary; only made here.
package com.facebook.secure.config;

import com.facebook.secure.trustboundary.ExpectedAppIdentityUpdater;

public class WhatsAppExpectedAppIdentityUpdater implements ExpectedAppIdentityUpdater {}
