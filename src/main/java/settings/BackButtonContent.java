/*
 * Draws a back-arrow icon with the localized back string as its label, tinted with the theme's
 * default icon colour. SettingsComposables wraps this singleton as its composable content.
 */
package settings;

import com.dradario.dradario.R;

import e2.f4_2;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import theme.BMEThemeKt;

import androidx.compose.ui.res.StringResources_androidKt;

final class BackButtonContent implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    public final void invoke(Composer kotlinComposer, int kotlinSourceInformationMarker) {
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // previous output is kept and nothing is drawn again.
        if ((kotlinSourceInformationMarker & 3) == 2 && kotlinComposer.getSkipping()) {
            kotlinComposer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the key under which SettingsComposables registers this body.
            ComposerKt.traceEventStart(-1645839624, kotlinSourceInformationMarker, -1, "com.dradario.ui.common.fragments.settings.ComposableSingletons$SettingsScreenFragmentKt.lambda-1.<anonymous> (SettingsScreenFragment.kt:106)");
        }
        ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
        long iconTint = BMEThemeKt.getBmeColorScheme(MaterialTheme.INSTANCE, kotlinComposer, MaterialTheme.$stable).getIcon().getDefault();
        // f4_2.e receives the vector, a content description from R.string.general_back, and the
        // theme tint.
        f4_2.e(icon, StringResources_androidKt.stringResource(R.string.general_back, kotlinComposer, 6), null, iconTint, kotlinComposer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry: it unboxes the int flags, runs the typed body and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
