/*
 * Holds the account screen's state and an output built from the user repository's user()
 * emissions. The init block builds one user emission, whose lambdas check isPresent() before
 * calling get(), and uses it twice. A lambda reading isPendingDeletion feeds
 * updatePendingDeletion, which rewrites the private MutableStateFlow exposed read-only as
 * stateFlow. A lambda comparing authType with SAML2 builds the AccountRootOutputImpl. handleAction
 * has one case, which opens DeleteUserActivity.
 */
package app.account

import android.content.Context
import android.content.Intent
import app.base.BaseViewModel
import app.core.AppComponent
import com.dradario.model.AuthType
import com.dradario.ui.common.DeleteUserActivity
import jm.g_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import on.a

class AccountRootViewModel(
    private val context: Context,
    environment: AppComponent,
) : BaseViewModel() {
    /**
     * Starts with pendingDeletion false, so the screen shows no pending deletion until
     * updatePendingDeletion first runs.
     */
    private val state = MutableStateFlow<AccountRootState>(
        AccountRootState.AccountRoot(),
    )
    val stateFlow: StateFlow<AccountRootState> = state.asStateFlow()

    val output: AccountRootOutput

    init {
        val userEmission =
            environment.userRepository
                .user()
                .W { it.isPresent() }
                .m0 { it.get() }

        userEmission
            .m0 { it.isPendingDeletion }
            .O0 { updatePendingDeletion(it) }
            .a(disposables())

        // Emits only for users that do not sign in through SAML2
        output =
            AccountRootOutputImpl(
                userEmission
                    .m0 { it.authType == AuthType.SAML2 }
                    .W { !it },
            )
    }

    fun handleAction(action: AccountRootAction) =
        when (action) {
            AccountRootAction.DeleteUser -> {
                val intent =
                    Intent(context, DeleteUserActivity::class.java)
                // Android requires this flag when an activity is started from a Context that is
                // not an Activity, and the injected context may be one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

    sealed class AccountRootAction {
        data object DeleteUser : AccountRootAction()
    }

    sealed class AccountRootState {
        data class AccountRoot(
            val pendingDeletion: Boolean = false,
        ) : AccountRootState()
    }

    interface AccountRootOutput {
        val flow: g_2<Boolean>
    }

    private fun updatePendingDeletion(isPendingDeletion: Boolean) {
        state.update { AccountRootState.AccountRoot(pendingDeletion = isPendingDeletion) }
    }
}
