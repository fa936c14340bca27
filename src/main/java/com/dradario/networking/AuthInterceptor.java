/*
 * Adds an Authorization header of the form "Token " plus the stored value to each OkHttp request
 * while the preference is set, and forwards the request unchanged otherwise; the value is read on
 * each request, so a change applies from the next call.
 */
package com.dradario.networking;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import preferences.StringPreference;

public class AuthInterceptor implements Interceptor {
  private final StringPreference token;

  public AuthInterceptor(StringPreference token) {
    this.token = token;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    if (token.isSet()) {
      return chain.proceed(chain.request()
          .newBuilder()
          .addHeader("Authorization", "Token " + token.get())
          .build());
    } else {
      return chain.proceed(chain.request());
    }
  }
}
