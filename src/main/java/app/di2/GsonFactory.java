/*
 * Supplies Gson from NetworkModule.createGson. get() calls the module again each time and needs
 * nothing besides the module. provideGson throws NullPointerException on a null result.
 */
package app.di2;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GsonFactory implements Provider<Gson> {
  private final NetworkModule networkModule;

  public GsonFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  public static GsonFactory create(NetworkModule networkModule) {
    return new GsonFactory(networkModule);
  }

  public static Gson provideGson(NetworkModule networkModule) {
    return Preconditions.checkNotNullFromProvides(networkModule.createGson());
  }

  @Override
  public Gson get() {
    return provideGson(networkModule);
  }
}
