/*
 * Top-level notification settings screen. Inside BMETheme it collects the view model's uiState
 * with lifecycle awareness and picks a layout on each emission. Loading shows a centred progress
 * indicator. Content shows a scrollable column holding the marketing card. Error shows a
 * BasicAlertDialog whose body comes from SurfaceContent and ErrorDialogContent. A remembered
 * Boolean starts false and is handed to the marketing card, which writes it on every toggle.
 */
package app.settings.content

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings.content.ErrorDialogContent.dismissError
import app.settings.content.MarketingToggleContent.MarketingCardContent
import app.settings.content.SurfaceContent.SurfaceBody
import app.support.NotificationsViewModel
import com.dradario.model.UserType
import theme.BMETheme
import theme.getBmeColorScheme
import ui.widgets.BMECircularProgressIndicator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsScreen(
    userType: UserType,
    viewModel: NotificationsViewModel
) {
    // remember keeps this state across recompositions of the screen; it starts again at false when
    // the screen leaves and re-enters composition.
    val marketingEnabled = remember { mutableStateOf(false) }
    BMETheme {
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
        // new states arrive while the screen is stopped.
        when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            NotificationsViewModel.UiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    BMECircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is NotificationsViewModel.UiState.Content -> {
                // verticalScroll lets the column scroll once its cards are taller than the space
                // available, and spacedBy puts 8dp between cards.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.getBmeColorScheme().surface.primary)
                    ) {
                        MarketingCardContent(state, viewModel, marketingEnabled)
                    }
                }
            }
            is NotificationsViewModel.UiState.Error -> {
                // A tap outside the dialog or a back press triggers onDismissRequest, which sends
                // the same DismissError action as the OK button.
                BasicAlertDialog(onDismissRequest = { dismissError(viewModel) }) { SurfaceBody(viewModel) }
            }
        }
    }
}

/**
 * Follows the ContextWrapper chain through baseContext until it reaches an Activity. It returns
 * null when the chain ends on a context that is neither, such as the ContextImpl behind an
 * application context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
