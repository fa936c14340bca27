/*
 * Function1 singleton that returns the inverse of a Boolean, e.g. true gives false;
 * AudioPlayerView uses it on the pause-label stream, and a null input throws.
 */
package com.dradario.ui.userstories.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NegateMapper extends Lambda implements Function1 {
    public static final NegateMapper INSTANCE;

    public final Boolean negate(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it;
    }

    @Override
    public Object invoke(Object o) {
        return this.negate((Boolean) o);
    }

    NegateMapper() {
        super(1);
    }

    static {
        NegateMapper instance = new NegateMapper();
        INSTANCE = instance;
    }
}
