/*
 * Supplies PermissionFlow by calling AppModule2.createClientId; get keeps no result.
 */
package app.di2;

import app.auth.google.PermissionFlow;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Provider<PermissionFlow> {
  private final AppModule2 module;

  public DatabaseFactory(AppModule2 module) {
    this.module = module;
  }

  public static DatabaseFactory create(AppModule2 module) {
    return new DatabaseFactory(module);
  }

  public static PermissionFlow providePermissionFlow(AppModule2 instance) {
    // The component leaves this unmemoized, so each provideGoogleSignIn call reaches
    // createClientId again. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createClientId());
  }

  @Override
  public PermissionFlow get() {
    return providePermissionFlow(module);
  }
}
