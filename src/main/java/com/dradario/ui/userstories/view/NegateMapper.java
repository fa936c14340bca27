package com.dradario.ui.userstories.view;

import ja.l_2;

import ka.p_2;
import ka.q_2;

final class NegateMapper extends q_2 implements l_2 {
    public static final NegateMapper INSTANCE;

    /**
     * Used as a stream filter, this lets only false values pass.
     */
    public final Boolean negate(Boolean it) {
        p_2.f(it, "it");
        return !it;
    }

    @Override
    public Object d(Object o) {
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
