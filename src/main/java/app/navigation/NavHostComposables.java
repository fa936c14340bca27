/*
 * Holds the three composable bodies used by the service directory navigation host. Each is wrapped
 * once by composableLambdaInstance when the class is initialized. The key given to each wrapper
 * equals the key that body passes to traceEventStart. The getters hand out the same wrapped
 * instance on every call, so callers share one object per label.
 */
package app.navigation;

import p2.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class NavHostComposables {
    public static final NavHostComposables INSTANCE = new NavHostComposables();

    private static Function2 ComposableSingletons_ServiceDirectoryNavHostKt_lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1863320379, false, ServiceDirectoryLabel.INSTANCE);
    private static Function2 ComposableSingletons_ServiceDirectoryNavHostKt_lambda_2 = ComposableLambdaKt.composableLambdaInstance(1315990250, false, BackLabel.INSTANCE);
    private static Function2 ComposableSingletons_ServiceDirectoryNavHostKt_lambda_3 = ComposableLambdaKt.composableLambdaInstance(1775529587, false, HelpLabel.INSTANCE);

    public final Function2 getServiceDirectoryLabel() {
        return ComposableSingletons_ServiceDirectoryNavHostKt_lambda_1;
    }

    public final Function2 getBackLabel() {
        return ComposableSingletons_ServiceDirectoryNavHostKt_lambda_2;
    }

    public final Function2 getHelpLabel() {
        return ComposableSingletons_ServiceDirectoryNavHostKt_lambda_3;
    }
}
