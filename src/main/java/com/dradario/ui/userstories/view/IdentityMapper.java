package com.dradario.ui.userstories.view;

import ja.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared instance, used as a stream filter so that only true values pass.
 */
final class IdentityMapper extends Lambda implements l_2 {
    public static final IdentityMapper INSTANCE;

    public final Boolean identity(Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Object d(Object o) {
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
