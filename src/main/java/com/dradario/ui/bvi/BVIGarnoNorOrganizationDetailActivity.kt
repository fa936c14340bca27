/*
 * Wires a ServiceDirectoryViewModel to the organization page. Its state streams fill the views,
 * the three buttons push taps into its action ends, and its output streams open the opening-hours
 * page, the description page or the call screen. Every stream goes through bind, so it is moved to
 * the scheduler and disposed with the activity. The model comes from injectComponent through a
 * ViewModelProvider, so ViewModelFactory builds it once and it is kept across configuration
 * changes.
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.BviGarnoNorOrganizationDetailBinding
import android.content.ComponentName
import app.core.DefaultTimeZoneProvider
import app.di.SparseOrganizationStore
import app.di2.ActivityComponent
import app.di2.AppComponent2
import app.onboarding.OrganizationPresentation
import app.onboarding.ServiceDirectoryViewModel
import com.dradario.model.Organization
import app.events.composeWithScheduler
import app.rx.autoDispose
import jm.g_2

/**
 * An organization's page in the service directory: its name, summary, languages and whether it is
 * open now, with its opening hours, its description and a call to it. The organization comes from
 * the "extra_organization_id" extra (fetched) or the "extra_public_organization" extra (parcelled).
 */
class BVIGarnoNorOrganizationDetailActivity : BaseActivity() {

    private lateinit var binding: BviGarnoNorOrganizationDetailBinding

    // The views as BVIGarnoNorOrganizationDetailActivity_ViewBinding binds them.
    @JvmField var mainContentView: View? = null
    @JvmField var organizationNameText: android.widget.TextView? = null
    @JvmField var organizationLogoImage: android.widget.ImageView? = null
    @JvmField var openIndicator: com.dradario.ui.garnonor.OpenIndicatorView? = null
    @JvmField var openIndicatorExtraText: android.widget.TextView? = null
    @JvmField var supportedLanguagesView: com.dradario.ui.common.ItemIconView? = null
    @JvmField var summaryText: android.widget.TextView? = null
    @JvmField var openingHoursButton: View? = null
    @JvmField var descriptionButton: View? = null
    @JvmField var callButton: android.widget.Button? = null
    @JvmField var loadingIndicator: View? = null
    /**
     * Casts viewModel on each read, so it works only after injectComponent has set viewModel.
     */
    private val directory get() = viewModel as ServiceDirectoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before any bind call, because every consumer writes to
        // binding's views.
        binding = BviGarnoNorOrganizationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.viewTopAppBar.toolbar)

        val state = directory.state
        val outputs = directory.outputs
        val actions = directory.actions

        // The fetched or parcelled organization, as the transformer presents it.
        bind(state.timerState) { showOrganization(it as OrganizationPresentation) }
        // While it is open, the time it closes; while it is closed, the time it opens again.
        bind(state.linkState) { binding.openIndicatorExtraTextView.text = it as String }
        // Writes the same text view as linkState, so whichever stream emitted last sets the text.
        bind(state.freeStatus) { binding.openIndicatorExtraTextView.text = it as String }
        // closingHoursState carries a Boolean: true shows the loading indicator, and false removes
        // it from the layout.
        bind(state.closingHoursState) { busy ->
            binding.loadingIndicator.visibility = if (busy as Boolean) View.VISIBLE else View.GONE
        }

        // The model's action ends are typed loosely; each takes a plain tap.
        binding.openingHoursButton.setOnClickListener { tap(actions.chatRequested) }
        binding.descriptionButton.setOnClickListener { tap(actions.favoriteToggled) }
        binding.contactButton.setOnClickListener { tap(actions.callRequested) }

        // Each output item is cast to the type the next page's extra expects; an item of another
        // type throws ClassCastException.
        bind(outputs.linkUpdates) { organization ->
            startActivity(Intent(this, GarnoNorOrganizationOpeningHoursActivity::class.java)
                .putExtra("com.dradario.intent_organization", organization as Organization))
        }
        bind(outputs.contactUpdates) { description ->
            startActivity(Intent(this, BVIGarnoNorOrganizationDescriptionActivity::class.java)
                .putExtra("markdown_description", description as String))
        }
        // The call itself is the bvi part's call screen: it gets the organization to call.
        bind(outputs.reportUpdates) { organization ->
            startActivity(Intent().setComponent(ComponentName(this, "com.dradario.ui.bvi.BVICallActivity"))
                .putExtra("com.dradario.intent_organization", organization as Organization))
        }
    }

    /**
     * Fills the page from one presentation. Sections the presentation lacks are hidden (GONE)
     * rather than left empty, while the call button stays visible and is only enabled or disabled.
     */
    private fun showOrganization(presentation: OrganizationPresentation) {
        title = presentation.name
        binding.organizationNameTextView.text = presentation.name
        binding.organizationLogoView.setOrganizationName(presentation.name)
        binding.summaryTextView.text = presentation.summary
        // With no open state the indicator keeps its previous state, and the next line hides it.
        presentation.openState?.let { binding.openIndicatorView.setState(it) }
        binding.openIndicatorView.visibility = if (presentation.openState == null) View.GONE else View.VISIBLE
        binding.supportedLanguagesView.setText(presentation.supportedLanguagesText)
        binding.openingHoursButton.visibility = if (presentation.showOpeningHours) View.VISIBLE else View.GONE
        binding.descriptionButton.visibility = if (presentation.hasDescription()) View.VISIBLE else View.GONE
        binding.contactButton.isEnabled = presentation.callButtonEnabled
    }

    /**
     * The cast to m_2<Unit> is unchecked and erased, so the action end receives Unit whatever its
     * declared type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun tap(action: jm.m_2<*>) = (action as jm.m_2<Unit>).a(Unit)

    /**
     * composeWithScheduler sets the threads, and autoDispose(this) ends the subscription with the
     * activity's lifecycle. The `!!` turns a null item into a NullPointerException before the
     * consumer runs.
     */
    private fun bind(stream: g_2<*>, consumer: (Any) -> Unit) {
        stream.composeWithScheduler().autoDispose(this).subscribe { consumer(it!!) }
    }

    /**
     * Going through ViewModelProvider makes the activity reuse the same model after a
     * configuration change instead of building a new one.
     */
    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProvider(this, ViewModelFactory(this, bmeApplication.rootComponent))
            .get(ServiceDirectoryViewModel::class.java)
    }

    /** Builds the page's view model from the application's root component. */
    class ViewModelFactory(private val activity: android.app.Activity, private val root: AppComponent2) : ViewModelProvider.Factory {
        /**
         * Builds a ServiceDirectoryViewModel whatever class is asked for. The unchecked cast to T
         * matches because this provider is only asked for that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ServiceDirectoryViewModel(
                activity.applicationContext, root.provideStorageClient(), root.provideCacheService(),
                DefaultTimeZoneProvider(), root.provideOpeningHoursRepository(), SparseOrganizationStore(),
                root.provideUserRepository(), root.provideConfigStore(), activity.resources,
            ) as T
        }
    }
}
