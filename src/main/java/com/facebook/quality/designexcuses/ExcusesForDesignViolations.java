/*
 * Groups several Excuse entries on a type, method or annotation type, kept only at source level.
 */
package com.facebook.quality.designexcuses;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Enclosing annotation to group {@link Excuse}s together.
 */
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface ExcusesForDesignViolations {
    // Each entry pairs an excused smell type with its reason.
    Excuse[] value();
}
