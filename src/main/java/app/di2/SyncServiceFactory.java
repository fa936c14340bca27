/*
 * Builds a MediaStreamingSession through CallModule.createMetaGlassesAiService from a Context and
 * an AiActionsHandler. The static provideSyncService throws NullPointerException if the module
 * returns null.
 */
package app.di2;

import android.content.Context;

import app.wearable2.AiActionsHandler;
import app.wearable2.MediaStreamingSession;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class SyncServiceFactory implements Provider<MediaStreamingSession> {
  public static MediaStreamingSession provideSyncService(CallModule module, Context context,
      AiActionsHandler searchService) {
    return Preconditions.checkNotNullFromProvides(module.createMetaGlassesAiService(context, searchService));
  }
}
