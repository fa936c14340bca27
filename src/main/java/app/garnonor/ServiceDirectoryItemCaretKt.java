/*
 * Draws a right-arrow caret as a decorative image at half opacity, tinted with the theme's icon
 * tint, using the Compose runtime's calling convention directly. The function opens a restart
 * group, uses the changed and defaults bit flags to decide whether its one parameter changed,
 * skips drawing when nothing did, and finally registers a lambda that calls it again with the same
 * arguments on recomposition.
 */
package app.garnonor;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dradario.dradario.R;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import theme.AppThemeKt;

public abstract class ServiceDirectoryItemCaretKt {
    public static final void ServiceDirectoryItemCaret(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-264338071);
        // Bit 0 of defaults set means the caller left out modifier, so it is later replaced by
        // Modifier.Companion.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // Only when the caller's flags say nothing about modifier is it compared with the
            // remembered value: 4 marks it changed, 2 unchanged.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        // Skipping needs bit 1 set with bit 0 clear: a defaulted modifier (6) or an unchanged one
        // (2) gives 2 and skips if the composer allows it, while a changed one (4) gives 0 and
        // redraws.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-264338071, dirty, -1,
                        "com.dradario.ui.garnonor.ServiceDirectoryItemCaret (ServiceDirectoryItemCaret.kt:14)");
            }
            Modifier caretModifier = AlphaKt.alpha(actualModifier, 0.5F);
            // The null content description marks the image as decorative for accessibility.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, restartComposer, 6), null, caretModifier, null, null, 0.0F,
                    tint(AppThemeKt.getColors(MaterialTheme.INSTANCE, restartComposer, MaterialTheme.$stable).getIconColors().getTint()),
                    restartComposer, 48, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            // Recompose with the same arguments when this scope is invalidated
            scope.updateScope((nextComposer, force) -> ServiceDirectoryItemCaret$lambda$0(finalModifier, changed, defaults, nextComposer, force));
        }
    }

    /**
     * A tint in the default SrcIn blend mode. The theme's colours are sRGB, whose packed value holds
     * the ARGB int in its upper half.
     */
    private static androidx.compose.ui.graphics.ColorFilter tint(long color) {
        return AndroidColorFilter_androidKt.asComposeColorFilter(
                new android.graphics.PorterDuffColorFilter((int) (color >>> 32), android.graphics.PorterDuff.Mode.SRC_IN));
    }

    /**
     * changed | 1 sets bit 0, and while it stays set the (dirty & 3) == 2 test fails, so a rerun
     * draws instead of skipping.
     */
    private static final Unit ServiceDirectoryItemCaret$lambda$0(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ServiceDirectoryItemCaret(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
