/*
 * Lets the user pick secondary languages. The result list hides the user's primary language. The
 * selection starts from the saved secondary codes, and each search pick toggles a language in or
 * out of it. On every pause, the selection is written to the current user and sent to the server.
 * RxJava 3 streams from CurrentUser and the lifecycle are bridged to RxJava 2, and the
 * subscriptions are composed with bindUntilDestroyV2.
 */
package app.onboarding

import app.core.CurrentUser
import app.core.LocaleProvider
import app.core.SupportedLanguages
import app.lifecycle.AppLifecycleEvent
import java.util.Optional
import com.dradario.model.Language
import com.dradario.model.SparseLanguage
import com.dradario.model.User
import com.dradario.networking.ApiService2
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

public class LanguageSettingsPresenter2 constructor(
    currentUser: CurrentUser,
    apiClient: ApiService2,
    supportedLanguages: SupportedLanguages,
    locale: LocaleProvider
) :
    LanguageSearchViewModel(currentUser, supportedLanguages, locale) {
    /**
     * Example: with primary code "en", results [en, fr] become [fr]; a new primary code restarts
     * the filtering through switchMap.
     */
    override fun createResults(): Observable<List<Language>> {
        return RxJavaBridge.toV2Observable(currentUser.primaryLanguageCode()).switchMap { primaryLanguageCode: String ->
            super.createResults().switchMap { languages: List<Language> ->
                Observable.fromIterable(languages).filter { language: Language ->
                    language.code != primaryLanguageCode
                }.toList()
                    .toObservable()
            }
        }
    }

    init {
        // Only the first list of saved codes is used, each wrapped as a SparseLanguage, so later
        // user updates do not reset the selection.
        val savedLanguages = RxJavaBridge.toV2Observable(currentUser.secondaryLanguageCodes()).take(1)
            .flatMapIterable { codes: List<String> -> codes }
            .map { code: String ->
                SparseLanguage(
                    code
                )
            }.toList().toObservable()
        // The saved list and every toggle both replace selectedLanguages' value; a toggle works on
        // the latest selection.
        Observable.merge(
            savedLanguages,
            this.searchSubject.withLatestFrom(this.selectedLanguages)
                .map { selection ->
                    toggleLanguage(
                        selection
                    )
                }
        ).compose(this.bindUntilDestroyV2())
            .subscribe { languages ->
                this.selectedLanguages.onNext(
                    languages
                )
            }

        val secondaryLanguageCodes = this.selectedLanguages.switchMap { languages: List<Language> ->
            Observable.fromIterable(languages)
                .map { language: Language ->
                    language.code
                }
                .toList()
                .toObservable()
        }

        // On each PAUSE, the user is read once and skipped if absent, then combined with the
        // latest codes. The result is stored locally and sent with up to three retries. Nothing is
        // saved until the selection has emitted.
        RxJavaBridge.toV2Observable(this.lifecycle).filter { appLifecycleEvent: AppLifecycleEvent? ->
            appLifecycleEvent === AppLifecycleEvent.PAUSE
        }
            .switchMap { RxJavaBridge.toV2Observable(currentUser.userOptional).take(1) }
            .filter { user: Optional<User> -> user.isPresent }
            .map { user: Optional<User> ->
                user.get()
            }
            .withLatestFrom(secondaryLanguageCodes)
            .map { userAndCodes ->
                userAndCodes.first.toBuilder().secondaryLanguageCodes(userAndCodes.second).build()
            }
            .doOnNext { user: User ->
                currentUser.update(user)
            }
            .doOnNext { user: User ->
                apiClient.subscribeQuietly(
                    jm.Observable.of(apiClient.updateUser(user).retry(3L))
                )
            }
            .compose(this.bindUntilDestroyV2())
            .subscribe()
    }

    // Adds the clicked language to the selection, or removes it when it is already selected.
    private fun toggleLanguage(selection: Pair<Language, List<Language>>): List<Language> {
        // Relies on Language equality. Example: [fr, de] with fr clicked gives [de]; [de] with es
        // clicked gives [de, es].
        val languages: MutableList<Language> = selection.second.toMutableList()
        if (languages.contains(selection.first)) {
            languages.remove(selection.first)
        } else {
            languages.add(selection.first)
        }
        return languages.toList()
    }
}
