/*
 * Joins MobileConfigSafeContext, typed with Object, and MobileConfigUnsafeContext into one
 * interface that adds no members.
 */
package com.facebook.mobileconfig.factory;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;

@Nullsafe(Nullsafe.Mode.RUNTIME)
@ThreadSafe
public interface MobileConfigContext
    extends MobileConfigSafeContext<Object>, MobileConfigUnsafeContext {}
