package app.di2;

import dagger.internal.Preconditions;
import tts.Speaker;

/**
 * The speech engine is not kept by the component: each call asks the module for a new one.
 */
public final class TtsEngineFactory {
  private TtsEngineFactory() {
  }

  public static Speaker create(AppModule2 module) {
    return Preconditions.checkNotNullFromProvides(module.createAuthService());
  }
}
