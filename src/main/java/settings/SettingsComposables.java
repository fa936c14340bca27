/*
 * Holds one composable lambda, keyed -1645839624, whose body is BackButtonContent, and getContent
 * hands out that shared instance.
 */
package settings;

import p2.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SettingsComposables {
    public static final SettingsComposables INSTANCE = new SettingsComposables();
    private static Function2 content = ComposableLambdaKt.composableLambdaInstance(-1645839624, false, BackButtonContent.INSTANCE);

    public final Function2 getContent() {
        return content;
    }
}
