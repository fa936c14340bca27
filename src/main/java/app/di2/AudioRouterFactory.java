/*
 * Adapts AppModule2.createLocationService to a javax.inject Provider. get() and the static
 * provideAudioRouter both call the module and keep no instance; a null result makes Dagger's
 * checkNotNullFromProvides throw NullPointerException.
 */
package app.di2;

import app.audio.AudioRouter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Routes call audio between the speaker, the earpiece and headsets.
 */
public final class AudioRouterFactory implements Provider<AudioRouter> {
  private final AppModule2 module;

  public AudioRouterFactory(AppModule2 module) {
    this.module = module;
  }

  public static AudioRouterFactory create(AppModule2 module) {
    return new AudioRouterFactory(module);
  }

  public static AudioRouter provideAudioRouter(AppModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createLocationService());
  }

  @Override
  public AudioRouter get() {
    return provideAudioRouter(module);
  }
}
