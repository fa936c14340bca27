/*
 * Stamps each OkHttp request with fixed version and build strings, the device id, the language
 * tag, a client id and a JSON Accept header before forwarding it. The device id and language tag
 * are read from their providers on every request.
 */
package com.dradario.networking;

import app.core.DeviceIdProvider;
import app.core.LocaleProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {
  private final LocaleProvider localeProvider;
  private final DeviceIdProvider deviceIdProvider;

  public HeadersInterceptor(LocaleProvider localeProvider, DeviceIdProvider deviceIdProvider) {
    this.localeProvider = localeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // addHeader appends rather than replaces, so a header already on the request, such as Accept,
    // is sent with both values.
    return chain.proceed(chain.request()
        .newBuilder()
        .addHeader("Dradario-Android-Version", String.format("%1$s", "4.3.10"))
        .addHeader("Dradario-Android-Build", String.valueOf(310))
        .addHeader("Dradario-Device-Id", deviceIdProvider.getDeviceId())
        .addHeader("Accept-Language", localeProvider.getLanguageTag())
        .addHeader("Dradario-Client-Id", "YOUR_CLIENT_ID")
        .addHeader("Accept", "application/json")
        .build());
  }
}
