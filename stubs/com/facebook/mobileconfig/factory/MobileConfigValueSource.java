// Stand-in for the MobileConfig library (Meta-internal, not served): where a config value came from; only UNKNOWN is named here.
package com.facebook.mobileconfig.factory;

public enum MobileConfigValueSource {
  UNKNOWN,
}
