/*
 * Runs a login screen as reactive streams. A login click takes the latest e-mail and password and
 * starts an API login. A successful login logs the user into currentUser and sends an analytics
 * event. Each emission of currentUser.observeUser() fetches the config, and a successful fetch
 * yields the user's type for startFlow. Login and config failures merge into one error output, and
 * the forgot-password click and its returned result carry e-mails both ways.
 */
package app.onboarding

import rx.adapters.AnalyticsClient
import rx.adapters.toTrackEventConsumer
import android.app.Activity
import android.content.res.Resources
import app.base.SupportViewModel
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import com.dradario.ui.login.ForgotPasswordActivity
import app.config.AppConfig2
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.mapToUserFacingError
import app.events.errors
import app.events.values
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.option.mapFiltered
import app.option.toOption
import app.terms.TermsSource
import analytics.events.LoginEvent

class LoginViewModel(
    private val apiClient: ApiService2,
    private val currentUser: CurrentUser,
    private val analyticsClient: AnalyticsClient,
    private val appConfigClient: AppConfig2,
    private val terms: TermsSource,
    resources: Resources
) : SupportViewModel() {

    val inputs: Inputs
    val outputs: Outputs
    val actions: Actions

    interface Inputs {
        fun email(): Observer<String>
        val password: Observer<String>
        fun loginClick(): Observer<Unit>
        fun forgotPasswordClick(): Observer<Unit>
    }

    interface Outputs {
        /** The e-mail that the forgot-password screen hands back. */
        fun email(): Observable<String>
        fun loading(): Observable<Boolean>
        val error: Observable<TextPair>
    }

    interface Actions {
        /** The signed-in user's type once the config is loaded after a login. */
        fun startFlow(): Observable<UserType>
        /** The e-mail typed so far, for the forgot-password screen. */
        fun openForgotPassword(): Observable<String>
    }

    private class OutputsImpl(
        private val progress: Observable<String>,
        override val error: Observable<TextPair>,
        private val loading: BehaviorSubject<Boolean>
    ) : Outputs {

        override fun email(): Observable<String> = progress
        override fun loading(): BehaviorSubject<Boolean> = loading
    }

    private class InputsImpl(
        private val email: PublishSubject<String>,
        override val password: PublishSubject<String>,
        private val loginClicks: PublishSubject<Unit>,
        private val forgotPasswordClicks: PublishSubject<Unit>
    ) : Inputs {

        override fun email(): PublishSubject<String> = email

        override fun loginClick(): PublishSubject<Unit> = loginClicks

        override fun forgotPasswordClick(): PublishSubject<Unit> = forgotPasswordClicks
    }

    private class ActionsImpl(
        private val userTypes: Observable<UserType>,
        private val emailValidation: Observable<String>
    ) : Actions {

        override fun startFlow(): Observable<UserType> = userTypes

        override fun openForgotPassword(): Observable<String> = emailValidation
    }

    /**
     * Wraps CurrentUser.login as a function value so the success subscription can call it like a
     * lambda.
     */
    private class LoginFunction(private val receiver: CurrentUser) : (AccessTokenEnvelope) -> Unit {

        fun loginWith(envelope: AccessTokenEnvelope) {
            receiver.login(envelope)
        }

        override fun invoke(p1: AccessTokenEnvelope) = loginWith(p1)
    }

    init {

        val email = PublishSubject.create<String>()
        val password = PublishSubject.create<String>()
        val loginClicks = PublishSubject.create<Unit>()
        val forgotPasswordClicks = PublishSubject.create<Unit>()
        inputs = InputsImpl(email, password, loginClicks, forgotPasswordClicks)

        // Starts at false, so a subscriber sees not-loading before any login happens.
        val loading = BehaviorSubject.createDefault(false)

        // Emits only once both e-mail and password have each emitted at least once, so a click
        // before then is dropped.
        val loginParams = Observables.combineLatest(email, password)

        // Editing the fields alone emits nothing; only a click emits, and it carries the pair
        // current at that moment.
        val clickWithLogInInformation = loginClicks.withLatestFrom(loginParams) { _a: Unit, emailNPassword: Pair<String, String> -> emailNPassword }

        // switchMap drops an in-flight login when a new click arrives. materialize turns failures
        // into notifications so the click stream survives an error. share lets all three
        // subscribers use one request, because each would otherwise send its own login.
        val loginResult = clickWithLogInInformation
                .switchMap { emailNPassword: Pair<String, String> ->
                    Observable.wrap(apiClient.login(emailNPassword.first, emailNPassword.second))
                            .doOnSubscribe {
                                loading.onNext(true)
                            }
                            .doOnTerminate {
                                loading.onNext(false)
                            }
                            .materialize()
                }.share()

        // Request code 1 is the forgot-password screen's result
        val resultDataFromForgetPassword = resultStream
                .filter { it.requestCode == 1 && it.resultCode == Activity.RESULT_OK }
                .filter { it.data?.hasExtra(ForgotPasswordActivity.EXTRA_EMAIL) == true }
                .map { it.data?.getStringExtra(ForgotPasswordActivity.EXTRA_EMAIL).toOption() }
                .mapFiltered()

        // Seeding with an empty string lets a forgot-password click before any typing still emit,
        // carrying "".
        val forgetPasswordResultStream = email
                .startWithItem("")
                .let { forgotPasswordClicks.withLatestFrom(it) { _: Unit, s: String -> s } }

        // Materialized so a failed config fetch shows up as an error instead of ending the stream;
        // switchMap drops a pending fetch when the user changes again.
        val currentUserTypeStream = currentUser.observeUser().switchMap { Observable.wrap(appConfigClient.getConfig(true)).materialize() }

        // Each successful config reads the user type from the latest currentUser.userOptional.
        val errorResult = currentUserTypeStream.values().withLatestFrom(currentUser.userOptional).map { it.second }.map { it.get().userType }

        // Login and config errors reach the screen through a single error output.
        outputs = OutputsImpl(resultDataFromForgetPassword, Observable.merge(loginResult.errors(), currentUserTypeStream.errors()).mapToUserFacingError(resources), loading)
        actions = ActionsImpl(errorResult, forgetPasswordResultStream)

        val signA11yLoginFunction = LoginFunction(currentUser)
        loginResult.values()
                .compose(bindUntilDestroy())
                .subscribe { signA11yLoginFunction(it) }

        // A second subscriber to the shared result records an e-mail login event for each success.
        loginResult.values()
                .map<rx.adapters.AnalyticsEvent> { LoginEvent.EMAIL }
                .compose(bindUntilDestroy())
                .subscribe(analyticsClient.toTrackEventConsumer())
    }
}
