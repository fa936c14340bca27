/*
 * Shows an indeterminate circular spinner tinted with the colorPrimary resource; the fixed 48dp
 * size is appended after the caller's modifier.
 */
package ui.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.dradario.dradario.R

@Composable
fun BMECircularProgressIndicator(modifier: Modifier) {
    CircularProgressIndicator(
        modifier = modifier.size(48.dp),
        color = colorResource(R.color.colorPrimary),
    )
}
