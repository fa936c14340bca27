package changeemail

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label of a dialog button, in the theme's label style. */
@Composable
internal fun ThemedButtonText(text: String) {
    Text(text = text, style = MaterialTheme.typography.labelLarge)
}
