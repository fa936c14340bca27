package app.di2;

import android.content.Context;

import eo.a_2;

/**
 * The Context comes from AppModule.getAppContext(), not from AppModule2.provideContext().
 */
public abstract class ContextFactory2 implements a_2 {
  public static Context provideContext(AppModule instance) {
    return (Context) im.b_2.d(instance.getAppContext());
  }
}
