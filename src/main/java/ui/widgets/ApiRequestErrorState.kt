/*
 * Shows a failed API request to the user, either as a blocking dialog or as an inline column with
 * an error icon, message and button. The thrown error is first mapped to a user-facing error, and
 * a when expression then picks the layout, button label and click action for each error type.
 * Retry and OK clicks go to the caller's optional callbacks. An unauthorized error instead logs
 * the session out through a SessionActions view model obtained from a Dagger screen component,
 * which is why the view model is resolved before the mapping.
 */
package ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dradario.app.BMEApplication
import com.dradario.dradario.R

import app.errors.toUserFacingError

import app.api.errors.ApiError
import app.api.errors.NoNetworkError

import theme.appColors

import app.settings.content.findActivity

import app.support.SessionActions

import app.di2.DaggerScreenComponent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApiRequestErrorState(
    error: Throwable,
    onOk: (() -> Unit)?,
    onRetry: (() -> Unit)?,
) {
    val context = LocalContext.current
    // The activity's application must be a BMEApplication, because its root component supplies the
    // app dependencies to the screen component built below.
    val application = context.findActivity()?.application as BMEApplication

    // A new component is built on each composition, but viewModel only calls the factory when no
    // SessionActions instance exists yet for the current owner. Later builds therefore never
    // create a second view model.
    val component = DaggerScreenComponent.builder()
        .setAppDependencies(application.rootComponent)
        .build()

    // The view model is created through the screen's Dagger component.
    val viewModel = viewModel(
        SessionActions::class.java,
        key = null,
        factory = object : ViewModelProvider.Factory {
            // The factory's signature is generic, so the object returned by deviceApi() is cast to
            // the requested type without a check.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.deviceApi() as T
            }
        },
    )

    // Errors are matched by type. Network, not-found, bad-request, server and unknown API errors
    // give an inline Retry view. Forbidden, too-many-requests and method-not-allowed errors give
    // an OK dialog that calls onOk. Unauthorized errors give an OK dialog that logs out. Any other
    // type falls to the generic unknown-error message with Retry. For example, a NoNetworkError
    // shows inline with its mapped message, and tapping Retry calls onRetry only if the caller
    // passed one.
    val errorContent = when (val apiError = error.toUserFacingError(context.resources)) {
        is ApiError.BadRequestError,
        is ApiError.NotFoundError,
        is ApiError.ServerError,
        is NoNetworkError,
        is ApiError.UnknownApiError -> ApiRequestErrorStateContent(
            dialog = false,
            message = apiError.right,
            buttonText = stringResource(R.string.error_view_retry),
            action = { onRetry?.invoke() }
        )

        is ApiError.ForbiddenError,
        is ApiError.TooManyRequestsError,
        is ApiError.MethodNotAllowedError -> ApiRequestErrorStateContent(
            dialog = true,
            message = apiError.right,
            buttonText = stringResource(R.string.general_ok),
            action = { onOk?.invoke() }
        )

        is ApiError.UnauthorizedError -> ApiRequestErrorStateContent(
            dialog = true,
            message = apiError.right,
            buttonText = stringResource(R.string.general_ok),
            action = { viewModel.handleAction(SessionActions.SessionAction.LogOut) }
        )

        else -> ApiRequestErrorStateContent(
            dialog = false,
            message = stringResource(R.string.general_unknown_error),
            buttonText = stringResource(R.string.error_view_retry),
            action = { onRetry?.invoke() }
        )
    }

    if (errorContent.dialog) {
        // The dismiss request does nothing, so outside taps and back presses do not close the
        // dialog; its single button is the only control inside.
        BasicAlertDialog(onDismissRequest = {}) {
            Surface(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.appColors.surface.dialog,
                tonalElevation = AlertDialogDefaults.TonalElevation,
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = errorContent.message)
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(modifier = Modifier.align(Alignment.End)) {
                        // A null action still gives the button an empty click handler, so the
                        // button stays clickable but does nothing.
                        TextButton(onClick = errorContent.action ?: {}) {
                            Text(
                                text = errorContent.buttonText,
                                color = MaterialTheme.appColors.text.accent,
                            )
                        }
                    }
                }
            }
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Icon(
                modifier = Modifier
                    .background(MaterialTheme.appColors.error.container, CircleShape)
                    .padding(16.dp),
                tint = MaterialTheme.appColors.error.onContainer,
                imageVector = ImageVector.vectorResource(R.drawable.ic_error_32dp),
                contentDescription = stringResource(R.string.general_error),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = errorContent.message,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This lambda is always passed and invokes the action only when it is non-null.
            TextButton(onClick = { errorContent.action?.invoke() }) {
                Text(
                    text = errorContent.buttonText,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.appColors.text.accent,
                )
            }
        }
    }
}
