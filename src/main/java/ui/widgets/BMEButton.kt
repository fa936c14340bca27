/*
 * Renders a full-width, pill-shaped Material 3 button whose colors and border are picked from the
 * BME color scheme according to the given ReducedButtonVariant, with the label in the labelLarge
 * style. Each color branch starts from ButtonDefaults.buttonColors() and overrides only some
 * fields, so any field it leaves unset keeps the Material default. The enabled flag and onClick go
 * straight to Button.
 */
package ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import theme.getBmeColorScheme

@Composable
fun BMEButton(
    text: String,
    buttonType: ReducedButtonVariant,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The 28dp corner radius is half the 56dp minimum height, so a button at that height has fully
    // round ends.
    Button(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .widthIn(min = 300.dp),
        onClick = onClick,
        shape = RoundedCornerShape(28.dp),
        colors =
            when (buttonType) {
                // Primary is the only branch that sets disabled colors: container and content are
                // the accent colors at alpha 0.5, so a disabled primary button looks like a faded
                // copy of the enabled one.
                ReducedButtonVariant.PRIMARY ->
                    ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.getBmeColorScheme().accent.primary,
                        disabledContainerColor = MaterialTheme.getBmeColorScheme().accent.primary.copy(alpha = 0.5f),
                        contentColor = MaterialTheme.getBmeColorScheme().accent.onPrimary,
                        disabledContentColor = MaterialTheme.getBmeColorScheme().accent.onPrimary.copy(alpha = 0.5f),
                    )
                // Secondary has a transparent container and accent-secondary content, so its
                // visible edge comes only from the border chosen below.
                ReducedButtonVariant.SECONDARY ->
                    ButtonDefaults.buttonColors().copy(
                        containerColor = Color.Transparent,
                        contentColor = MaterialTheme.getBmeColorScheme().accent.secondary,
                    )
                ReducedButtonVariant.DANGER ->
                    ButtonDefaults.buttonColors().copy(
                        containerColor = MaterialTheme.getBmeColorScheme().accent.danger,
                        contentColor = MaterialTheme.getBmeColorScheme().accent.onPrimary,
                    )
            },
        border =
            when (buttonType) {
                // Only secondary gets a 2dp outline stroke; every other variant passes null, which
                // draws no border.
                ReducedButtonVariant.SECONDARY ->
                    BorderStroke(
                        width = 2.dp,
                        color = MaterialTheme.getBmeColorScheme().outline.primary,
                    )
                else -> null
            },
        enabled = enabled,
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
