// Stand-in for the class Glide's annotation processor writes (no annotation processing in this build): hands on to BMEGlideApp and makes Glide build ImageRequestManager.
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dradario.networking.BMEGlideApp;
import com.dradario.networking.ImageRequestManager;
import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final BMEGlideApp appGlideModule = new BMEGlideApp();

  /**
   * The context is ignored and nothing is logged, whereas Glide's generated class logs at debug
   * level that it found the app module.
   */
  GeneratedAppGlideModuleImpl(Context context) {}

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return ImageRequestManager::new;
  }
}
