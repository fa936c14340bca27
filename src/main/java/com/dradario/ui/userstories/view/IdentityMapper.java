/*
 * Function1 singleton that returns a Boolean unchanged; AudioPlayerView gives it to T on the
 * play-label stream, and a null input throws before anything is returned.
 */
package com.dradario.ui.userstories.view;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityMapper extends Lambda implements Function1 {
    public static final IdentityMapper INSTANCE;

    public final Boolean identity(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object invoke(Object o) {
        return this.identity((Boolean) o);
    }

    IdentityMapper() {
        super(1);
    }

    static {
        IdentityMapper instance = new IdentityMapper();
        INSTANCE = instance;
    }
}
