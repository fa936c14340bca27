/*
 * Listener contract: an implementation supplies a config key and is called with the context and
 * config name when a config changes.
 */
package com.facebook.mobileconfig.factory;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.RUNTIME)
public interface MobileConfigChangeListenerV2 {
  int ANY = -1;

  int GLOBAL = -2;

  int getConfigKey();

  void onConfigChanged(MobileConfigContext configContext, int configName);
}
