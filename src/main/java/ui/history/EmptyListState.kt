/*
 * Draws a centered empty-state message made of a title, a body line and, when given, an underlined
 * link that calls onBackPressed on tap. The Box fills the available space so the Column can sit at
 * its center.
 */
package ui.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import theme.appColors

/**
 * [EmptyListState] is the display used when a history filter's list is empty.
 */
@Composable
fun EmptyListState(title: String, message: String, actionMessage: String?, onBackPressed: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Full width with 32 dp of side padding keeps wrapped text inside the screen margins while
        // the Column is centered in the Box.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth lets TextAlign.Center center the title across the whole column, even
            // when it wraps.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.appColors.text.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = message,
                color = MaterialTheme.appColors.text.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // A null actionMessage drops both the spacer and the link, so the message ends the
            // column with no trailing gap. The Kept tab passes null here.
            if (actionMessage != null) {
                Spacer(modifier = Modifier.height(16.dp))
                // Only this line reacts to clicks, not the whole block, and its link colour and
                // underline mark it as tappable.
                Text(
                    text = actionMessage,
                    modifier = Modifier.clickable(onClick = { onBackPressed() }),
                    color = MaterialTheme.appColors.interactive.link,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
