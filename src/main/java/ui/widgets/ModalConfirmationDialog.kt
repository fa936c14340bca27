/*
 * Shows a confirmation prompt as a modal bottom sheet with the message, a red action label, a
 * divider and a blue cancel label, stacked in a padded column. The sheet has no visibility state
 * of its own: it stays on screen while the caller keeps composing it. Both the cancel label and
 * the sheet's own dismissal, such as swiping it down or tapping outside it, call onDismissRequest.
 * The action label calls only action, so it is up to the caller to also stop showing the sheet
 * afterwards.
 */
package ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import theme.BMETheme
import theme.getBmeColorScheme

/**
 * The opt-in is needed because ModalBottomSheet is marked experimental in Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalConfirmationDialog(
    message: String,
    buttonText: String,
    onDismissRequest: () -> Unit,
    action: () -> Unit
) {
    BMETheme {
        // The lambda forwards to onDismissRequest, which the sheet calls when the user swipes it
        // away or taps the scrim.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            containerColor = MaterialTheme.getBmeColorScheme().surface.base,
            content = {
                Column(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    )
                ) {
                    Text(
                        text = message,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = buttonText,
                        modifier = Modifier.clickable {
                            // Tapping here does not close the sheet; only action runs.
                            action()
                        },
                        color = MaterialTheme.getBmeColorScheme().dangerMidRed.base,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The divider is limited to 1dp so it adds only a thin line between the two
                    // 16dp gaps.
                    HorizontalDivider(
                        modifier = Modifier.height(1.dp),
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = R.string.general_cancel),
                        modifier = Modifier.clickable {
                            // Cancel takes the same path as a swipe dismissal, so callers handle
                            // both in one place.
                            onDismissRequest()
                        },
                        color = MaterialTheme.getBmeColorScheme().blue.base,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        )
    }
}
