/*
 * Renders the close icon for the glasses group call tip, drawn from R.drawable.ic_close_24 with
 * the close-tip description and the theme's secondary text color. GlassesGroupCallTipComposables
 * wraps INSTANCE under key 873603557, the key render traces with.
 */
package ui.widgets;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.ui.Modifier;

import com.dradario.dradario.R;

import e2.IconKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

import p4.h_2;

import kotlin.jvm.functions.Function2;

final class GlassesCloseButtonContent implements Function2 {
    public static final GlassesCloseButtonContent INSTANCE = new GlassesCloseButtonContent();

    public final void render(Composer composer, int changed) {
        // The body redraws unless the low two bits of changed equal 2 and the composer allows
        // skipping; e.g. changed 2 while skipping goes straight to skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(873603557, changed, -1, "com.dradario.ui.widgets.ComposableSingletons$GlassesGroupCallTipKt.lambda-1.<anonymous> (GlassesGroupCallTip.kt:96)");
            }
            // Unlike the other icon bodies, this one passes a modifier, built by o_2.o from
            // h_2.k(24), as the third Icon argument.
            Modifier size = o_2.o(Modifier.Companion, h_2.k(24));
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_close_24, composer, 6),
                    StringResources_androidKt.stringResource(R.string.general_close_tip, composer, 6), size,
                    AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE,
                            composer,
                            MaterialTheme.$stable).getTextColors().getSecondary(),
                    composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts fail with ClassCastException on wrong argument types.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
