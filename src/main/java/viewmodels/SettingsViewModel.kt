package viewmodels

import app.core.AppComponent
import app.core.BaseViewModel
import com.dradario.model.UserType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the settings tab: loading until the signed-in user is known, then the settings of that
 * user's type.
 */
class SettingsViewModel(environment: AppComponent) : BaseViewModel() {
    sealed interface UiState {
        data object Loading : UiState
        data object Bvi : UiState
        data object Sighted : UiState
    }

    private val state = MutableStateFlow<UiState>(UiState.Loading)

    val uiState: StateFlow<UiState> = state

    init {
        disposables.add(environment.userRepository.observeUser().subscribe { user ->
            state.value = if (user.userType == UserType.BVI) UiState.Bvi else UiState.Sighted
        })
    }
}
