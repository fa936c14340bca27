package com.dradario.networking;

import app.core.DeviceIdProvider;
import app.core.LocaleProvider;

import vp.d0_2;
import vp.w_2;

public class HeadersInterceptor implements w_2 {
  private final LocaleProvider localeProvider;
  private final DeviceIdProvider deviceIdProvider;

  public HeadersInterceptor(LocaleProvider localeProvider, DeviceIdProvider deviceIdProvider) {
    this.localeProvider = localeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Every request gets the same six headers. The version and build are fixed, while the device id
   * and language tag are read anew per request.
   */
  @Override
  public d0_2 a(w_2.a_2 chain) {
    return chain.b(chain.h()
        .i()
        .a("Dradario-Android-Version", String.format("%1$s", "4.3.10"))
        .a("Dradario-Android-Build", String.valueOf(310))
        .a("Dradario-Device-Id", deviceIdProvider.getDeviceId())
        .a("Accept-Language", localeProvider.getLanguageTag())
        .a("Dradario-Client-Id", "YOUR_CLIENT_ID")
        .a("Accept", "application/json")
        .b());
  }
}
