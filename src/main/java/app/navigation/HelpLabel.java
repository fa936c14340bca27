/*
 * Renders the info icon from R.drawable.ic_info as a shared composable body, tinted with the
 * theme's primary text color and described by the specialized help string. NavHostComposables
 * wraps INSTANCE under key 1775529587, matching the key render traces with.
 */
package app.navigation;

import com.dradario.dradario.R;

import e2.IconKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;

final class HelpLabel implements Function2 {
    public static final HelpLabel INSTANCE = new HelpLabel();

    public final void render(Composer $composer, int $changed) {
        // This is the same skip rule as the other label bodies: with the low two bits of changed
        // equal to 2 and skipping allowed, control falls through to skipToGroupEnd.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1775529587, $changed, -1, "com.dradario.ui.bvi.servicedirectory.navigation.ComposableSingletons$ServiceDirectoryNavHostKt.lambda-3.<anonymous> (ServiceDirectoryNavHost.kt:117)");
            }

            ImageVector icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_info,
                    $composer, 54);
            long tint = AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE, $composer, MaterialTheme.$stable).getTextColors().getPrimary();
            IconKt.Icon(icon,
                    StringResources_androidKt.stringResource(R.string.specialized_help_description_label, $composer, 6),
                    null,
                    tint,
                    $composer, 0, 4);

            // After drawing, the method returns on both trace paths, so skipToGroupEnd is reached
            // only when the body was skipped.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts and unboxes the arguments as render expects; wrong types throw ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
