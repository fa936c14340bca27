package com.facebook.quality.designexcuses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to define a reason to add to the enclosing annotation.
 */
@Target({})
@Retention(RetentionPolicy.SOURCE)
public @interface Excuse {
    /**
     * The type of design smell that is being excused.
     */
    String type();

    /**
     * The reason why this smell was added (and not removed).
     */
    String reason();
}
