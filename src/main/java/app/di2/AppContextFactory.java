package app.di2;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The application context; the module hands out the same one on every call.
 */
public final class AppContextFactory implements Provider<Context> {
  private final AppModule2 module;

  public AppContextFactory(AppModule2 module) {
    this.module = module;
  }

  public static AppContextFactory create(AppModule2 module) {
    return new AppContextFactory(module);
  }

  public static Context provideContext(AppModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
