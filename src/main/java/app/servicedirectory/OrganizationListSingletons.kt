/*
 * Keeps one 16dp spacer item lambda in an object, so lazy lists reuse the same instance instead of
 * building a new one.
 */
package app.servicedirectory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object OrganizationListSingletons {

    val organizationListSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
