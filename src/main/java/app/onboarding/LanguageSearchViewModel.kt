/*
 * Builds observable language lists for onboarding from the current user, the supported languages
 * and typed filter text. Input exposes the filter and search subjects as observers. Output exposes
 * the selected list and two result streams, both taken from createResults. createResults narrows
 * languages by user type and then by the lowercased filter. languageResults further keeps
 * languages tied to the device country or the user and sorts them by country value.
 */
package app.onboarding

import app.base.SupportViewModel
import app.core.CurrentUser
import app.core.LocaleProvider
import app.core.SupportedLanguages
import com.dradario.model.Language
import com.dradario.model.UserType
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale

abstract class LanguageSearchViewModel(
   protected val currentUser: CurrentUser,
   private val supportedLanguages: SupportedLanguages,
   locale: LocaleProvider
) : SupportViewModel() {
   /**
    * Both are assigned in init. Reading input or output before that throws, unless a subclass
    * overrides those getters.
    */
   protected lateinit var _input: Input
   protected lateinit var _output: Output
   /**
    * Replays the latest list to each new subscriber and starts empty, so output.languages emits at
    * once.
    */
   protected val selectedLanguages: BehaviorSubject<List<Language>> = BehaviorSubject.createDefault(emptyList())
   protected val searchSubject: PublishSubject<Language> = PublishSubject.create()
   private val filterSubject: PublishSubject<String> = PublishSubject.create()

   open val input: Input
      get() = _input

   open val output: Output
      get() = _output

   init {
      // Empty Optionals are dropped, so nothing downstream emits until a user is present.
      val users = RxJavaBridge.toV2Observable(currentUser.userOptional)
         .filter { it.isPresent() }
         .map { it.get() }
      // Read once at construction and used as the key into countryCodesMap.
      val countryCode = locale.countryCode().lowercase(Locale.ROOT)

      // withLatestFrom drops result lists that arrive before any user has emitted. The filter
      // keeps a language if it has an entry for the device country or is the user's primary or
      // secondary language.
      val languageResults = createResults()
         .withLatestFrom(users)
         .switchMap { pair ->
            Observable.fromIterable(pair.first)
               .filter { language ->
                  language.countryCodesMap[countryCode] != null || language.code == pair.second.primaryLanguageCode || pair.second.secondaryLanguageCodes.contains(
                     language.code
                  )
               }
               // Languages without an entry for the country come first, the rest by descending country value
               .sorted { first, second ->
                  if (first.countryCodesMap[countryCode] != null && second.countryCodesMap[countryCode] != null) {
                     // For values 3 and 7 this gives 7 - 3 = 4, so the 7 entry sorts before the 3
                     // entry.
                     second.countryCodesMap[countryCode]!!.toInt() - first.countryCodesMap[countryCode]!!.toInt()
                  } else if (first.countryCodesMap[countryCode] == null) {
                     -1
                  } else 1
               }
               .toList()
               .toObservable()
         }

      // Values pushed into input go straight into filterSubject and searchSubject.
      _input = object : Input {
         override val filter: PublishSubject<String> = filterSubject
         override val searchEvents: PublishSubject<Language> = searchSubject
      }

      _output = object : Output {
         // This second createResults call makes userResults and languageResults run separate
         // chains over the same subjects.
         override val userResults: Observable<List<Language>> = createResults()
         override val languages: BehaviorSubject<List<Language>> = selectedLanguages
         override val languageResults: Observable<List<Language>> = languageResults
      }
   }

   /**
    * This is called from init, so an override runs before the subclass's own properties are
    * initialized.
    */
   protected open fun createResults(): Observable<List<Language>> {
      val users = RxJavaBridge.toV2Observable(currentUser.userOptional)
         .filter { it.isPresent() }
         .map { it.get() }

      // Emits only after both sources have emitted, then again on every change to either.
      val userLanguages = Observables.combineLatest(users, RxJavaBridge.toV2Observable(supportedLanguages.observable()))

      val sightedLanguages = userLanguages
         .filter { it.first.userType == UserType.SIGHTED }
         .map { it.second }

      // BVI users get BVI-supported languages plus their own. Users of any other type reach
      // neither branch, so nothing is emitted for them.
      val bviLanguages = userLanguages
         .filter { it.first.userType == UserType.BVI }
         .switchMap { pair ->
            Observable.fromIterable(pair.second)
               .filter { language ->
                  language.bviSupported || language.code == pair.first.primaryLanguageCode || pair.first.secondaryLanguageCodes.contains(
                     language.code
                  )
               }
               .toList()
               .toObservable()
         }

      val languages = Observable.merge(sightedLanguages, bviLanguages)

      // startWith("") makes results emit before any typing, and an empty filter keeps every
      // language. Each new filter text restarts the inner chains.
      return filterSubject.startWith("")
         .map { it.lowercase(Locale.ROOT) }
         .switchMap { filter -> languages.map { Pair(filter, it) } }
         .switchMap { pair ->
            Observable.fromIterable(pair.second)
               .filter { language ->
                  pair.first == "" || language.localName.lowercase(Locale.ROOT).contains(pair.first) || language.name.lowercase(Locale.ROOT)
                     .contains(pair.first)
               }
               .toList()
               .toObservable()
         }
   }

   interface Input {
      val filter: Observer<String>
      val searchEvents: Observer<Language>
   }

   interface Output {
      val userResults: Observable<List<Language>>
      val languages: Observable<List<Language>>
      val languageResults: Observable<List<Language>>
   }

}
