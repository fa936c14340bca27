/*
 * Renders the back-arrow icon as a shared composable body, tinted with the theme's primary text
 * color and described by the general back string. NavHostComposables wraps INSTANCE under key
 * 1315990250, the same key render traces with, and Compose reaches render through invoke.
 */
package app.navigation;

import com.dradario.dradario.R;

import e2.IconKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

final class BackLabel implements Function2 {
    public static final BackLabel INSTANCE = new BackLabel();

    public final void render(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; e.g. changed 2 while skipping goes to skipToGroupEnd, while changed 3 redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1315990250, changed, -1, "com.dradario.ui.bvi.servicedirectory.navigation.ComposableSingletons$ServiceDirectoryNavHostKt.lambda-2.<anonymous> (ServiceDirectoryNavHost.kt:102)");
            }

            ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long tint = AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE,
                    composer,
                    MaterialTheme.$stable).getTextColors().getPrimary();
            IconKt.Icon(icon,
                    StringResources_androidKt.stringResource(R.string.general_back, composer, 6),
                    null,
                    tint,
                    composer, 0, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }


    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Composer first argument throws ClassCastException; a null second argument throws
        // NullPointerException when unboxed.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
