/*
 * Turns the user's primary and secondary language codes into display names by matching them
 * against a list of supported languages, and exposes the result as a StateFlow. A relay seeded
 * with one value drives the Rx pipeline. Each value on the relay starts a new subscription to the
 * combined names, so a Retry re-subscribes to the streams. Errors in that inner stream set the
 * error state and then complete quietly, which keeps the relay subscription alive for later
 * retries. Navigation actions only start activities and never touch the state.
 */
package app.language

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import app.core.AppComponent
import com.dradario.ui.common.LanguageChooserPrimaryActivity
import com.dradario.ui.common.LanguageChooserSecondaryActivity
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LanguageChooserViewModel(
    environment: AppComponent,
    private val context: Context
) : ViewModel() {
    private val mutableState = MutableStateFlow<State>(State.IsLoading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val disposables = CompositeDisposable()

    private val currentUser = environment.userRepository
    private val supportedLanguages = environment.analytics
    /**
     * The default Unit makes the pipeline subscribe once during construction, without waiting for
     * a Retry.
     */
    private val actions = BehaviorRelay.createDefault(Unit)

    init {
        // This pair emits only after both sides have emitted at least once. If no supported
        // language matches the primary code, the primary side emits nothing and the state stays
        // unchanged.
        val languageNames = Observables.combineLatest(
            Observables.combineLatest(
                currentUser.primaryLanguageCode(),
                supportedLanguages.observable()
            )
                .flatMap { (primaryLanguageCode, languages) ->
                    Observable.fromIterable(languages)
                        .filter { language -> language.code == primaryLanguageCode }
                        .map { language -> language.localName }
                },
            Observables.combineLatest(
                currentUser.secondaryLanguageCodes(),
                supportedLanguages.observable()
            )
                .flatMap { (secondaryLanguageCodes, languages) ->
                    Observable.fromIterable(languages)
                        .filter { it.code in secondaryLanguageCodes }
                        .map { it.localName }
                        .reduce { first, second -> "$first, $second" }
                        .defaultIfEmpty("")
                        .toObservable()
                }
        )

        // Every retry resubscribes to the language names.
        actions
            .switchMap {
                // switchMap disposes the previous attempt when a new Retry arrives. Swapping an
                // error for an empty stream ends only this inner attempt, not the outer
                // subscription.
                languageNames
                    .doOnError { mutableState.update { State.ErrorOccurred } }
                    .onErrorResumeNext { Observable.empty() }
            }
            .subscribe(
                {
                    // After an error, a Retry does not reset the state to IsLoading. ErrorOccurred
                    // stays until fresh names arrive.
                    mutableState.update { _ ->
                        State.Ready(primaryLanguage = it.first, secondaryLanguage = it.second)
                    }
                },
                {
                    mutableState.update { State.ErrorOccurred }
                }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        // Disposing here stops both the relay subscription and the inner language streams, so no
        // updates reach the state after the ViewModel is cleared.
        disposables.dispose()
        super.onCleared()
    }

    fun onAction(action: Action) {
        when (action) {
            Action.Retry -> actions.accept(Unit)
            Action.GoToPrimaryLanguage -> {
                // The context is not necessarily an Activity. Starting an activity from a
                // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                Intent(context, LanguageChooserPrimaryActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    .also { context.startActivity(it) }
            }
            Action.GoToSecondaryLanguage -> {
                Intent(context, LanguageChooserSecondaryActivity::class.java)
                    .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                    .also { context.startActivity(it) }
            }
        }
    }

    sealed class State {
        data object IsLoading : State()
        data class Ready(val primaryLanguage: String, val secondaryLanguage: String) : State()
        data object ErrorOccurred : State()
    }

    sealed class Action {
        data object Retry : Action()
        data object GoToPrimaryLanguage : Action()
        data object GoToSecondaryLanguage : Action()
    }
}
