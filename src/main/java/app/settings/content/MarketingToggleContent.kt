/*
 * Draws the marketing notifications card: a title row with a switch, a divider and a dimmed
 * explanation text. The switch shows content.marketingEnabled from the view model's Content state.
 * Each toggle goes through setMarketingEnabled, which writes the caller's MutableState first and
 * then passes the same value to viewModel.marketingPreferences. The checked state that is drawn
 * therefore follows the view model state, not toggleState.
 */
package app.settings.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.NotificationsViewModel
import com.dradario.dradario.R
import theme.getBmeColorScheme

object MarketingToggleContent {
    @Composable
    fun MarketingCardContent(
        content: NotificationsViewModel.UiState.Content,
        viewModel: NotificationsViewModel,
        toggleState: MutableState<Boolean>,
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            Column {
                Row {
                    // weight(1f) gives the title all the width the switch leaves over, so the
                    // switch stays at the row's end however long the title text is.
                    Text(
                        text = stringResource(R.string.blv_settings_notifications_marketing_title),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Switch(
                        checked = content.marketingEnabled,
                        onCheckedChange = { enabled -> setMarketingEnabled(toggleState, viewModel, enabled) },
                        modifier = Modifier.align(Alignment.CenterVertically),
                        colors = SwitchDefaults.colors().copy(
                            checkedThumbColor = MaterialTheme.getBmeColorScheme().surface.primary,
                            checkedTrackColor = Color(0xFF30BF47),
                        ),
                    )
                }
                // The two 8dp spacers put equal gaps above and below the 1dp divider.
                Spacer(modifier = Modifier.height(8.dp))
                HorizontalDivider(modifier = Modifier.height(1.dp))
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.blv_settings_notifications_marketing_message),
                    modifier = Modifier.alpha(0.8f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * Receives the new switch value, for example true when the user turns the switch on, and
     * writes it to toggleState and then to the marketing preference.
     */
    private fun setMarketingEnabled(
        toggleState: MutableState<Boolean>,
        viewModel: NotificationsViewModel,
        enabled: Boolean,
    ) {
        toggleState.value = enabled
        viewModel.marketingPreferences.set(enabled)
    }
}
