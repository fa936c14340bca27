/*
 * Renders the service directory menu title as Text, using the titleLarge typography, the theme's
 * primary text color and an alignment taken from t.a.b(). NavHostComposables wraps INSTANCE under
 * key -1863320379, the same key render traces with, and Compose reaches render through invoke.
 */
package app.navigation;

import com.dradario.dradario.R;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;
import e2.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import o4.t;

import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.ui.res.StringResources_androidKt;

final class ServiceDirectoryLabel implements Function2 {
    public static final ServiceDirectoryLabel INSTANCE = new ServiceDirectoryLabel();

    public final void render(Composer $composer, int $changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping; changed 2 with skipping on reaches skipToGroupEnd, and any other
        // low-bit value redraws.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1863320379, $changed, -1, "com.dradario.ui.bvi.servicedirectory.navigation.ComposableSingletons$ServiceDirectoryNavHostKt.lambda-1.<anonymous> (ServiceDirectoryNavHost.kt:84)");
            }

            String text = StringResources_androidKt.stringResource(R.string.menu_main_navigation_service_directory, $composer, 6);
            int textAlign = t.a.b();
            TextStyle textStyle = MaterialTheme.INSTANCE
                    .getTypography($composer, MaterialTheme.$stable)
                    .getTitleLarge();

            // The arguments are positional: the string, the theme color, textAlign and textStyle
            // sit among null and zero defaults, so inserting or reordering one shifts every later
            // argument.
            TextKt.Text(text, null,
                    AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable)
                            .getTextColors()
                            .getPrimary(),
                    null, 0L, null,
                    null, null, 0L, null, null,
                    0L, textAlign, false, 1, 0,
                    null, textStyle, $composer, 0, 24960, 110586);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Wrong argument types throw ClassCastException; a null changed throws
        // NullPointerException on unboxing.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
