package com.facebook.secure.config;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@SuppressWarnings("deprecation")
public class SecurityConfigsHolder {
  private static SecurityConfigs sSecurityConfigs;

  /**
   * Get the {@link SecurityConfigs}.
   *
   * <p>It will use a default implementation if not set otherwise.</p>
   */
  public static synchronized SecurityConfigs get() {
    // Lazy creation under the class lock, so concurrent first callers share one instance.
    if (sSecurityConfigs == null) {
      sSecurityConfigs = new SecurityConfigsImpl();
    }
    return sSecurityConfigs;
  }
}
