/*
 * Shows a dismissible tip card whose message is built from three parts: a regular-colored start, a
 * bold emphasis-colored middle and an optional regular-colored end. The styled message is both
 * drawn as text and passed into a string resource to form its accessibility description. A row
 * lays out an optional leading icon, the message taking the remaining width, and a close button
 * that appears only when onClose is given.
 */
package ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dradario.dradario.R

import theme.getBmeColorScheme

/**
 * A tip about calling a group with glasses.
 *
 * @param hideIcon if true, hide the default tip icon and the icon-text spacer.
 */
@Composable
fun GlassesGroupCallTip(
    modifier: Modifier = Modifier,
    hideIcon: Boolean,
    tipMessageStart: String,
    boldMessage: String,
    tipMessageEnd: String? = null,
    onClose: (() -> Unit)? = null,
) {
    // Parts are joined with single spaces, e.g. start "Tap", bold "Call" and end null give "Tap
    // Call", while end "now" gives "Tap Call now".
    val tipMessage = buildAnnotatedString {
        withStyle(style = SpanStyle(color = MaterialTheme.getBmeColorScheme().text.regular)) {
            append(tipMessageStart)
        }
        append(" ")
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.getBmeColorScheme().text.emphasis,
                fontWeight = FontWeight.Bold,
            ),
        ) {
            append(boldMessage)
        }
        // The separating space is appended inside this block, so a null end leaves no trailing
        // space after the bold part.
        tipMessageEnd?.let {
            withStyle(style = SpanStyle(color = MaterialTheme.getBmeColorScheme().text.regular)) {
                append(" ")
                append(tipMessageEnd)
            }
        }
    }
    // The annotated message is the format argument, and the result is a plain String, so none of
    // the span styling carries into the description.
    val tipMessageContentDescription = stringResource(
        R.string.groups_glasses_call_tip_message_contentdescription,
        tipMessage,
    )

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.getBmeColorScheme().background.surface,
        ),
    ) {
        // Padding is set only at the start, top and bottom, so the trailing close button reaches
        // the card's end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has a null description because the text's own description already conveys
            // the tip.
            if (!hideIcon) {
                Icon(
                    painter = painterResource(R.drawable.ic_group_call_tip),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.getBmeColorScheme().accent.icon,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // weight(1f) gives the text all width left after the icon and close button, so a long
            // message wraps rather than pushing the button out of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // Accessibility services receive the formatted resource string here rather
                        // than only the raw message text.
                        contentDescription = tipMessageContentDescription
                    },
                text = tipMessage,
                color = MaterialTheme.getBmeColorScheme().text.regular,
                fontSize = 14.sp,
            )
            // No close button is shown when onClose is null.
            onClose?.let {
                IconButton(onClick = onClose) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
