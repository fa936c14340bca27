/*
 * Runs a content lambda as a restartable composable body: invoke casts its three untyped arguments
 * and hands them to compose, which settles the change flags, then calls content between optional
 * trace events or skips the group.
 */
package app.textfield

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object CoreTextFieldLambda : (Any?, Any?, Any?) -> Unit {
    fun compose(
        content: (Composer, Int) -> Unit,
        composer: Composer,
        flags: Int,
    ) {
        var changed = flags
        // Record whether the content argument changed when the caller left it undecided.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changedInstance(content)) 4 else 2
        }
        // Skips only when the masked bits equal 18, bit 1 is clear and the composer is skipping:
        // flags 16 with unchanged content give 18 and skip, while flags 0 give 2 and run.
        if ((changed and 0x13) != 18 || (changed and 1) != 0 || !composer.skipping) {
            // traceEventStart before content and traceEventEnd after it sit under the same isTraceInProgress() check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -813639903,
                    changed,
                    -1,
                    "androidx.compose.foundation.text.ComposableSingletons\$CoreTextFieldKt.lambda-1.<anonymous> (CoreTextField.kt:202)",
                )
            }
            // Only bits 1 to 3 reach content; 18 becomes 2.
            content(composer, changed and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        value: Any?,
        composer: Any?,
        flags: Any?,
    ) {
        compose(
            content = value as (Composer, Int) -> Unit,
            composer = composer as Composer,
            flags = (flags as Number).toInt(),
        )
    }
}
