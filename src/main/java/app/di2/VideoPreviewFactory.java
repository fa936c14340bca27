/*
 * Provides VideoPreview from AppModule2.createPushService. get() and the static
 * provideVideoPreview follow the same path, and checkNotNullFromProvides throws
 * NullPointerException when the module returns null instead of an instance.
 */
package app.di2;

import app.session2.VideoPreview;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A new VideoPreview on every get().
 */
public final class VideoPreviewFactory implements Provider<VideoPreview> {
  private final AppModule2 module;

  public VideoPreviewFactory(AppModule2 module) {
    this.module = module;
  }

  public static VideoPreviewFactory create(AppModule2 module) {
    return new VideoPreviewFactory(module);
  }

  public static VideoPreview provideVideoPreview(AppModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPushService());
  }

  @Override
  public VideoPreview get() {
    return provideVideoPreview(module);
  }
}
