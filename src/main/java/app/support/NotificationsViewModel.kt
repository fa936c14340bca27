package app.support

import androidx.lifecycle.ViewModel
import app.core.CurrentUser
import com.dradario.model.User
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The notification settings screen: the user's choice of marketing e-mails, read from the signed-in
 * user and saved to the server; a failed load or save shows the error until it is dismissed.
 */
class NotificationsViewModel(
    private val apiClient: ApiService2,
    private val currentUser: CurrentUser,
) : ViewModel() {

    sealed class UiState {
        data object Loading : UiState()
        data class Content(val marketingEnabled: Boolean) : UiState()
        data object Error : UiState()
    }

    sealed class Action {
        data object DismissError : Action()
    }

    private val state = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = state.asStateFlow()

    private val disposables = CompositeDisposable()
    private var user: User? = null

    /** The marketing e-mail switch: a new choice goes to the server, and the screen shows the server's answer. */
    val marketingPreferences = MarketingPreference()

    inner class MarketingPreference {
        fun set(enabled: Boolean) {
            val current = user ?: return
            disposables.add(
                apiClient.updateVisibility(current.id, enabled).take(1).subscribe(
                    { updated -> currentUser.update(updated); show(updated) },
                    { state.value = UiState.Error },
                )
            )
        }
    }

    init {
        load()
    }

    fun onAction(action: Action) {
        when (action) {
            Action.DismissError -> user?.let(::show) ?: load()
        }
    }

    private fun load() {
        state.value = UiState.Loading
        disposables.add(
            currentUser.observeUser().take(1).subscribe(::show) { state.value = UiState.Error }
        )
    }

    private fun show(user: User) {
        this.user = user
        state.value = UiState.Content(marketingEnabled = user.hasAcceptedMarketing == true)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
