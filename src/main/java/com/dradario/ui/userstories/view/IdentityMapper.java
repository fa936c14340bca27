package com.dradario.ui.userstories.view;

import ja.l_2;

import ka.p_2;
import ka.q_2;

/**
 * Shared instance, used as a stream filter so that only true values pass.
 */
final class IdentityMapper extends q_2 implements l_2 {
    public static final IdentityMapper INSTANCE;

    public final Boolean identity(Boolean it) {
        p_2.f(it, "it");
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
