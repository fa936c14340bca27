/*
 * Holds the one close-button body for the share confirmation dialog, wrapped once by
 * composableLambdaInstance when the class initializes; getCloseButton returns that same instance
 * each time.
 */
package ui.widgets;

import p2.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ShareConfirmationComposables {
    public static final ShareConfirmationComposables INSTANCE = new ShareConfirmationComposables();
    private static Function2 ComposableSingletons_ShareConfirmationDialogKt_lambda_1 = ComposableLambdaKt.composableLambdaInstance(855924606, false, ShareCloseButtonContent.INSTANCE);

    public final Function2 getCloseButton() {
        return ComposableSingletons_ShareConfirmationDialogKt_lambda_1;
    }
}
