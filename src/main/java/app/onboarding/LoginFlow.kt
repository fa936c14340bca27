/*
 * Drives sign-in. Google and Facebook clicks are combined with the user type from the intent and
 * run through the matching manager, and each result becomes an access-token envelope paired with a
 * login or signup analytics event. Successful envelopes log the current user in, pick a start flow
 * by user type and come out as task-clearing intents, while failures become user-facing errors.
 * Two behavior subjects report whether each social login is in progress. The bvi input only opens
 * the SSO login activity, and retry requests re-emit the latest user type.
 */
package app.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import analytics.events.LoginEvent
import analytics.events.SignupEvent
import app.auth.facebook.FacebookLoginManager
import app.auth.google.PermissionFlow
import app.base.SupportViewModel
import app.core.CurrentUser
import app.errors.TextPair
import app.errors.mapToUserFacingError
import app.core.ActivityResult
import app.events.errors
import app.events.values
import app.option.mapFiltered
import app.option.toOption
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.UserType
import com.dradario.networking.ApiService2
import com.dradario.ui.login.sso.SSOLoginActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import org.joda.time.DateTime
import rx.adapters.AnalyticsClient
import rx.adapters.AnalyticsEvent
import rx.adapters.toTrackEventConsumer

class LoginFlow(
  apiClient: ApiService2,
  currentUser: CurrentUser,
  resources: Resources,
  googleSignInManager: PermissionFlow,
  facebookLoginManager: FacebookLoginManager,
  bviStartFlow: BviStartFlow,
  volunteerStartFlow: HeaderModel,
  analyticsClient: AnalyticsClient
) : SupportViewModel() {

  val subjects: LoginSubjects
  val statusStreams: LoginStatusStreams
  val resultStreams: LoginResultStreams

  init {
    val bviLogin = PublishSubject.create<Activity>()
    val volunteerLogin = PublishSubject.create<Activity>()
    val googleLogin = PublishSubject.create<Activity>()
    val retryRequests = PublishSubject.create<Unit>()

    val googleLoginInProgress = BehaviorSubject.createDefault(false)
    val facebookLoginInProgress = BehaviorSubject.createDefault(false)

    // The user type comes from a string extra keyed by UserType's simple class name and is parsed
    // with UserType.fromString.
    val userTypeIntents = intentStream
        .map { intent -> intent.getStringExtra(UserType::class.java.simpleName).toOption() }
        .mapFiltered()
        .map { value -> UserType.fromString(value) }

    // Retries before any user type has arrived are ignored, and after that each retry emits the
    // most recent user type.
    val reportFlow = retryRequests
        .withLatestFrom(userTypeIntents) { _, userType -> userType }

    val startFlow = bviLogin.map { activity -> activity.createLoginIntent() }

    // combineLatest also emits when a new intent arrives, not only on a click, so a fresh user
    // type after a click restarts the login, and switchMap disposes the earlier attempt.
    val wrappedSocialLogin = Observables.combineLatest(googleLogin, userTypeIntents)
        .switchMap { pair -> googleSignInManager.startGoogleLogin(apiClient, pair, googleLoginInProgress, resultStream) }
        .share()

    val wrappedUserLogin = Observables.combineLatest(volunteerLogin, userTypeIntents)
        .switchMap { pair -> facebookLoginManager.startFacebookLogin(apiClient, pair, facebookLoginInProgress, resultStream) }
        .share()

    val loginResults = Observable
        .merge(wrappedSocialLogin, wrappedUserLogin)
        .values()

    // Each success is a pair of the envelope and its analytics event, and only the envelope
    // continues here.
    val sessions = loginResults
        .map { pair -> pair.extractEnvelope() }

    // currentUser.login runs as a side effect of doOnNext, so it happens once per subscriber of
    // loginRequests and only while that stream is subscribed. The lifecycle stream supplies the
    // Context that the chosen start flow needs.
    val refresh = sessions.doOnNext { session -> currentUser.login(session) }
        .withLatestFrom(lifecycleStream)
        .flatMap { pair -> pair.selectStartFlow(bviStartFlow, volunteerStartFlow) }
        .map { intent -> intent.clearTaskFlags() }

    val tokenObserver = Observable
        .merge(wrappedSocialLogin, wrappedUserLogin)
        .errors()
        .mapToUserFacingError(resources)

    // send analytics events
    loginResults.map { pair -> pair.extractCredentials() }
        .compose(bindUntilDestroy())
        .subscribe(analyticsClient.toTrackEventConsumer())

    // The facebook input feeds the Facebook login path, and the volunteer input feeds
    // retryRequests.
    subjects = object : LoginSubjects {
      override val googleEvents = googleLogin
      override val bviEvents = bviLogin
      override val facebookEvents = volunteerLogin
      override val volunteerEvents = retryRequests
    }
    statusStreams = object : LoginStatusStreams {
      override val tokenStream = tokenObserver
      override val googleState = googleLoginInProgress
      override val facebookState = facebookLoginInProgress
    }
    resultStreams = object : LoginResultStreams {
      override val startFlow = startFlow
      override val loginRequests = refresh
      override val retryRequests = reportFlow
    }
  }

  interface LoginStatusStreams {
    val tokenStream: Observable<TextPair>
    val googleState: Observable<Boolean>
    val facebookState: Observable<Boolean>
  }

  interface LoginSubjects {
    val googleEvents: Observer<Activity>
    val bviEvents: Observer<Activity>
    val facebookEvents: Observer<Activity>
    val volunteerEvents: Observer<Unit>
  }

  interface LoginResultStreams {
    val startFlow: Observable<Intent>
    val loginRequests: Observable<Intent>
    val retryRequests: Observable<UserType>
  }
}

