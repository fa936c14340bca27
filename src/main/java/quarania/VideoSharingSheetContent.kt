/*
 * Draws the body of the opt-out bottom sheet: a title and two tappable texts that each send one
 * VideoSharingAction to the view model. Confirming sends UpdateOptout, and cancelling sends
 * DismissOptoutDialog. Nothing is stored apart from the view model reference.
 */
package quarania

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R
import valnovia.VideoSharingViewModel
import valnovia.VideoSharingViewModel.VideoSharingAction
import theme.bmeColorScheme

/**
 * renderSheet is declared as a ColumnScope extension inside this class, so a caller needs both an
 * instance (for example via with) and a ColumnScope receiver, such as the ModalBottomSheet content
 * lambda.
 */
internal class VideoSharingSheetContent(
    private val viewModel: VideoSharingViewModel
) {
    /**
     * Confirms the opt-out by sending UpdateOptout; it uses the viewModel argument passed in,
     * which callers here set to the same instance held in the field.
     */
    private fun onCloseClick(viewModel: VideoSharingViewModel) {
        viewModel.handleAction(VideoSharingAction.UpdateOptout)
    }

    /**
     * Sends the same DismissOptoutDialog action that the sheet's own dismiss request sends, so
     * cancelling and swiping away behave alike.
     */
    private fun onCancelClick(viewModel: VideoSharingViewModel) {
        viewModel.handleAction(VideoSharingAction.DismissOptoutDialog)
    }

    @Composable
    fun ColumnScope.renderSheet() {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        ) {
            Text(
                stringResource(R.string.blv_settings_privacy_video_share_modal_title),
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            // Reuses the card's "do not" label as the confirming action inside the sheet.
            Text(
                text = stringResource(R.string.blv_settings_privacy_video_share_do_not_button),
                modifier = Modifier.clickable { onCloseClick(viewModel) },
                color = MaterialTheme.bmeColorScheme.text.action,
                style = MaterialTheme.typography.labelLarge
            )

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            // The divider's thickness parameter keeps its default; the 1.dp height only sizes its
            // layout box.
            HorizontalDivider(modifier = Modifier.height(1.dp))

            Spacer(
                modifier = Modifier.height(8.dp)
            )

            Text(
                text = stringResource(R.string.general_cancel),
                modifier = Modifier.clickable { onCancelClick(viewModel) },
                color = MaterialTheme.bmeColorScheme.text.action,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
