/*
 * Drives the volunteer home screen by binding the presenter's view-state streams to the status
 * text, the warning cards and the profile card. Clicks on the cards open a settings screen, a Play
 * services prompt or the demo instructions. onCreateView creates the binding, onViewCreated wires
 * every stream, and onDestroyView clears the membership views, disposes the loading binding and
 * then nulls the binding, so binding2 works only between those calls. onResume pushes
 * background-restriction and Play services status into the presenter's subjectPair inputs.
 * Membership cards are kept in membershipViews by organization id and patched in place on each new
 * membership list.
 */
package ui.volunteer.main

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import app.assistant.HelpPresenter
import app.core.ViewModelFactory
import app.core.ViewModelFragment
import app.core.ViewModelFragment.ActivityResult
import app.databinding.VolunteerHomeBinding
import app.errors.TextPair
import app.events.composeWithScheduler
import app.rx.autoDispose
import app.loading.ActivityIndicatorView2
import app.loading.ClickSource
import app.loading.ErrorView2
import app.loading.LoadingBindings
import app.tabs.TabFragment
import app.ui.OrganizationCardView
import app.ui.VolunteerStatsCard
import app.util.DimensionUtils
import app.util.IntentLauncher
import app.util.ViewAnimations

import com.dradario.dradario.R
import com.dradario.model.OrganizationMembership
import com.dradario.ui.common.MarketingConsentActivity
import com.dradario.ui.volunteer.SightedDemoCallInstructionsActivity

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text

