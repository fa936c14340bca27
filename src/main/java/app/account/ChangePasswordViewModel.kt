/*
 * Runs a change-password screen. Each submitted pair of current and new passwords goes through a
 * relay into an authenticate call. The call's materialized result feeds two subscribers: one
 * stores the returned envelope on the current user and shows the success dialog, and the other
 * turns a failure into a title and message. The state lives in a MutableStateFlow, and the UI
 * reads it only through uiState. Every submission passes through IsLoading, because the loading
 * state is set when the request is subscribed.
 */
package app.account

import android.content.res.Resources
import app.base.BaseViewModel
import app.core.CurrentUser
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import app.errors.mapToUserFacingError
import com.dradario.networking.ApiService2
import on.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import qn.b_2
import jm.g_2
import com.dradario.model.AccessTokenEnvelope

/**
 * ViewModel for change password screen.
 *
 * @param apiClient The API client used to call the backend.
 * @param currentUser Current user to update if password change succeeds.
 * @param resources Android resources.
 */
class ChangePasswordViewModel(
        apiClient: ApiService2,
        currentUser: CurrentUser,
        resources: Resources
) : BaseViewModel() {

    /**
     * Exactly one state is current at a time, and every transition here replaces the whole value
     * instead of copying fields.
     */
    sealed class ChangePasswordUiState {
        data class ChangePasswordContent(val showChangeSuccessDialog: Boolean = false) : ChangePasswordUiState()

        data object IsLoading : ChangePasswordUiState()

        data class ChangePasswordErrorOccurred(val title: String, val message: String) : ChangePasswordUiState()
    }

    sealed class ChangePasswordAction {
        data class SubmitClicked(val currentPassword: String, val newPassword: String) : ChangePasswordAction()
        data object DismissDialog : ChangePasswordAction()
    }

    /**
     * Starts as content with no dialog, so the form shows before any submission.
     */
    private val state = MutableStateFlow<ChangePasswordUiState>(ChangePasswordUiState.ChangePasswordContent())
    val uiState = state.asStateFlow()

    private val submitRelay = b_2.create<Pair<String, String>>()

    init {
        // One request per submission, shared by the success and error subscribers
        val results = submitRelay
                .T0 { (apiClient.authenticate(it.first, it.second) as g_2<AccessTokenEnvelope>).doOnSubscribe { state.update { ChangePasswordUiState.IsLoading } }.materialize() }
                .F0()

        results
                .flatMapResultIntent()
                .doOnNext { currentUser.setEnvelope(it) }
                .subscribe { state.update { ChangePasswordUiState.ChangePasswordContent(true) } }
                .addTo(disposables)

        // In the error branch, the right side of the mapped error becomes the title and the left
        // side the message, and a null left side gives an empty message.
        results
                .flatMapIntent()
                .mapToUserFacingError(resources)
                .map { it.right to (it.left ?: "") }
                .subscribe { (title, message) -> state.update { ChangePasswordUiState.ChangePasswordErrorOccurred(title, message) }}
                .addTo(disposables)
    }

    fun handleAction(action: ChangePasswordAction) {
        when(action) {
            is ChangePasswordAction.SubmitClicked -> submitRelay.a(action.currentPassword to action.newPassword)
            // Dismissing resets to plain content, so it clears an error state as well as the
            // success dialog.
            ChangePasswordAction.DismissDialog -> state.update { ChangePasswordUiState.ChangePasswordContent(false) }
        }
    }
}
