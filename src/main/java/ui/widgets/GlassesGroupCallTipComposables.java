/*
 * Holds the single close-button body for the glasses group call tip, wrapped once by
 * composableLambdaInstance at class initialization; getCloseButton returns that same instance on
 * each call.
 */
package ui.widgets;

import p2.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GlassesGroupCallTipComposables {
    public static final GlassesGroupCallTipComposables INSTANCE = new GlassesGroupCallTipComposables();
    private static Function2 ComposableSingletons_GlassesGroupCallTipKt_lambda_1 = ComposableLambdaKt.composableLambdaInstance(873603557, false, GlassesCloseButtonContent.INSTANCE);

    public final Function2 getCloseButton() {
        return ComposableSingletons_GlassesGroupCallTipKt_lambda_1;
    }
}
