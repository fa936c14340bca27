/*
 * Holds two lambdas, each adding 16 dp of vertical space inside a lazy list item.
 */
package ui.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because these are object properties, each lambda is built once and reused across recompositions.
 */
internal object ComposableSingletons {
    val spacerOne: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = 16.dp))
    }

    val spacerTwo: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = 16.dp))
    }
}
