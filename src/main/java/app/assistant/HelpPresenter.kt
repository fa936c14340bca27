/*
 * Loads organization memberships through apiService and turns them, along with user, language and
 * permission data, into RxJava 2 streams that the help fragment binds to. Loading starts when init
 * subscribes to the chain and runs again on each retry(). The shared result feeds both
 * organizationMemberships and the error stream, while marketingAccepted tracks whether a request
 * is in flight so that observeProgress can show it. The view pushes two flags back through
 * subjectPair, and onTakeView sets the notification warning.
 */
package app.assistant

import android.content.res.Resources

import androidx.core.app.NotificationManagerCompat

import app.core.AppComponent
import app.core.BasePresenter
import ui.volunteer.main.VolunteerMainFragment

import app.loading.ProgressSource
import app.loading.Retryable
import app.loading.ErrorSource
import app.loading.LoadingIndicators
import app.events.EmptyResult
import app.events.errors
import app.events.values
import app.option.None
import app.option.Option
import app.option.orNull
import app.option.toOption
import app.errors.TextPair
import app.errors.mapToUserFacingError
import com.trello.rxlifecycle4.android.FragmentEvent as LifecycleEvent
import app.calvonex.TransformerFactory

import com.dradario.model.Language
import com.dradario.model.OrganizationMembership
import com.dradario.model.User

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Notification
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.Observables

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class HelpPresenter(
    environment: AppComponent,
    resources: Resources
) : BasePresenter<VolunteerMainFragment>(),
    ErrorSource,
    ProgressSource,
    Retryable {

    private val currentUser = environment.userRepository
    private val permissionApi = environment.settingsStore
    private val connectivityMonitor = environment.featureFlags
    private val apiService = environment.apiService
    private val supportedLanguages = environment.analytics

    /**
     * Set to true when each load attempt subscribes and to false when it ends, so it acts as an
     * in-flight flag for observeProgress; it starts true so progress shows before the first
     * request.
     */
    private val marketingAccepted = BehaviorRelay.createDefault(true)
    private val refreshTrigger = PublishRelay.create<Unit>()
    /**
     * Stays false until onTakeView reads the system notification setting.
     */
    private val notificationsDisabled = BehaviorRelay.createDefault(false)
    /**
     * None until the first successful load; after that it keeps the last sorted list and replays
     * it to new subscribers.
     */
    private val organizationMemberships =
        BehaviorRelay.createDefault<Option<List<OrganizationMembership>>>(None)
    private val errorsStream: Observable<TextPair>

    val subjectPair: RelayPairSource
    val viewStates: HelpViewStates
    val marketingAgreements: MarketingSource

    init {
        // Filled by the view through subjectPair; each relay drives one warning stream below.
        val secondaryRelay = PublishRelay.create<Boolean>()
        val primaryRelay = PublishRelay.create<Boolean>()

        // Loads the memberships on start and on every retry, tracking the loading state.
        val membershipResults = refreshTrigger
            .startWithItem(Unit)
            .switchMap {
                // retry(3) resubscribes up to three more times, so one trigger makes at most four
                // attempts, and each attempt toggles marketingAccepted; materialize turns a final
                // error into a Notification so the outer switchMap survives for later retries.
                apiService.getSettings()
                    .doOnSubscribe { marketingAccepted.accept(true) }
                    .doOnTerminate { marketingAccepted.accept(false) }
                    .retry(3L)
                    .materialize()
            }
            .compose(resumeOnState<Notification<List<OrganizationMembership>>>())
            .compose(
                TransformerFactory.pausableTimer(
                    5L,
                    TimeUnit.MINUTES,
                    lifecycleEvents()
                ) as ObservableTransformer<Notification<List<OrganizationMembership>>, Notification<List<OrganizationMembership>>>
            )
            .share()

        // membershipResults is shared, so this subscription and the error stream join one upstream
        // instead of each starting its own request.
        membershipResults.values()
            .map {
                // Sorts ascending by organizationType ordinal: for ordinals 2 and 0 the 0 entry
                // comes first, and equal types keep their received order because sortedWith is
                // stable.
                it.sortedWith { first, second ->
                    first.organizationType.ordinal - second.organizationType.ordinal
                }
            }
            .compose(bindToLifecycle())
            .subscribe { organizationMemberships.accept(it.toOption()) }

        // Derived from the same shared stream, so a load that still fails after its retries
        // surfaces through observeErrors rather than ending the membership chain.
        errorsStream = membershipResults.errors().mapToUserFacingError(resources)

        val resumed = lifecycleEvents()
            .filter { it == LifecycleEvent.RESUME }
            .map { Unit }

        // On each RESUME, switchMap drops the previous user subscription and emits Unit for every
        // user whose userType permissionApi accepts; a false check emits nothing.
        val userTypeEligible = resumed
            .switchMap { observeCurrentUser() }
            .map { permissionApi.hasPermissionsFor(it.userType) }
            .filter { it }
            .map { Unit }

        // Re-checked on every RESUME, so a permission granted while the screen was paused shows
        // once it returns; repeated equal values are not filtered out.
        val featureEnabled = resumed.map { permissionApi.hasMicPermission() }

        // capitalize uppercases only the first character, so anna becomes Anna.
        val firstName = observeCurrentUser()
            .map { user -> user.firstName.capitalize() }

        // Sorting by the descending boolean keeps the remaining languages in this list's order:
        // with primary de, secondaries [en] and languages [en, de, fr], the view gets the local
        // names of [de, en]. The placeholder list goes out before any combination arrives.
        val languages = supportedLanguages.languages().share()

        // The primary language comes first, followed by the secondary ones.
        val languageChoices = Observables
            .combineLatest(
                currentUser.primaryLanguageCode(),
                currentUser.secondaryLanguageCodes(),
                languages
            )
            .map { t ->
                t.third
                    .filter { language -> language.code == t.first || t.second.contains(language.code) }
                    .sortedByDescending { it.code == t.first }
            }
            .map { it.map { language -> language.localName } }
            .compose(resumeOnState<List<String>>())
            .startWithItem(listOf("- - -"))

        val createdAtStream = observeCurrentUser().map { it.createdAt }

        // The view pushes values into these relays: the background-restricted flag drives the
        // background warning directly, while the Play Services flag is inverted for its warning.
        subjectPair = object : RelayPairSource {
            override fun backgroundRestricted(): Consumer<Boolean> = secondaryRelay
            override fun googlePlayServicesAvailable(): Consumer<Boolean> = primaryRelay
        }

        // Each stream is bridged with v2(), so every subscription from the view creates its own
        // upstream subscription to the RxJava 3 chain.
        viewStates = object : HelpViewStates {
            override fun ready(): io.reactivex.Observable<Unit> = userTypeEligible.v2()
            override fun microphoneAccessGranted(): io.reactivex.Observable<Boolean> = featureEnabled.v2()
            override fun userName(): io.reactivex.Observable<String> = firstName.v2()
            override fun spokenLanguages(): io.reactivex.Observable<List<String>> = languageChoices.v2()
            override fun memberSince(): io.reactivex.Observable<DateTime> = createdAtStream.v2()
            // Skips None so the view receives only loaded lists; as a BehaviorRelay it hands the
            // latest list to each new subscriber.
            override fun memberships(): io.reactivex.Observable<List<OrganizationMembership>> =
                organizationMemberships
                    .filter { it.isDefined }
                    .map { it.orNull()!! }.v2()
            override fun notificationWarningVisible(): io.reactivex.Observable<Boolean> =
                this@HelpPresenter.notificationsDisabled.distinctUntilChanged().v2()
            override fun backgroundWarningVisible(): io.reactivex.Observable<Boolean> =
                secondaryRelay.distinctUntilChanged().v2()
            override fun googlePlayServicesWarningVisible(): io.reactivex.Observable<Boolean> =
                primaryRelay.map { !it }.distinctUntilChanged().v2()
        }

        marketingAgreements = object : MarketingSource {
            // Emits Unit for every user emission whose hasAcceptedMarketing is null, including
            // repeats for the same user.
            override fun showConsent(): io.reactivex.Observable<Unit> = observeCurrentUser()
                .filter { it.hasAcceptedMarketing == null }
                .map { Unit }.v2()
        }
    }

    /**
     * Drops empty optionals, so subscribers see nothing until a user is present.
     */
    private fun observeCurrentUser(): Observable<User> {
        return currentUser.userOptional
            .filter { t -> t.isPresent() }
            .map { t -> t.get() }
    }

    override fun onTakeView(view: VolunteerMainFragment) {
        super.onTakeView(view)
        // Throws if the fragment is not attached to an activity when the view is taken.
        val activity = view.activity!!
        // Read only when a view is attached, so a change in system settings is picked up the next
        // time onTakeView runs.
        val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        notificationsDisabled.accept(!areNotificationsEnabled)
    }

    /**
     * Emits EmptyResult for every retry() call made while subscribed.
     */
    override fun observeRetry(): jm.Observable<EmptyResult> {
        return jm.Observable.of(refreshTrigger.map { EmptyResult })
    }

    /**
     * Because the load uses switchMap, a retry during a running request cancels that request and
     * starts a new one.
     */
    override fun retry() {
        refreshTrigger.accept(Unit)
    }

    /**
     * Once memberships have loaded, progress stays false even while a later retry runs, since
     * organizationMemberships never returns to None; before that, LoadingIndicators derives
     * progress from marketingAccepted.
     */
    override fun observeProgress(): jm.Observable<Boolean> {
        return jm.Observable.of(organizationMemberships.switchMap {
            if (it.isDefined) {
                Observable.just(false)
            } else {
                @Suppress("UNCHECKED_CAST")
                (LoadingIndicators.progressOfSession(jm.Observable.of(marketingAccepted), this).observeProgress() as Observable<Boolean>)
            }
        })
    }

    override fun observeErrors(): jm.Observable<TextPair> {
        return jm.Observable.of(errorsStream)
    }

    /** Runs the stream again each time the connection comes back. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> resumeOnState(): ObservableTransformer<T, T> =
        TransformerFactory.resumeOnState(connectivityMonitor) as ObservableTransformer<T, T>

    /** The view binds with RxJava 2 (RxBinding 2). */
    private fun <T : Any> Observable<T>.v2(): io.reactivex.Observable<T> = io.reactivex.Observable.create { emitter ->
        val subscription = subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
        // Disposing the RxJava 2 subscription disposes the inner RxJava 3 one; tryOnError drops an
        // error that arrives after the downstream has gone instead of passing it to the global
        // handler.
        emitter.setCancellable { subscription.dispose() }
    }

    /**
     * Write-side handles the view uses to push its two flags into the presenter.
     */
    interface RelayPairSource {
        fun googlePlayServicesAvailable(): Consumer<Boolean>

        fun backgroundRestricted(): Consumer<Boolean>
    }

    interface MarketingSource {
        fun showConsent(): io.reactivex.Observable<Unit>
    }

    /**
     * Read-side streams the fragment binds to, all as RxJava 2 types.
     */
    interface HelpViewStates {
        fun memberships(): io.reactivex.Observable<List<OrganizationMembership>>

        fun userName(): io.reactivex.Observable<String>

        fun googlePlayServicesWarningVisible(): io.reactivex.Observable<Boolean>

        fun backgroundWarningVisible(): io.reactivex.Observable<Boolean>

        fun microphoneAccessGranted(): io.reactivex.Observable<Boolean>

        fun notificationWarningVisible(): io.reactivex.Observable<Boolean>

        fun memberSince(): io.reactivex.Observable<DateTime>

        fun spokenLanguages(): io.reactivex.Observable<List<String>>

        fun ready(): io.reactivex.Observable<Unit>
    }
}
