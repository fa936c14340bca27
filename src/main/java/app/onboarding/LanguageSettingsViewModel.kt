/*
 * Lets the signed-in user change their primary language. The inherited search selection is seeded
 * with the user's current language code, and each later selection is written into a copy of the
 * user and sent with updateUser. Successful updates are saved into CurrentUser and announced on
 * output.user, and failures become user-facing texts on output.errors. The inherited language
 * outputs are passed through into the wider output type.
 */
package app.onboarding

import android.content.res.Resources
import app.core.CurrentUser
import app.core.LocaleProvider
import app.core.SupportedLanguages
import app.errors.GenericError
import app.errors.TextPair
import app.errors.toUserFacingErrorOrDefault
import app.events.flatMapIntent
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import app.events.flatMapResultIntent
import com.dradario.model.Language
import com.dradario.model.SparseLanguage
import com.dradario.model.User
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional

class LanguageSettingsViewModel(
  currentUser: CurrentUser,
  apiClient: ApiService2,
  supportedLanguages: SupportedLanguages,
  locale: LocaleProvider,
  resources: Resources
) : LanguageSearchViewModel(currentUser, supportedLanguages, locale) {

  interface LanguageSettingsOutputs : LanguageSearchViewModel.Output {
    val user: Observable<Unit>
    val loading: Observable<Boolean>
    val errors: Observable<TextPair>
  }

  /**
   * Assigned at the end of init. Reading output before that throws, as with any unset lateinit.
   */
  private lateinit var _outputImpl: LanguageSettingsOutputs

  override val output: LanguageSettingsOutputs
    get() = _outputImpl

  private class LanguageSettingsSubjects(
    override val user: Observable<Unit>,
    override val errors: Observable<TextPair>,
    loadingSubject: PublishSubject<Boolean>,
    override val languages: io.reactivex.Observable<List<Language>>,
    override val languageResults: io.reactivex.Observable<List<Language>>,
    override val userResults: io.reactivex.Observable<List<Language>>
  ) : LanguageSettingsOutputs {
    override val loading: Observable<Boolean>

    init {
      // startWithItem makes every subscriber see false first, before any update has run.
      this.loading = loadingSubject.startWithItem(false)
    }
  }

  init {
    val loadingSubject = PublishSubject.create<Boolean>()
    val user = currentUser.userOptional
      .filter(::isSessionActive)
      .map(::extractUser)

    // take(1) completes after the first code, so toList emits a one-item list: "en" becomes
    // [SparseLanguage("en")]. If the source completes with no code, toList emits an empty list.
    currentUser.primaryLanguageCode()
      .take(1)
      .map(::toSparseLanguage)
      .toList()
      .toObservable()
      .compose(bindUntilDestroy())
      .subscribe { selectedLanguages.onNext(it) }

    // Each search selection is paired with the latest user emission.
    val updatedUser = RxJavaBridge.toV3Observable(searchSubject).withLatestFrom(user)
      .map<User>(::updatePrimaryLanguage)
    // Loading turns true when the update call is subscribed and false when it ends or is disposed.
    val updateAction = updatedUser
      .flatMap { apiClient
        .updateUser(it).materialize()
        .doOnSubscribe { loadingSubject.onNext(true) }
        .doFinally { loadingSubject.onNext(false) }
      }.share()
    // Because updateAction is shared, this branch and userActionResults reuse one upstream
    // subscription, making one updateUser call per selection instead of one each. materialize
    // keeps a failed call from ending the stream, and here each failure becomes a TextPair, with
    // GenericError as the fallback.
    val errors = updateAction.flatMapIntent()
      .map { it.toUserFacingErrorOrDefault(GenericError(resources)) }
    // The save into CurrentUser runs in doOnNext, so it happens only while output.user has a
    // subscriber.
    val userActionResults: Observable<Unit> = flatMapResultIntent(updateAction)
      .doOnNext { saveUser(currentUser, it) }
      .map { Unit }

    _outputImpl = LanguageSettingsSubjects(
      user = userActionResults,
      errors = errors,
      loadingSubject = loadingSubject,
      languages = _output.languages,
      languageResults = _output.languageResults,
      userResults = _output.userResults
    )
  }

  /**
   * Only called after isSessionActive has dropped empty values, so get() never sees an empty
   * Optional.
   */
  private fun extractUser(it: Optional<User>) = it.get()

  private fun toSparseLanguage(it: String) = SparseLanguage(it)

  private fun updatePrimaryLanguage(it: Pair<Language, User>): User {
    // Builds a copy of the current user in which only the primary language code is replaced by the
    // selected language's code.
    return it.second.toBuilder()
      .primaryLanguageCode(it.first.code)
      .build()
  }

  private fun isSessionActive(it: Optional<User>) = it.isPresent

  private fun saveUser(currentUser: CurrentUser, user: User) {
    currentUser.update(user)
  }
}