private fun Intent.clearTaskFlags(): Intent {
  // setFlags replaces any flags already on the intent, and NEW_TASK together with CLEAR_TASK makes
  // the started activity the root of a fresh task.
  return setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

private fun Activity.createLoginIntent(): Intent = Intent(this, SSOLoginActivity::class.java)

/**
 * These casts expect the pair built by wrapGoogleSession or wrapFacebookSession, and any other
 * shape throws ClassCastException.
 */
private fun Pair<*, *>.extractCredentials() = second as AnalyticsEvent

private fun Pair<*, *>.extractEnvelope() = first as AccessTokenEnvelope

private fun AccessTokenEnvelope.wrapGoogleSession(): Pair<AccessTokenEnvelope, AnalyticsEvent> {
  // A newly created account reports a signup event, and an existing one reports a login event.
  val event = if (created) SignupEvent.GOOGLE else LoginEvent.GOOGLE
  return Pair(this, event)
}

private fun AccessTokenEnvelope.wrapFacebookSession(): Pair<AccessTokenEnvelope, AnalyticsEvent> {
  val event = if (created) SignupEvent.FACEBOOK else LoginEvent.FACEBOOK
  return Pair(this, event)
}

private fun Pair<AccessTokenEnvelope, Context>.selectStartFlow(
  bviStartFlow: BviStartFlow,
  volunteerStartFlow: HeaderModel
): ObservableSource<Intent> {
  val token = first
  val context = second
  // SIGHTED users go to the volunteer start flow and BVI users go to the bvi start flow.
  return when (token.user.userType) {
    UserType.SIGHTED -> volunteerStartFlow.start(context)
    UserType.BVI -> bviStartFlow.start(context)
  }
}

/**
 * The Google path calls createVolunteer with the sign-in string and the user type from the pair,
 * stamped with the current time.
 */
private fun ApiService2.createGoogleLogin(
  pair: Pair<Activity, UserType>,
  it: String
) = createVolunteer(it, pair.second, DateTime.now())

/**
 * The Facebook path calls createBlindUser with the login result and the user type from the pair,
 * stamped with the current time.
 */
private fun ApiService2.createFacebookLogin(
  pair: Pair<Activity, UserType>,
  it: String
) = createBlindUser(it, pair.second, DateTime.now())

/**
 * The sign-in result is cast to String and used to create the account, and the response is cast to
 * AccessTokenEnvelope. The in-progress flag goes true on subscribe and false on completion or
 * error. materialize keeps a failure from ending the shared login stream.
 */
private fun PermissionFlow.startGoogleLogin(
  apiClient: ApiService2,
  pair: Pair<Activity, UserType>,
  googleLoginInProgress: BehaviorSubject<Boolean>,
  resultStream: Observable<ActivityResult>
) = request(jm.Observable.of(resultStream), pair.first).cast(Any::class.java)
    .flatMap { Observable.wrap(apiClient.createGoogleLogin(pair, it as String)).map { it as AccessTokenEnvelope } }
    .doOnSubscribe { googleLoginInProgress.onNext(true) }
    .doOnTerminate { googleLoginInProgress.onNext(false) }
    .map { envelope -> envelope.wrapGoogleSession() }
    .materialize()

/**
 * Same shape as startGoogleLogin, except that the login result is passed to the API without a cast
 * and the in-progress flag is the Facebook one.
 */
private fun FacebookLoginManager.startFacebookLogin(
  apiClient: ApiService2,
  pair: Pair<Activity, UserType>,
  facebookLoginInProgress: BehaviorSubject<Boolean>,
  resultStream: Observable<ActivityResult>
) = login(pair.first, resultStream)
    .flatMap { Observable.wrap(apiClient.createFacebookLogin(pair, it)).map { it as AccessTokenEnvelope } }
    .doOnSubscribe { facebookLoginInProgress.onNext(true) }
    .doOnTerminate { facebookLoginInProgress.onNext(false) }
    .map { envelope -> envelope.wrapFacebookSession() }
    .materialize()
