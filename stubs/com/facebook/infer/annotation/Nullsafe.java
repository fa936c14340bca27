// Stand-in for infer-annotation's Nullsafe: every served version (up to 0.18.0) lacks Mode.RUNTIME, which three
// mobileconfig files name; this copy of the annotation adds that mode and takes the jar's class's place.
package com.facebook.infer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface Nullsafe {
  Mode value();

  TrustList trustOnly() default @TrustList(value = {}, trustAll = true);

  enum Mode {
    LOCAL,
    STRICT,
    RUNTIME,
  }

  @Retention(RetentionPolicy.CLASS)
  @interface TrustList {
    Class[] value();

    boolean trustAll() default false;
  }
}
