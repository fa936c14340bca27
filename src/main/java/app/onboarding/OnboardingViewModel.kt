/*
 * Turns the current user result, the app config, the BVI homepage fetch and incoming intents into
 * reactive streams that tell the onboarding screen where to go next. Everything is wired once in
 * init. A missing user leads to user type selection. A present user leads to access tokens and
 * then a resolved user, and view-intent data becomes an optional deeplink. Email verification,
 * token and user resolution are materialized, so their errors join one navigation error stream
 * instead of ending the other streams. Partner ids found on intents are tracked as analytics
 * events until destroy.
 */
package app.onboarding

import rx.adapters.AnalyticsClient
import rx.adapters.toTrackEventConsumer
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.base.SupportViewModel
import com.dradario.model.AccessTokenEnvelope
import com.dradario.model.User
import com.dradario.model.UserType
import app.config.AppConfig2
import app.errors.TextPair
import app.config.AppConfig as Config
import app.core.CurrentUser
import app.errors.mapToUserFacingError
import analytics.events.PartnerLaunchEvent
import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.media.MediaStateProvider
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import app.option.EmptyResultOperator
import app.option.Option
import app.option.mapFiltered
import app.option.toOption
import app.events.flatMapIntent
import app.events.flatMapResultIntent
import java.util.Optional

class OnboardingViewModel(
        currentUser: CurrentUser,
        analyticsClient: AnalyticsClient,
        appConfig: AppConfig2,
        bviHomepageClient: MediaStateProvider,
        resources: Resources
) : SupportViewModel() {

    /**
     * Emits user-facing error texts merged from email verification, authentication and token
     * failures.
     */
    val navigation: NavigationStreams

    val streams: OnboardingStreams

    interface NavigationStreams {
        fun stream(): Observable<TextPair>
    }

    /**
     * Each stream drives one onboarding destination; all are built in init, so they exist before
     * any consumer can subscribe.
     */
    interface OnboardingStreams {
        /**
         * Emits when no user is present; the Boolean is true only when the latest intent carried a
         * deeplink, and the option is that deeplink.
         */
        fun selectUserType(): Observable<Pair<Boolean, Option<Uri>>>
        fun sightedStart(): Observable<Unit>
        fun bviStart(): Observable<Unit>
        fun deeplink(): Observable<Uri>
        fun verifyEmail(): Observable<Unit>
    }

    init {
        val userResultFlow = currentUser.userOptional

        val userFailure = userResultFlow
                .filter { it.isFailure() }
                .map { Unit }

        // cache() lets every consumer of the config use one upstream subscription, and replays the
        // config to a consumer that subscribes from another thread as the fetch ends.
        val appConfigFlow = appConfig.flag(true).cache()

        // Emits true once the homepage track fetch succeeds; cached so every BVI user resolution
        // shares one fetch and gets the value replayed.
        val bviHomeFlag = (bviHomepageClient.getTrack(true) as Single<*>).toObservable().map { true }
                .cache()

        // Option of the view-intent data URI for each intent.
        val deeplink = intentStream
                .map(Intent::partnerIdFromIntent)

        val deeplinkValid = deeplink
                .map(Option<Uri>::isPartnerIdValid)

        // withLatestFrom drops a missing-user result that arrives before the first intent; after
        // that, a missing user with a deeplink option holding a URI becomes Pair(true, that
        // option), and with no view data Pair(false, empty).
        val handleEmailVerification = jm.Observable.of(userFailure.withLatestFrom(deeplink))
                .map(Pair<Unit, Option<Uri>>::pairWithPartnerId)

        // Materialized so that values and errors can be split into separate streams below.
        val emailVerificationFlow = currentUser.needsEmailVerification()
                .switchMap { appConfigFlow.emailVerificationSource(it) }
                .share()

        // Emits once for each true verification flag; false flags emit nothing here.
        val emailVerificationRequired = emailVerificationFlow
                .flatMapResultIntent()
                .filter(Boolean::isTrue)
                .map { Unit }

        val emailVerificationFailure = emailVerificationFlow
                .flatMapIntent()
                .mapToUserFacingError(resources)

        val successfulFlow = userResultFlow.filter { it.isSuccessful() }

        // switchMap drops the token stream of an earlier user result when a new present result
        // arrives, and materializing keeps token errors from ending the chain.
        val tokenFlow = successfulFlow
                .switchMap { currentUser.accessTokens }
                .materialize()

        val tokenSuccessFlow = tokenFlow
                .flatMapResultIntent()

        val tokenFailure = tokenFlow
                .flatMapIntent()
                .mapToUserFacingError(resources)

        // Envelopes with emailVerificationRequired set are dropped, so no user is resolved from
        // them.
        val resolvedUserFlow = tokenSuccessFlow
                .filter(AccessTokenEnvelope::isEmailVerificationNotRequired)
                .switchMap { it.resolveAccessToken(appConfigFlow, bviHomeFlag) }

        // Only the first resolved user passes, and the stream completes after it.
        val userFlow = resolvedUserFlow
                .flatMapResultIntent()
                .map { it }
                .take(1)

        val authFailure = resolvedUserFlow
                .flatMapIntent()
                .mapToUserFacingError(resources)

        val deeplinkResult = deeplink.mapFiltered()

        val deeplinkFlow = deeplinkResult
                .switchMap { it.resolveDeeplinkSource(userResultFlow, appConfigFlow) }

        // When the intent had no deeplink, waits for a resolved user and passes on only a sighted
        // one; the BVI stream below does the same for BVI users.
        val handleEmailRequired = deeplinkValid
                .filter(Boolean::isFalse)
                .switchMap { userFlow.emailRequiredSource(it) }
                .map { Unit }

        val handleBviUser = deeplinkValid
                .filter(Boolean::not)
                .switchMap { userFlow.bviUserSource(it) }
                .map { Unit }

        val errors = Observable.merge(
                emailVerificationFailure,
                authFailure,
                tokenFailure
        )

        // Each intent is checked twice for a partner id, in its extras and in the data URI query;
        // an intent carrying both is tracked twice.
        intentStream.map(Intent::partnerIdFromExtras)
                .mapFiltered()
                .map(::PartnerLaunchEvent)
                .compose(bindUntilDestroy())
                .subscribe(analyticsClient.toTrackEventConsumer())

        intentStream.map(Intent::partnerIdFromDeeplink)
                .mapFiltered()
                .map(::PartnerLaunchEvent)
                .compose(bindUntilDestroy())
                .subscribe(analyticsClient.toTrackEventConsumer())

        navigation = object : NavigationStreams {
            override fun stream() = errors
        }

        streams = object : OnboardingStreams {
            override fun selectUserType() = handleEmailVerification

            override fun sightedStart() = handleEmailRequired

            override fun bviStart() = handleBviUser

            override fun deeplink() = deeplinkFlow

            override fun verifyEmail() = emailVerificationRequired
        }
    }
}

