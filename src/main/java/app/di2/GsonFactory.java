package app.di2;

import com.google.gson.Gson;

import javax.inject.Provider;

import im.b_2;

/**
 * Needs only the module. Each get() calls createGson again, so instances are not shared by this
 * class.
 */
public final class GsonFactory implements Provider<Gson> {
  private final NetworkModule networkModule;

  public GsonFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  public static GsonFactory create(NetworkModule networkModule) {
    return new GsonFactory(networkModule);
  }

  public static Gson provideGson(NetworkModule networkModule) {
    return b_2.d(networkModule.createGson());
  }

  @Override
  public Gson get() {
    return provideGson(networkModule);
  }
}
