/*
 * Keeps a language selection in sync with the current user and saves it. The selection is shared
 * through selectedLanguages: it starts with the stored primary language and is replaced by a
 * searched language the listed languages lack. A save pipeline reads that selection and writes it
 * back as the user's primary language. Every subscription ends when the presenter is destroyed.
 */
package app.onboarding

import app.core.CurrentUser
import app.core.LocaleProvider
import app.core.SupportedLanguages
import com.dradario.model.Language
import com.dradario.model.SparseLanguage
import com.dradario.networking.ApiService2
import app.lifecycle.AppLifecycleEvent
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxkotlin.Observables

class LanguageSettingsPresenter(
        currentUser: CurrentUser,
        apiClient: ApiService2,
        supportedLanguages: SupportedLanguages,
        locale: LocaleProvider
) : LanguageSearchViewModel(currentUser, supportedLanguages, locale)
{

    /**
     * Only the first primary code is taken, so later changes to the stored user don't reset the
     * selection.
     */
    init
    {
        //Adjust the UI to show the user's current primary language
        RxJavaBridge.toV2Observable(currentUser.primaryLanguageCode()).take(1)
                .map { code -> SparseLanguage(code) as Language }
                .toList()
                .toObservable()
                .compose(bindUntilDestroyV2())
                .subscribe { selectedLanguages.onNext(it) }

        //A picked language that is not in the current list becomes the only selected language
        Observables.combineLatest(searchSubject, output.languages)
                .filter { !it.second.contains(it.first) }
                .map { it.first }
                .map { listOf(it) }
                .compose(bindUntilDestroyV2())
                .subscribe { selectedLanguages.onNext(it) }

        //On pause, save the first selected language as the user's primary language
        val pauseEvents = RxJavaBridge.toV2Observable(lifecycle()).filter { it == AppLifecycleEvent.PAUSE }
        // Empty selections are dropped, so clearing the selection never clears the saved code.
        val selectedCode = selectedLanguages.filter { it.isNotEmpty() }.map { it[0] }.map { it.code }
        // Each pause takes one fresh snapshot of the user; with no user present, nothing is saved.
        val pausedUser = pauseEvents
                .switchMap { RxJavaBridge.toV2Observable(currentUser.userOptional).take(1) }
                .filter { it.isPresent }
                .map { it.get().toBuilder().build() }

        // After a first pause, later selection changes also save. Example: primary en, secondaries
        // [fr, de], de selected gives primary de, secondaries [fr].
        Observables.combineLatest(pausedUser, selectedCode)
                .map { it.first.toBuilder().primaryLanguageCode(it.second).secondaryLanguageCodes(it.first.secondaryLanguageCodes - it.second).build() }
                .doOnNext { currentUser.update(it) }
                .doOnNext { apiClient.subscribeQuietly(jm.Observable.of(apiClient.updateUser(it).retry(3))) }
                .compose(bindUntilDestroyV2())
                .subscribe()
    }
}
