package app.di2;

import app.di.ScopedStateHolder;

import eo.a_2;

/**
 * Reads from AppModule, not AppModule2; the holder comes from its getAppConfig().
 */
public abstract class ServiceBindingModule implements a_2 {
  public static ScopedStateHolder provideVenueStore(AppModule instance) {
    return (ScopedStateHolder) im.b_2.d(instance.getAppConfig());
  }
}
