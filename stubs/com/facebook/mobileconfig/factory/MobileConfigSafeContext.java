// Stand-in for the MobileConfig library (Meta-internal, not served): the read view of a config context; only named here.
package com.facebook.mobileconfig.factory;

public interface MobileConfigSafeContext<T> {}