/**
 * Needs ACTION_VIEW and a non-null data URI; any other intent gives EmptyResultOperator.
 */
private fun Intent.partnerIdFromIntent(): Option<Uri> = when {
    action != null && action == Intent.ACTION_VIEW && data != null -> data.toOption
    else -> EmptyResultOperator
}

private fun Pair<Unit, Option<Uri>>.pairWithPartnerId(): Pair<Boolean, Option<Uri>> =
        Pair(second.isDefined, second)

private fun Option<Uri>.isPartnerIdValid(): Boolean = isDefined

private fun Intent.partnerIdFromExtras(): Option<String> = getStringExtra("partner_id").toOption

private fun Intent.partnerIdFromDeeplink(): Option<String> = data?.getQueryParameter("partner_id").toOption

private fun Optional<*>.isFailure(): Boolean = isPresent.not()

private fun Optional<*>.isSuccessful(): Boolean = isPresent

/**
 * The config stream sets the timing: the flag is emitted once per config value, then values and
 * errors are wrapped as notifications.
 */
private fun Observable<Config>.emailVerificationSource(emailNeedsVerification: Boolean): Observable<Notification<Boolean>> = this
        .map { emailNeedsVerification.withEmailFlag(it) }
        .materialize()

/**
 * Returns the receiver unchanged; the config argument does not affect the result.
 */
private fun Boolean.withEmailFlag(appConfig: Config): Boolean = this

private fun Boolean.isTrue(): Boolean = this

private fun AccessTokenEnvelope.isEmailVerificationNotRequired(): Boolean = this.emailVerificationRequired.not()

// BVI users additionally wait for the homepage data before the user is emitted.
private fun AccessTokenEnvelope.resolveAccessToken(appConfigSource: Observable<Config>, bviFlow: Observable<Boolean>): Observable<Notification<User>> = when {
    // combineLatest emits nothing until both the config and the homepage flag have emitted, then
    // once for each later config value.
    user.isBviUser() -> Observables.combineLatest(appConfigSource, bviFlow)
            .map(userWithBviHomeFlag(this))
            .materialize()
            .share()
    else -> appConfigSource
            .map(userWithConfig(this))
            .materialize()
            .share()
}

/**
 * Both mappers ignore their input and return the envelope's user, so the source streams only
 * decide when it is emitted.
 */
private fun userWithConfig(envelope: AccessTokenEnvelope): (Config) -> User = { envelope.user }

private fun userWithBviHomeFlag(envelope: AccessTokenEnvelope): (Pair<Config, Boolean>) -> User = { envelope.user }

/**
 * True only for UserType.SIGHTED; any other type is false.
 */
private fun User.isSightedUser(): Boolean = when (userType) {
    UserType.SIGHTED -> true
    else -> false
}

private fun User.isBviUser(): Boolean = when (userType) {
    UserType.BVI -> true
    else -> false
}

/**
 * The Boolean parameter is not read; only the user type filter decides what passes.
 */
private fun Observable<User>.emailRequiredSource(it: Boolean): Observable<User> = filter(User::isSightedUser)

private fun Observable<User>.bviUserSource(it: Boolean): Observable<User> = filter(User::isBviUser)

private fun Boolean.isFalse(): Boolean = not()

// Emits the deeplink once, as soon as a present user result and an app config are available.
private fun Uri.resolveDeeplinkSource(sourceStream: Observable<Optional<User>>, appConfigFlow: Observable<Config>): Observable<Uri> = sourceStream
        .switchMap { it.resolveDeeplink(appConfigFlow, this) }
        .map { keepDeeplink(it) }
        .take(1)

private fun Uri.keepDeeplink(it: Uri): Uri = this

/**
 * An absent user result switches to an empty stream, so the deeplink waits for a later present
 * result; a present one emits the deeplink for each config value.
 */
private fun Optional<*>.resolveDeeplink(appConfigSource: Observable<Config>, deeplink: Uri): Observable<Uri> = if (isPresent) {
    appConfigSource.map { deeplink.keepUriForResult(it) }
} else {
    Observable.empty()
}

/**
 * Returns the receiver unchanged whatever the config.
 */
private fun Uri.keepUriForResult(appConfig: Config): Uri = this
