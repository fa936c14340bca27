/*
 * Draws a list item divider as a composable: a modifier chain is built from the theme's primary
 * background color, h_2.k(16) and h_2.k(1), and u3_2.c draws it in the theme's secondary divider
 * color. The function opens a restart group, draws or skips, closes the group and registers a
 * callback that reruns it.
 */
package ui.widgets;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.MaterialTheme;
import e2.u3_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import theme.AppThemeKt;

import p4.h_2;

public abstract class ListItemDividers {
    public static final void ListItemDivider(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(237017937);
        // With no change flags set and skipping allowed, the previous output is reused; e.g.
        // changed 0 while skipping skips, and changed 0 while not skipping draws.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(237017937, $changed, -1, "com.dradario.ui.widgets.BMEListItemDivider (BMEListItemDivider.kt:13)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierHeight = o_2.i(l_2.k(b_2.b
                            (companion, AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE, $composer2, MaterialTheme.$stable).getBackground().getPrimary(), null, 2, null),
                    h_2.k(16), 0.0F, 2, null), h_2.k(1));
            u3_2.c(modifierHeight, 0.0F, AppThemeKt.getAppColorScheme(MaterialTheme.INSTANCE, $composer2, MaterialTheme.$stable).getDivider().getSecondary(),
                    $composer2, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs after both branches, so every startRestartGroup is matched; a null
        // result means there is nothing to register.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback reruns ListItemDivider on the new composer through dividerWithChanged,
            // which rebuilds the flags from the captured $changed; e.g. a captured 0 becomes 0 | 1
            // = 1.
            endRestartGroup.updateScope((nextComposer, nextChanged) -> dividerWithChanged($changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit dividerWithChanged(int $changed, Composer nextComposer, int nextChanged) {
        // Re-runs with the original $changed plus bit 0 set, passed through RecomposeScopeImplKt.updateChangedFlags.
        ListItemDivider(nextComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
