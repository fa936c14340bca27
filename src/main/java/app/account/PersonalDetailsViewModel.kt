/*
 * Shows the current user's first and last name and lets the user change them. Each user emitted by
 * CurrentUser overwrites the state with fresh details. Each name submission is paired with the
 * latest user, copied into an updated User and sent through submit, which moves the state through
 * loading, updated and error. Because of switchMap, a new submission drops an earlier request that
 * is still running.
 */
package app.account

import app.base.BaseViewModel
import app.core.CurrentUser
import com.dradario.model.User
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import on.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.b_2

/**
 * ViewModel for Personal Details screen which includes updating the users personal details.
 *
 * @property apiClient The API client used to call the backend.
 */
class PersonalDetailsViewModel(
        private val apiClient: ApiService2,
        currentUser: CurrentUser
) : BaseViewModel() {

    /**
     * The two dialog flags are independent, so dismissing one dialog leaves the other as it was.
     */
    sealed class UiState {
        data class PersonalDetails(
                val firstName: String,
                val lastName: String,
                val email: String,
                val dataUpdated: Boolean = false,
                val errorOccurred: Boolean = false
        ) : UiState()

        data object IsLoading : UiState()
    }

    sealed class PersonalDetailsAction {
        data class UpdateAccountInfo(val firstName: String, val lastName: String) : PersonalDetailsAction()
        data object DismissErrorDialog : PersonalDetailsAction()
        data object DismissUpdatedDialog : PersonalDetailsAction()
    }

    /**
     * Stays loading until observeUser emits the first user.
     */
    private val state = MutableStateFlow<UiState>(UiState.IsLoading)
    val uiState = state.asStateFlow()

    private val updateRelay = b_2.create<Pair<String, String?>>()

    init {
        val userUpdates = currentUser.observeUser()

        // Each user emission resets both flags to false, so a user emitted after a successful save
        // replaces the updated dialog with plain details.
        userUpdates
            .subscribe { user ->
                state.update { UiState.PersonalDetails(user.firstName, user.lastName, user.email, false, false) }
            }
            .addTo(disposables)

        // Combines the submitted names with the current user before sending the update
        jm.Observable.of(updateRelay.withLatestFrom(userUpdates))
            .map { it.second.toBuilder().firstName(it.first.first).lastName(it.first.second).build() }
            .switchMap { submit(it) }
            .subscribe()
            .addTo(disposables)
    }

    fun handleAction(action: PersonalDetailsAction) {
        when(action) {
            is PersonalDetailsAction.UpdateAccountInfo -> updateRelay.a(action.firstName to action.lastName)
            // Copying keeps the displayed names and clears only the chosen flag.
            PersonalDetailsAction.DismissErrorDialog -> state.update { (it as UiState.PersonalDetails).copy(errorOccurred = false) }
            PersonalDetailsAction.DismissUpdatedDialog -> state.update { (it as UiState.PersonalDetails).copy(dataUpdated = false) }
        }
    }

    /**
     * Materializing turns a request error into an item, so the outer subscription keeps taking
     * submissions. When the call completes, the state shows the submitted names with dataUpdated
     * set. When it fails, the current PersonalDetails gets errorOccurred set. If the state is
     * still IsLoading, as doOnSubscribe left it, a new PersonalDetails is built from the submitted
     * user with errorOccurred true and dataUpdated false.
     */
    private fun submit(user: User): Observable<*> {
        return apiClient.updateUser(user)
                .doOnSubscribe { state.update { UiState.IsLoading } }
                .doOnComplete { state.update { UiState.PersonalDetails(user.firstName, user.lastName, user.email, true, false) } }
                .doOnError { state.update { current -> (current as? UiState.PersonalDetails)?.copy(errorOccurred = true) ?: UiState.PersonalDetails(user.firstName, user.lastName, user.email, errorOccurred = true) } }
                .materialize()
    }

}
