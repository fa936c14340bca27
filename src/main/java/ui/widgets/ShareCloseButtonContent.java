/*
 * Renders the filled close icon for the share confirmation dialog, described by the general close
 * string and tinted with the theme's primary button color. ShareConfirmationComposables wraps
 * INSTANCE under key 855924606, the same key render traces with.
 */
package ui.widgets;

import com.dradario.dradario.R;

import e2.IconKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.StringResources_androidKt;

final class ShareCloseButtonContent implements Function2 {
    public static final ShareCloseButtonContent INSTANCE = new ShareCloseButtonContent();

    public final void render(Composer composer, int changed) {
        // The body redraws unless the low two bits of changed equal 2 and the composer allows
        // skipping, in which case skipToGroupEnd keeps the previous output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(855924606, changed, -1, "com.dradario.ui.widgets.ComposableSingletons$ShareConfirmationDialogKt.lambda-1.<anonymous> (ShareConfirmationDialog.kt:43)");
            }

            IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.general_close, composer, 6),
                    null,
                    AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE,
                            composer,
                            MaterialTheme.$stable).getButtons().getPrimary(),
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
        // Wrong argument types throw ClassCastException; a null changed throws
        // NullPointerException on unboxing.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
