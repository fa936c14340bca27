package com.dradario.networking;

import preferences.StringPreference;

import vp.d0_2;
import vp.w_2;

/**
 * Adds the stored token to a request only when the preference is set.
 */
public class AuthInterceptor implements w_2 {
  private final StringPreference token;

  public AuthInterceptor(StringPreference token) {
    this.token = token;
  }

  @Override
  public d0_2 a(w_2.a_2 chain) {
    if (token.isSet()) {
      // The header value has the form "Token <stored value>".
      return chain.b(chain.h()
          .i()
          .a("Authorization", "Token " + token.get())
          .b());
    } else {
      return chain.b(chain.h());
    }
  }
}
