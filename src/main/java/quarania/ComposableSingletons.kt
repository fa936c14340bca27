/*
 * Holds one shared composable lambda that shows a single padded body-large text, taken from a
 * string resource, inside a Column.
 */
package quarania

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dradario.dradario.R

object ComposableSingletons {

	/**
	 * Declared as a val on an object, so the same lambda instance is reused wherever it is passed.
	 */
	val content: @Composable ColumnScope.() -> Unit = {
		Text(
			modifier = Modifier.padding(24.dp),
			style = MaterialTheme.typography.bodyLarge,
			text = stringResource(R.string.blv_settings_privacy_video_share_not_shared_title)
		)
	}
}
