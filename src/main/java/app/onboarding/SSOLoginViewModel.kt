/*
 * Drives an SSO login form: the screen sends Actions, the view model updates a StateFlow of
 * UiState, and the outcome of the external SSO step comes back as SideEffects. A Login action asks
 * the login client to check the email and, if it is valid, saves the email, snapshots the form
 * into previousUiState, switches to IsLoading and hands the SSO URL to the caller's callback.
 * LoginCancelled restores that snapshot, so it relies on a valid Login having come first;
 * LoginSuccess exchanges the token and logs the user in. Separately, Rx streams built in init
 * refetch config whenever the user changes and expose config errors and the user type.
 */
package app.onboarding

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.viewModelScope
import auth.LoginApiClient
import app.base.SupportViewModel
import com.dradario.model.UserType
import app.config.AppConfig2
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.mapToUserFacingError
import app.errors.toUserFacingError
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.StringPreference
import result.Result2

class SSOLoginViewModel(
    private val loginApiClient: LoginApiClient,
    private val currentUser: CurrentUser,
    appConfigClient: AppConfig2,
    private val lastSSOInputPreference: StringPreference,
    private val resources: Resources,
) : SupportViewModel() {
    sealed class UiState {
        data object IsLoading : UiState()
        data class LoginForm(
            val error: String? = null,
            val buttonEnabled: Boolean = true,
            val inputValue: String = "",
            val inputError: Boolean = false,
        ) : UiState()
    }

    sealed class Action {
        data object DismissDialog : Action()
        data object ClearInputError : Action()
        data class Login(
            val email: String,
            val callback: (Uri) -> Unit
        ) : Action()
    }

    sealed class SideEffect {
        data class LoginSuccess(val token: String) : SideEffect()
        data class LoginError(val message: String) : SideEffect()
        data object LoginCancelled : SideEffect()
    }

    interface ErrorSourceApi {
        val error: Observable<TextPair>
    }

    interface UserTypeSourceApi {
        val userType: Observable<UserType>
    }

    // Form state to restore when the SSO login is cancelled.
    private lateinit var previousUiState: UiState
    private val uiStateFlow: MutableStateFlow<UiState>
    val state: StateFlow<UiState>
    val errorSource: ErrorSourceApi
    val userTypeSource: UserTypeSourceApi

    init {
        // A null or blank saved value ends up as an empty string, so a saved "  " starts the form
        // empty rather than showing whitespace.
        val savedEmail = lastSSOInputPreference.get().let {
            if (it.isNullOrBlank()) {
                null
            } else {
                it
            }
        }.orEmpty()
        uiStateFlow = MutableStateFlow(
            UiState.LoginForm(
                inputValue = savedEmail
            )
        )
        state = uiStateFlow.asStateFlow()

        val userChanges = currentUser.observeUser()

        // switchMap drops a pending config request when a new user is emitted, and materialize
        // wraps values and errors as notifications, so a config error does not end the stream.
        val configSingle = userChanges.switchMap {
            Observable.wrap(appConfigClient.getConfig(true)).materialize()
        }

        val configResultFlatMap = configSingle.flatMapResultIntent()

        // Emits the current user whenever the config result or the user changes.
        val usersFlow = Observables.combineLatest(
            configResultFlatMap,
            currentUser.userOptional
        ).map { (_, userOptional) -> userOptional }

        val userType = usersFlow.map {
            it.get().userType
        }

        val configFlatMap = configSingle.flatMapIntent()

        errorSource = ErrorSource(configFlatMap.mapToUserFacingError(resources))
        userTypeSource = UserTypeSource(userType)
    }

    fun handleAction(action: Action) {
        when(action) {
            is Action.Login -> {
                // The cast expects the form to be showing; a Login sent while the state is
                // IsLoading throws ClassCastException.
                uiStateFlow.update {
                    (it as UiState.LoginForm).copy(
                        buttonEnabled = false
                    )
                }
                // login suspends inside viewModelScope, so the request is cancelled if the view
                // model is cleared before it returns.
                viewModelScope.launch {
                    when(val result = loginApiClient.login(action.email)) {
                        is Result2.Success -> {
                            val value = result.value
                            if (value.valid) {
                                lastSSOInputPreference.set(action.email)
                                // The current form still has buttonEnabled false from the update
                                // above, so the snapshot turns it back on and stores the submitted
                                // email, giving a cancel an editable form that shows what was
                                // typed.
                                previousUiState = (uiStateFlow.value as UiState.LoginForm).copy(
                                    buttonEnabled = true,
                                    inputValue = action.email
                                )
                                // The state switches to loading before the callback runs, so the
                                // screen is already in the loading state when the SSO URL is
                                // opened.
                                uiStateFlow.update {
                                    UiState.IsLoading
                                }
                                action.callback(Uri.parse(value.ssoUrl))
                            } else {
                                // An invalid email keeps the typed text, turns the button back on
                                // and flags the input; ClearInputError later clears only that
                                // flag.
                                uiStateFlow.update {
                                    (it as UiState.LoginForm).copy(
                                        buttonEnabled = true,
                                        inputError = true
                                    )
                                }
                            }
                        }
                        is Result2.Failure -> {
                            uiStateFlow.update {
                                UiState.LoginForm(
                                    error = result.error.toUserFacingError(resources).right,
                                    buttonEnabled = true
                                )
                            }
                        }
                    }
                }

            }
            Action.ClearInputError -> {
                uiStateFlow.update {
                    (it as UiState.LoginForm).copy(
                        inputError = false
                    )
                }
            }
            // Dismissing builds a fresh form as well, which clears both the error text and the
            // input value.
            Action.DismissDialog -> {
                uiStateFlow.update {
                    UiState.LoginForm(
                        buttonEnabled = true
                    )
                }
            }
        }
    }

    fun handleSideEffect(
        sideEffect: SideEffect
    ) {
        when(sideEffect) {
            // previousUiState is lateinit and only set after a valid Login, so a cancel that
            // arrives first throws UninitializedPropertyAccessException.
            SideEffect.LoginCancelled -> {
                uiStateFlow.update {
                    previousUiState
                }
            }
            is SideEffect.LoginError -> {
                uiStateFlow.update {
                    UiState.LoginForm(
                        error = sideEffect.message,
                        buttonEnabled = true
                    )
                }
            }
            is SideEffect.LoginSuccess -> {
                viewModelScope.launch {
                    // On success only the current user is updated and the state stays IsLoading;
                    // on failure the form returns with the error text and a cleared input.
                    when(val result = loginApiClient.exchangeToken(sideEffect.token)) {
                        is Result2.Success -> {
                            currentUser.login(result.value)
                        }
                        is Result2.Failure -> {
                            uiStateFlow.update {
                                UiState.LoginForm(
                                    error = result.error.toUserFacingError(resources).right,
                                    buttonEnabled = true
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private inner class ErrorSource(
        override val error: Observable<TextPair>
    ) : ErrorSourceApi

    private inner class UserTypeSource(
        override val userType: Observable<UserType>
    ) : UserTypeSourceApi
}
