package ui.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The list divider as the Kotlin screens call it; drawn by ListItemDividers. */
@Composable
fun ListItemDivider() {
    ListItemDividers.ListItemDivider(currentComposer, 0)
}
