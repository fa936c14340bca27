/*
 * Runs a change-email screen. It shows the current user's email, sends a submitted email and
 * password with that user's id through ApiService2.updateLabel, and raises a confirm or error
 * dialog from the outcome. Each submit is paired with the latest user through withLatestFrom, so a
 * submit made before any user has been emitted sends no request. State starts as IsLoadingState
 * and becomes ChangeEmailContent in updateEmail. DismissDialogAction, showConfirmDialog and
 * showError cast the state to ChangeEmailContent, so they rely on a user having arrived first.
 */
package app.account

import app.base.BaseViewModel
import app.core.CurrentUser
import app.events.EmptyResult
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import com.dradario.model.User
import com.dradario.networking.ApiService2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import on.a
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.b_2

class ChangeEmailViewModel(
    apiClient: ApiService2,
    currentUser: CurrentUser,
) : BaseViewModel() {
    private val state =
        MutableStateFlow<ChangeEmailState>(ChangeEmailState.IsLoadingState)
    val stateFlow: StateFlow<ChangeEmailState> = state.asStateFlow()

    private val actions = b_2.s1<ChangeEmailAction.ChangeEmailSubmit>()

    init {
        // Used twice below: its users fill the email through updateEmail and supply the id for
        // each request.
        val userEmission =
            jm.Observable.of(currentUser.observeUser())

        userEmission
            .O0 { updateEmail(it) }
            .a(disposables())

        // One shared request feeds both the success and the error subscriber
        val changeEmailResult =
            actions
                .let { jm.Observable.of(it.withLatestFrom(userEmission)) }
                .T0 {
                    (apiClient
                        .updateLabel(
                            it.second.id.toInt(),
                            it.first.email,
                            it.first.password,
                        ) as jm.g_2<EmptyResult>).n0()
                }.F0()

        changeEmailResult
            .flatMapResultIntent()
            .O0 { showConfirmDialog(it) }
            .a(disposables())

        // Both chains read the same changeEmailResult. flatMapResultIntent yields the EmptyResult
        // values for showConfirmDialog, and flatMapIntent yields the Throwables for showError.
        changeEmailResult
            .flatMapIntent()
            .O0 { showError(it) }
            .a(disposables())
    }

    fun dispatch(action: ChangeEmailAction) =
        when (action) {
            is ChangeEmailAction.ChangeEmailSubmit -> {
                actions.a(action)
            }
            // Clears both dialog flags together and keeps the email, whichever dialog was open.
            ChangeEmailAction.DismissDialogAction -> {
                state.update {
                    (it as ChangeEmailState.ChangeEmailContent).copy(
                        showConfirmDialog = false,
                        showErrorDialog = false,
                    )
                }
            }
        }

    sealed class ChangeEmailAction {
        data class ChangeEmailSubmit(
            val email: String,
            val password: String,
        ) : ChangeEmailAction()

        data object DismissDialogAction : ChangeEmailAction()
    }

    sealed class ChangeEmailState {
        data object IsLoadingState : ChangeEmailState()

        data class ChangeEmailContent(
            val email: String,
            val showConfirmDialog: Boolean = false,
            val showErrorDialog: Boolean = false,
        ) : ChangeEmailState()
    }

    private fun updateEmail(user: User) {
        state.update {
            // Builds a fresh ChangeEmailContent, so every new user emission also resets both
            // dialog flags; for example, an open error dialog closes when the email changes.
            ChangeEmailState.ChangeEmailContent(email = user.email)
        }
    }

    /**
     * Only the confirm flag changes; the email and showErrorDialog keep their current values.
     */
    private fun showConfirmDialog(result: EmptyResult) {
        state.update {
            (it as ChangeEmailState.ChangeEmailContent).copy(showConfirmDialog = true)
        }
    }

    private fun showError(e: Throwable) {
        state.update {
            (it as ChangeEmailState.ChangeEmailContent).copy(showErrorDialog = true)
        }
    }
}
