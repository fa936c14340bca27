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
import app.errors.mapToUserFacingError
import com.trello.rxlifecycle4.android.FragmentEvent as LifecycleEvent
import app.calvonex.TransformerFactory

import com.dradario.model.Language
import com.dradario.model.OrganizationMembership
import com.dradario.model.User

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable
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

    private val marketingAccepted = BehaviorRelay.createDefault(true)
    private val refreshTrigger = PublishRelay.create<Unit>()
    private val notificationsDisabled = BehaviorRelay.createDefault(false)
    private val organizationMemberships =
        BehaviorRelay.createDefault<Option<List<OrganizationMembership>>>(None)
    private val errorsStream: Observable<String>

    val subjectPair: RelayPairSource
    val viewStates: HelpViewStates
    val marketingAgreements: MarketingSource

    init {
        val secondaryRelay = PublishRelay.create<Boolean>()
        val primaryRelay = PublishRelay.create<Boolean>()

        // Loads the memberships on start and on every retry, tracking the loading state.
        val membershipResults = refreshTrigger
            .startWithItem(Unit)
            .switchMap {
                // marketingAccepted serves as the in-flight flag for progress(). Because retry(3)
                // sits below these hooks, each of the up to 4 attempts toggles it again.
                apiService.organizationMemberships()
                    .doOnSubscribe { marketingAccepted.accept(true) }
                    .doOnTerminate { marketingAccepted.accept(false) }
                    .retry(3L)
                    .materialize()
            }
            .compose(TransformerFactory.withErrorHandling(connectivityMonitor))
            .compose(
                TransformerFactory.refreshAfter(
                    5L,
                    TimeUnit.MINUTES,
                    lifecycleEvents()
                )
            )
            .share()

        membershipResults.values()
            .map {
                // Sorts ascending by organizationType declaration order. Ordinals are small and
                // non-negative, so the subtraction cannot overflow.
                it.sortedWith { first, second ->
                    first.organizationType.ordinal - second.organizationType.ordinal
                }
            }
            .compose(bindToLifecycle())
            .subscribe { organizationMemberships.accept(it.toOption()) }

        errorsStream = membershipResults.errors().mapToUserFacingError(resources)

        val resumed = lifecycleEvents()
            .filter { it == LifecycleEvent.RESUME }
            .map { Unit }

        // Re-reads the user on every resume. It emits only when the user type is supported and
        // stays silent otherwise.
        val userTypeEligible = resumed
            .switchMap { observeCurrentUser() }
            .map { permissionApi.isSupported(it.userType) }
            .filter { it }
            .map { Unit }

        // Re-evaluated on every resume, so a changed setting shows up after returning to the
        // screen.
        val featureEnabled = resumed.map { permissionApi.isEnabled() }

        val firstName = observeCurrentUser()
            .map { user -> user.firstName.capitalize() }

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
            .compose(TransformerFactory.withErrorHandling(connectivityMonitor))
            .startWithItem(listOf("- - -"))

        val createdAtStream = observeCurrentUser().map { it.createdAt }

        subjectPair = object : RelayPairSource {
            override val secondary = secondaryRelay
            override val primary = primaryRelay
        }

        viewStates = object : HelpViewStates {
            override val userTypeEligible: Observable<Unit> = userTypeEligible
            override val featureEnabled: Observable<Boolean> = featureEnabled
            override val firstName: Observable<String> = firstName
            override val languageOptions: Observable<List<String>> = languageChoices
            override val createdAt: Observable<DateTime> = createdAtStream
            // Stays silent until the first successful load replaces the initial None.
            override val selectedOrganizations: Observable<List<OrganizationMembership>> =
                organizationMemberships
                    .filter { it.isDefined() }
                    .map { it.orNull()!! }
            override val notificationsDisabled: Observable<Boolean> =
                this@HelpPresenter.notificationsDisabled.distinctUntilChanged()
            override val requestedMarketing: Observable<Boolean> =
                secondaryRelay.distinctUntilChanged()
            override val submitBlocked: Observable<Boolean> =
                primaryRelay.map { !it }.distinctUntilChanged()
        }

        marketingAgreements = object : MarketingSource {
            // Emits on every user update in which the consent answer is still null, not just once.
            override val marketingConsentNeeded: Observable<Unit> = observeCurrentUser()
                .filter { it.hasAcceptedMarketing == null }
                .map { Unit }
        }
    }

    private fun observeCurrentUser(): Observable<User> {
        // Absent users are skipped, so dependent streams wait for a signed-in user.
        return currentUser.observeUser()
            .filter { t -> t.isPresent() }
            .map { t -> t.get() }
    }

    override fun onTakeView(view: VolunteerMainFragment) {
        super.onTakeView(view)
        // Throws if the fragment is not attached to an activity.
        val activity = view.activity!!
        val areNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
        notificationsDisabled.accept(!areNotificationsEnabled)
    }

    override fun retryRequests(): Observable<EmptyResult> {
        return refreshTrigger.map { EmptyResult }
    }

    override fun retry() {
        refreshTrigger.accept(Unit)
    }

    override fun progress(): Observable<Boolean> {
        // Once any membership list has loaded, this stays false, and later refreshes show no
        // progress.
        return organizationMemberships.switchMap {
            if (it.isDefined()) {
                Observable.just(false)
            } else {
                LoadingIndicators.combine(marketingAccepted, this).observe()
            }
        }
    }

    override fun errorMessages(): Observable<String> {
        return errorsStream
    }

    interface RelayPairSource {
        val primary: Consumer<Boolean>

        val secondary: Consumer<Boolean>
    }

    interface MarketingSource {
        val marketingConsentNeeded: Observable<Unit>
    }

    interface HelpViewStates {
        val selectedOrganizations: Observable<List<OrganizationMembership>>

        val firstName: Observable<String>

        val submitBlocked: Observable<Boolean>

        val requestedMarketing: Observable<Boolean>

        val featureEnabled: Observable<Boolean>

        val notificationsDisabled: Observable<Boolean>

        val createdAt: Observable<DateTime>

        val languageOptions: Observable<List<String>>

        val userTypeEligible: Observable<Unit>
    }
}