import io.reactivex.Observable
import nm.Disposable

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class VolunteerMainFragment : ViewModelFragment<HelpPresenter>(), ErrorView2, ClickSource, ActivityIndicatorView2, TabFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: VolunteerHomeBinding? = null
    /**
     * Maps organizationId to the card currently added to cardContainer. updateMemberships keeps it
     * in step with the container, and onDestroyView clears it because the cards go away with the
     * layout.
     */
    private val membershipViews = HashMap<Int, View>()
    /**
     * Result of LoadingBindings.bindView, kept so onDestroyView can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Each presenter the factory asks for is built by createViewModel from environment() and
     * resources.
     */
    override fun getViewModelFactory(): ViewModelFactory =
        ViewModelFactory {
            createViewModel()
        }

    override fun asFragment(): Fragment = this

    override fun scrollToTop() {
        // Does nothing while no view exists, instead of throwing on binding!!.
        if (binding != null) {
            binding!!.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller below must run
     * while the view exists.
     */
    private val binding2: VolunteerHomeBinding
        get() = binding!!

    override fun dismiss() {
        ViewAnimations.fadeOut(binding2.errorView)
    }

    /**
     * Hides mainContent, while dismiss only fades the error view out, so after an error the
     * content comes back only through the fade-in at the end of updateMemberships.
     */
    override fun showError(error: TextPair) {
        binding2.errorView.setError(error)
        ViewAnimations.fadeIn(binding2.errorView)
        ViewAnimations.hide(binding2.mainContent)
    }

    override fun observeClicks(): jm.Observable<*> {
        return binding2.errorView.retryClicks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VolunteerHomeBinding.inflate(inflater, container, false)
        setTitle2(getString(R.string.app_name))
        return binding2.root
    }

    override fun onDestroyView() {
        membershipViews.clear()
        // The loading binding is disposed before super runs, and binding is nulled last so
        // teardown code can still read binding2.
        disposable?.dispose()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        activity?.let{
            // Read again on every resume, so a change made in system settings while the app was
            // away reaches the presenter when the user returns.
            val backgroundRestricted = (it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
            viewModel.subjectPair.backgroundRestricted().accept(backgroundRestricted)
        }
        // Play services status is also checked again on each resume.
        updatePlayServicesStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays invisible until updateMemberships fades it in when the first membership list
        // arrives.
        binding2.mainContent.visibility = View.INVISIBLE

        binding2
                .testCallButton
                .clicks()
                .autoDispose(this)
                .subscribe { openDemoInstructions() }

        // compose(activityResultTransformer) turns each click into an ActivityResult, whose
        // activity is used to open the notification settings.
        binding2
                .notificationPermissionWarningCardView
                .clicks()
                .compose(activityResultTransformer)
                .autoDispose(this)
                .subscribe { requestNotificationPermission(it) }

        // The background card and the microphone card both lead to the app settings page.
        Observable.merge(
                binding2.backgroundPermissionWarningCardView.clicks(),
                binding2.microphonePermissionWarningCardView.clicks())
                .compose(activityResultTransformer)
                .autoDispose(this)
                .subscribe { requestBackgroundPermission(it) }

        binding2
                .googlePlayServicePermissionWarningCardView
                .clicks()
                .compose(activityResultTransformer)
                .autoDispose(this)
                .subscribe { subscribeToPlayServices(it) }

        viewModel.viewStates.memberships()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe { updateMemberships(it) }

        // Only false values pass the filter, so the no-access text is written only when access is
        // missing. ready() below also writes statusText, and whichever stream emits last decides
        // the text.
        viewModel.viewStates.microphoneAccessGranted()
                .filter(::negateBoolean)
                .composeWithScheduler()
                .map(::statusForNoAccess)
                .autoDispose(this)
                .subscribe(binding2.statusText.text())

        // The microphone card is visible exactly when access is not granted.
        viewModel.viewStates.microphoneAccessGranted()
                .map(::invertBoolean)
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(binding2.microphonePermissionWarningCardView.visibility())

        viewModel.viewStates.ready()
                .composeWithScheduler()
                .map(::readyStatus)
                .autoDispose(this)
                .subscribe(binding2.statusText.text())

        viewModel.viewStates.userName()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(binding2.profileCardView::setUserName)

        // Each new language list first clears the chips and then adds new ones, so chips never
        // pile up across emissions.
        viewModel.viewStates.spokenLanguages()
                .composeWithScheduler()
                .doOnNext(::clearMembershipChips)
                .autoDispose(this)
                .subscribe(::showMembershipChips)

        // Built once per view, with its locale taken from environment().connectivity.current().
        val memberSinceFormatter = DateTimeFormat.mediumDate().withLocale(environment().connectivity.current())
        viewModel.viewStates.memberSince()
                .composeWithScheduler()
                .autoDispose(this)
                .map { formatMemberSince(memberSinceFormatter, it) }
                .subscribe(binding2.profileCardView::setMemberSinceText)

        viewModel.viewStates.notificationWarningVisible()
                .composeWithScheduler()
                .autoDispose(this)
                .subscribe(binding2.notificationPermissionWarningCardView.visibility())

        // The notification card and statusText are driven from the same flag with opposite
        // visibility, so only one of them shows.
        viewModel.viewStates.notificationWarningVisible()
                .composeWithScheduler()
                .map(::negateFlag)
                .autoDispose(this)
                .subscribe(binding2.statusText.visibility())

        viewModel.viewStates.backgroundWarningVisible()
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(binding2.backgroundPermissionWarningCardView.visibility())

        viewModel.viewStates.googlePlayServicesWarningVisible()
            .composeWithScheduler()
                .autoDispose(this)
            .subscribe(binding2.googlePlayServicePermissionWarningCardView.visibility())

        // Each consent request becomes an intent for MarketingConsentActivity, built from the
        // activity that the delayed transformer supplies.
        viewModel.marketingAgreements.showConsent()
                .composeWithScheduler()
                .compose(activityResultTransformerWithDelay())
                .map(::marketingConsentIntent)
                .autoDispose(this)
                .subscribe(::startIntent)

        disposable = LoadingBindings.bindView(this, viewModel)
    }

    override fun setActivityIndicatorVisibility(visible: Boolean) {
        if (visible)
            ViewAnimations.fadeIn(binding2.loadingIndicator)
        else
            ViewAnimations.fadeOut(binding2.loadingIndicator)
    }

    private fun openDemoInstructions() {
        startActivityOfClass(SightedDemoCallInstructionsActivity::class.java)
    }

    private fun negateBoolean(it: Boolean) = !it
    /**
     * The input is ignored; the filter upstream lets only false values through.
     */
    private fun statusForNoAccess(it: Boolean): String = getString(R.string.volunteer_main_status_no_access)

    private fun invertBoolean(it: Boolean) = !it
    private fun readyStatus(unit: Unit): String = getString(R.string.volunteer_main_status_ready)

    private fun clearMembershipChips(list: List<String>) {
        binding2.profileCardView.clearSpokenLanguages()
    }

    /**
     * Shows at most two chips. Index 0 is always added, and index 1 is added only when the list
     * has exactly two entries. Examples: ["en"] gives "en"; ["en","de"] gives both;
     * ["en","de","fr"] gives "en" and "+ 2". An empty list adds nothing.
     */
    private fun showMembershipChips(list: List<String>) {
        for (i in list.indices) {
            val name = list[i]
            if (i == 0 || list.size == 2 && i == 1)
                binding2.profileCardView.addSpokenLanguage(name)
        }
        if (list.size > 2)
            binding2.profileCardView.addSpokenLanguage("+ " + (list.size - 1))
    }

    /**
     * Puts the formatted date into the member-since string resource.
     */
    private fun formatMemberSince(formatter: DateTimeFormatter, time: DateTime) =
        getString(R.string.volunteer_main_member_since, formatter.print(time))

    private fun negateFlag(it: Boolean) = !it

    private fun requestNotificationPermission(it: ActivityResult) {
        IntentLauncher.openNotificationSettings(it.activity)
    }

    private fun marketingConsentIntent(it: ActivityResult) = Intent(it.activity, MarketingConsentActivity::class.java)
    private fun requestBackgroundPermission(it: ActivityResult) {
        IntentLauncher.openAppSettings(it.activity)
    }

    private fun subscribeToPlayServices(it: ActivityResult) {
        // On success the status is checked again, so the warning card can hide without waiting for
        // the next onResume.
        GoogleApiAvailability.getInstance()
                .makeGooglePlayServicesAvailable(it.activity)
                .addOnSuccessListener { updatePlayServicesStatus() }
    }

    private fun updatePlayServicesStatus() {
        // SUCCESS sends true and the five listed error codes send false. Any other code sends
        // nothing, and the subject keeps its previous value.
        when (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireContext())) {
            ConnectionResult.SUCCESS -> viewModel.subjectPair.googlePlayServicesAvailable().accept(true)
            ConnectionResult.SERVICE_MISSING, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, ConnectionResult.SERVICE_DISABLED, ConnectionResult.SERVICE_INVALID, ConnectionResult.SERVICE_UPDATING -> viewModel.subjectPair.googlePlayServicesAvailable().accept(false)
        }
    }

    private fun createViewModel() =
        HelpPresenter(environment(), resources)

    // Manual diff/patch of membership views
    private fun updateMemberships(list: List<OrganizationMembership>) {
        // Detach stale organization membership views
        for (id in membershipViews.keys.toList()) {
            // The keys were copied with toList, so removing entries from membershipViews inside
            // this loop does not disturb the iteration. Each id is checked by a linear scan of the
            // new list.
            var found = false
            for (membership in list) {
                if (id == membership.organizationId) {
                    found = true
                    break
                }
            }
            if (!found) {
                // The view is detached from the container and dropped from membershipViews.
                val view = membershipViews.remove(id)
                // Detaches the view that was just taken out of the map.
                binding2.cardContainer.removeView(view)
            }
        }
        // Update and add new views when not present
        for (i in list.indices) {
            val membership = list[i]
            // A card that already exists is reused. A new card is built only when its organization
            // id has no entry.
            val view = membershipViews[membership.organizationId]
            if (view == null) {
                // A DradaRio volunteer membership gets a VolunteerStatsCard. Any other membership
                // gets an OrganizationCardView set to its organization id.
                val cardView = if (membership.isDradaRioVolunteers)
                        VolunteerStatsCard(hostContext)
                    else
                        OrganizationCardView(hostContext).apply {
                            setOrganizationId(membership.organizationId)
                        }
                val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16dp converted to pixels, used for the side margins and, depending on position,
                // for the top and bottom margins.
                val margin = DimensionUtils.dpToPx(16, hostContext)
                params.leftMargin = margin
                params.rightMargin = margin

                // Bottom margin for every view but the last
                if (i != list.size - 1) {
                    // Margins use the card's index when it is created and are never recomputed.
                    // New cards are appended at the end of the container. For example, going from
                    // [A, B] to [A, B, C] leaves B without a bottom margin, and C, being last,
                    // gets none either.
                    params.bottomMargin = margin
                }
                // Top margin for the first view
                if (i == 0) {
                    params.topMargin = margin
                }
                // Elevation of 5dp, converted to pixels.
                cardView.elevation = DimensionUtils.dpToPx(5, hostContext).toFloat()
                binding2.cardContainer.addView(cardView, params)
                // Recorded here so the next update reuses this card instead of adding a duplicate.
                membershipViews[membership.organizationId] = cardView
            } else if (!membership.isDradaRioVolunteers) {
                (view as OrganizationCardView).setOrganizationId(membership.organizationId)
            }
        }
        // Runs after every update, even for an empty list, so mainContent becomes visible once
        // memberships first arrive.
        ViewAnimations.fadeIn(binding2.mainContent)
    }
}
