/*
 * Function1 bound to one SeekBar that narrows each Number to int and sets it as the bar's max,
 * e.g. a Long 90000 becomes 90000 and 12.7 becomes 12.
 */
package com.dradario.ui.userstories.view;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SeekBarMaxSetter extends FunctionReferenceImpl implements Function1 {
    SeekBarMaxSetter(Object receiver) {
        super(1, receiver, SeekBar.class, "setMax", "setMax(I)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.setMax(((Number) p1).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void setMax(int p1) {
        ((SeekBar) this.receiver).setMax(p1);
    }
}
