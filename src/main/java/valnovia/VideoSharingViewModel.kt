/*
 * Keeps the video-sharing screen state in a StateFlow that starts as IsLoading and becomes Ready
 * once the signed-in user's first hasAcceptedAITraining value arrives. handleAction either opens a
 * privacy URL, toggles the dialog flag on the Ready state, or passes UpdateOptout to
 * actionsSubject. In init, each value from actionsSubject is paired with the latest user id and
 * drives apiClient.updateAvailable. While that call runs the state is IsLoading. Success sets
 * Ready(false), and failure restores the earlier state. All subscriptions are added to
 * disposables().
 */
package valnovia

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.BaseViewModel
import app.core.CurrentUser
import com.dradario.model.User
import com.dradario.networking.ApiService2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import on.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import qn.b_2

class VideoSharingViewModel(private val context: Context, apiClient: ApiService2, currentUser: CurrentUser) : BaseViewModel() {
    sealed class UiState {
        data class Ready(val videoShareEnabled: Boolean, val showOptoutDialog: Boolean = false) : UiState()
        data object IsLoading : UiState()
    }

    sealed class VideoSharingAction {
        data object GoToVideoSharingInfo : VideoSharingAction()
        data object UpdateOptout : VideoSharingAction()
        data object OpenOptoutDialog : VideoSharingAction()
        data object DismissOptoutDialog : VideoSharingAction()
    }

    private val state = MutableStateFlow<UiState>(UiState.IsLoading)
    val stateFlow = state.asStateFlow()

    private val actionsSubject = b_2.create<Unit>()

    init {
        val userObservable = currentUser.userOptional.filter { it.isPresent }.map { it.get() }
        val userIdObservable = userObservable.map { it.id }

        // Initial video sharing state from the user's AI training consent
        userObservable.map { it.hasAcceptedAITraining }
            .take(1)
            .subscribe { consent -> state.update { UiState.Ready(consent!!) } }
            .addTo(disposables())

        // Send the video sharing opt-out for the current user id
        jm.Observable.of(actionsSubject.withLatestFrom(userIdObservable))
            .T0 {
                // Set once per request when the call is subscribed. If the call fails, the screen
                // returns to exactly what it showed before, including an open dialog flag.
                var previous: UiState = UiState.IsLoading
                // retry(5) sits upstream of doOnSubscribe, so up to five retries after errors
                // never capture IsLoading as previous. onErrorComplete makes the inner stream
                // complete rather than error after the last retry. On success, Ready(false) also
                // resets showOptoutDialog to its default of false.
                apiClient.updateAvailable(it.second, true)
                    .P { currentUser.update(it as User) }
                    .map { }
                    .retry(5)
                    .ignoreElements()
                    .doOnSubscribe { state.update { current -> previous = current; UiState.IsLoading } }
                    .doOnComplete { state.update { UiState.Ready(false) } }
                    .doOnError { state.update { previous } }
                    .onErrorComplete()
                    .toObservable<Unit>()
            }
            .subscribe()
            .addTo(disposables())
    }

    /**
     * GoToVideoSharingInfo opens the URL in the same way as LegalLinkHandler. The two dialog
     * actions only change state.
     */
    fun handleAction(action: VideoSharingAction) {
        when (action) {
            VideoSharingAction.GoToVideoSharingInfo -> {
                val url = "https://www.vendor.example/privacy#video-streams"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

            is VideoSharingAction.UpdateOptout -> {
                actionsSubject.a(Unit)
            }

            // copy keeps videoShareEnabled and changes only the dialog flag.
            VideoSharingAction.OpenOptoutDialog -> state.update { (it as UiState.Ready).copy(showOptoutDialog = true) }

            VideoSharingAction.DismissOptoutDialog -> state.update { (it as UiState.Ready).copy(showOptoutDialog = false) }
        }
    }
}
