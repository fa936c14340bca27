/*
 * Collects sign-up form fields from input subjects and a user type read from incoming intents, and
 * on each signupClicked event sends the latest complete form to createUser. Each call's outcome is
 * materialized and shared among three chains. Successes log the current user in and emit on
 * results, failures are mapped to user-facing errors on loginState, and every success is tracked
 * as an EMAIL sign-up event. loading is true while a create call is subscribed and false after it
 * terminates.
 */
package app.onboarding

import analytics.events.SignupEvent
import android.content.Intent
import android.content.res.Resources
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.mapToUserFacingError
import app.events.errors
import app.events.values
import io.reactivex.rxjava3.core.Notification
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function5
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime
import rx.adapters.AnalyticsClient
import rx.adapters.toTrackEventConsumer

/**
 * ViewModel for the signup screen.
 */
class SignupViewModel(
    apiClient: ApiService2,
    currentUser: CurrentUser,
    analyticsClient: AnalyticsClient,
    resources: Resources
) : SupportViewModel() {

    /**
     * The four field inputs must receive Strings, because SignupDataCombiner casts them.
     * signupClicked must receive Unit, because each click is cast to Unit before it is paired with
     * the form.
     */
    interface Inputs {
        val firstName: Observer<Any>
        val lastName: Observer<Any>
        val email: Observer<Any>
        val password: Observer<Any>
        val signupClicked: Observer<Any>
        val loginClicked: Observer<Any>
    }

    /**
     * loginState emits the user-facing error for each failed create call. loading replays its
     * latest value to new subscribers, starting at false.
     */
    interface StatusOutputs {
        val loginState: Observable<Any>
        val loading: Observable<Boolean>
    }

    /**
     * results emits Unit once per successful create call, after the user has been logged in.
     */
    interface ResultOutputs {
        val results: Observable<Unit>
        val submitSignal: Observable<Any>
    }
    /**
     * Mapping is by position: the subject named userType in init becomes signupClicked, and
     * submitClicks becomes loginClicked.
     */
    private class SignupInputsImpl(
        override val firstName: PublishSubject<Any>,
        override val lastName: PublishSubject<Any>,
        override val email: PublishSubject<Any>,
        override val password: PublishSubject<Any>,
        override val signupClicked: PublishSubject<Any>,
        override val loginClicked: PublishSubject<Any>
    ) : Inputs

    private class StatusOutputsImpl(
        override val loginState: Observable<Any>,
        override val loading: BehaviorSubject<Boolean>
    ) : StatusOutputs

    private class ResultOutputsImpl(
        override val results: Observable<Unit>,
        override val submitSignal: PublishSubject<Any>
    ) : ResultOutputs

    /**
     * combineLatest builds a fresh snapshot whenever any field or the user type changes.
     */
    data class SignupData(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val userType: UserType
    )

    // Logs the current user in with the received token envelope
    private class LoginInvoker(private val receiver: CurrentUser) : (Any?) -> Unit {
        fun loginWith(response: AccessTokenEnvelope) {
            receiver.login(response)
        }

        /**
         * Only items from loginResults reach this. Anything other than an AccessTokenEnvelope
         * would throw ClassCastException.
         */
        override fun invoke(response: Any?) {
            this.loginWith(response as AccessTokenEnvelope)
        }
    }
    

    // Combines the form fields into a [SignupData]
    private class SignupDataCombiner : Function5<Any, Any, Any, Any, Any, Any> {
        /**
         * The casts go by position, so the combineLatest arguments must stay in the order
         * firstName, lastName, email, password, userTypes. A field value that is not a String
         * throws and errors signupData.
         */
        override fun apply(t1: Any, t2: Any, t3: Any, t4: Any, t5: Any): Any {
            val firstName = t1 as String
            val lastName = t2 as String
            val email = t3 as String
            val password = t4 as String
            val userType = t5 as UserType
            return SignupData(firstName, lastName, email, password, userType)
        }
    }

    companion object {
        private fun emitTrue(a: BehaviorSubject<Boolean>, c: Any) { a.onNext(true) }
        private fun emitFalse(a: BehaviorSubject<Boolean>) { a.onNext(false) }
        private fun invokeConsumer(l: (Any?) -> Unit, o: Any?) = l.invoke(o)
        /**
         * The extra key is the simple class name of UserType. getUserTypeExtra uses the same key,
         * so the filter and the read agree.
         */
        private fun hasUserTypeExtra(it: Any): Boolean = (it as Intent).hasExtra(UserType::class.java.simpleName)
        private fun passesFilter(l: (Any?) -> Boolean, o: Any?): Boolean = l.invoke(o)
        /**
         * Stamps the request with the current time and sets loading to true on subscribe and false
         * on completion or error. It then materializes, so a failing call yields an OnError
         * notification instead of ending the outer switchMap.
         */
        private fun loginRequest(api: ApiService2, a: BehaviorSubject<Boolean>, it: Any): ObservableSource<out Any> {
            val d = it as SignupData
            val dt = DateTime.now()
            val g = api.createUser(d.firstName, d.lastName, d.email, d.password, d.userType, dt)
            val onSub: (Any?) -> Unit = { s -> emitTrue(a, s as Disposable) }
            // doOnTerminate does not run when switchMap disposes this call because of a newer
            // click, so loading is then reset only when the newer call terminates.
            return g.doOnSubscribe { o -> invokeConsumer(onSub, o) }.doOnTerminate { emitFalse(a) }.materialize()
        }
        private fun switchToCompletable(l: (Any?) -> ObservableSource<out Any>, o: Any?): ObservableSource<out Any> = l.invoke(o)
        private fun forwardLoginEvent(l: (Any?) -> Unit, it: Any?): Unit { l.invoke(it) }
        private fun unitFromToken(it: Any): Unit = Unit
        private fun applyUnit(l: (Any?) -> Unit, o: Any?): Unit = l.invoke(o)
        private fun emailChannel(it: Any): SignupEvent = SignupEvent.EMAIL
        private fun mapToChannel(l: (Any?) -> SignupEvent, o: Any?): SignupEvent = l.invoke(o)
        private fun getUserTypeExtra(it: Any): String? = (it as Intent).getStringExtra(UserType::class.java.simpleName)
        private fun applyString(l: (Any?) -> String?, o: Any?): String? = l.invoke(o)
        private fun parseUserType(it: Any): UserType = UserType.fromString(it as String)
        private fun applyUserType(l: (Any?) -> UserType, o: Any?): UserType = l.invoke(o)
        /**
         * The click is only a trigger. Just the form snapshot travels on.
         */
        private fun keepDataOnly(a: Unit, d: Any): Any = d as Any
        private fun combineSignupData(p: (Any?, Any?) -> Any?, f: Any?, s: Any?): Any = p.invoke(f, s) as Any
    }

    val inputs: Inputs
    val statusOutputs: StatusOutputs
    val resultOutputs: ResultOutputs

    init {
        // Owned here and written only by the subscribe and terminate hooks in loginRequest.
        val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        val firstName = PublishSubject.create<Any>()
        val lastName = PublishSubject.create<Any>()
        val email = PublishSubject.create<Any>()
        val password = PublishSubject.create<Any>()
        // Exposed as inputs.signupClicked and drives submissions. The actual user type comes from
        // intents.
        val userType = PublishSubject.create<Any>()
        val submitClicks = PublishSubject.create<Any>()

        val filterUserTypePred: (Any?) -> Boolean = { o: Any? -> hasUserTypeExtra(o as Any) }

        // Intents without the UserType extra are dropped, so no SignupData exists until an intent
        // carrying it arrives.
        val userTypeStrings: Observable<String> =
            intentStream
                .filter { o -> passesFilter(filterUserTypePred, o) }
                .map { o -> applyString({ x -> getUserTypeExtra(x as Any) }, o) as String }

        val userTypes = userTypeStrings.map { o -> applyUserType({ x -> parseUserType(x as Any) }, o) }

        // Waits until all five sources have emitted once, then emits on any change. For example,
        // editing the password after every field is set yields a snapshot with the new password
        // and the other latest values.
        val signupData: Observable<Any> =
            Observable.combineLatest<Any, Any, Any, Any, Any, Any>(
                firstName, lastName, email, password, userTypes, SignupDataCombiner()
            )

        // Clicks that arrive before the first complete snapshot are ignored, and a field change
        // alone never submits.
        val submitWithData: Observable<Any> =
            userType.withLatestFrom(
                signupData
            ) { a, b -> combineSignupData({ x, y -> keepDataOnly(x as Unit, y as Any) }, a, b) }

        // A new click disposes an in-flight create call, so only the latest click's outcome is
        // delivered. share() lets the success, error and analytics chains use one upstream
        // subscription while they are subscribed together.
        val loginSignals = submitWithData
            .switchMap { d: Any ->
                switchToCompletable({ x -> loginRequest(apiClient, loading, x as Any) }, d as Any)
            }
            .map { it as Notification<Any> }
            .share()

        // Successful sign-ups log the user in
        val loginResults = loginSignals.values()
        val loginInvoker = LoginInvoker(currentUser)
        // The login call sits inside this chain, so currentUser.login runs only while results is
        // subscribed.
        val loginResultsSuccess = loginResults
            .doOnNext { o -> forwardLoginEvent(loginInvoker, o) }
            .share()

        val loginIntents = loginSignals.errors()
        // The trailing map only widens the element type to Any for the loginState output.
        val submitErrors: Observable<Any> = loginIntents.mapToUserFacingError(resources).map { it }

        val submit = loginResultsSuccess.map { v -> applyUnit({ x: Any? -> unitFromToken(x as Any) }, v as AccessTokenEnvelope) }

        // Subscribed here in init rather than by a screen, so successful sign-ups are tracked as
        // EMAIL whether or not results is observed.
        val emailSignupEvents = loginSignals.values().map { v -> mapToChannel({ x: Any? -> emailChannel(x as AccessTokenEnvelope) }, v) }
        emailSignupEvents.compose(bindUntilDestroy()).subscribe(analyticsClient.toTrackEventConsumer())

        inputs = SignupInputsImpl(firstName, lastName, email, password, userType, submitClicks)
        statusOutputs = StatusOutputsImpl(submitErrors, loading)
        // submitClicks is both the loginClicked input and the submitSignal output, so anything
        // pushed to loginClicked is echoed there unchanged.
        resultOutputs = ResultOutputsImpl(submit, submitClicks)
    }
}
