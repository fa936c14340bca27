/*
 * Composable body that draws the end-of-list message for the all-history tab as one text element.
 * It implements Function2 so it can serve as a composable lambda: invoke unpacks the composer and
 * the change mask, then calls content. The text takes its string from resources, the body-large
 * style from MaterialTheme and the secondary text color from the app color scheme.
 */
package ui.history;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.ui.Modifier;

import com.dradario.dradario.R;

import androidx.compose.ui.text.TextStyle;

import e2.gc_2;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import o4.j_2;

import kotlin.jvm.functions.Function2;

import theme.AppThemeKt;

import androidx.compose.ui.res.StringResources_androidKt;

final class AllTabEndMessageContent implements Function2 {
    /**
     * Stateless singleton, shared as the single lambda instance.
     */
    public static final AllTabEndMessageContent INSTANCE = new AllTabEndMessageContent();

    public final void content(Composer composer, int $changed) {

        // Skip when nothing changed and the composer allows skipping
        if ((($changed & 0x0003) == 0x0002 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return;
        }
        // The traceEventStart call here and the traceEventEnd call at the end sit behind the same
        // isTraceInProgress() check and must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            // This numeric key is the same one given to h_2.b in HistoryComposables.
            ComposerKt.traceEventStart(766888469,
                    $changed,
                    -1,
                    "com.dradario.ui.bvi.history.ComposableSingletons$AllTabContentKt.lambda-1.<anonymous> (AllTabContent.kt:27)");
        }
        float fraction = 0;
        Modifier m = o_2.h(Modifier.Companion,
                fraction,
                1,
                null);
        String text = StringResources_androidKt.stringResource(R.string.bmai_history_filter_all_end_message,
                composer,
                6);
        int textAlign = j_2.b.a();
        androidx.compose.material3.MaterialTheme themeTokens = MaterialTheme.INSTANCE;
        // The same stable mask is passed to both the typography lookup and the color scheme
        // lookup.
        int $stable = MaterialTheme.$stable;
        TextStyle typography = themeTokens.getTypography(composer,
                $stable).getBodyLarge();
        // The computed mask (0 << 12) & 0xE000 | 48 evaluates to 48, because the shifted term is
        // 0.
        gc_2.j(text,
                m,
                AppThemeKt.getAppColorScheme(themeTokens,
                        composer,
                        $stable).getText().getSecondary(),
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                j_2.h(textAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                typography,
                composer,
                (0 << 12) & 0xE000 | 48,
                0,
                130040);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts the first argument to the composer and unboxes the second as the change mask;
        // Unit.INSTANCE is always returned.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
