/*
 * Draws a settings row as a Material3 Button with the scheme's surface color, 16dp padding on
 * every side and 16dp rounded corners. The label is left-aligned and medium weight, in whatever
 * color the caller passes. The caller's modifier sets the button's size and placement, and clicks
 * go straight to onClick.
 */
package ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.getBmeColorScheme

@Composable
fun SettingsButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    onClick: () -> Unit
) {
    // Only the container color is replaced; the other default button colors are kept. The Text
    // below sets its own color, so the default content color does not decide the label's color.
    val buttonColor = ButtonDefaults.buttonColors().copy(
        containerColor = MaterialTheme.getBmeColorScheme().surface.base
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColor,
        contentPadding = PaddingValues(16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        // A full-width Box keeps the label at the start edge, where the Button would otherwise
        // center its content.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // CenterStart overrides the Box's TopStart for this child, so the label is vertically
            // centered. FontWeight(500) is medium weight.
            Text(
                modifier = Modifier.align(Alignment.CenterStart),
                text = text,
                color = textColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight(500)),
            )
        }
    }
}
