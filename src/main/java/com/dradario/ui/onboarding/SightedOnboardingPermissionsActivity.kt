/*
 * Shows the sighted permission screen, reusing the BVI permissions layout binding with volunteer
 * strings and image, and wires it to a PermissionViewModel set by injectComponent through a
 * component-backed factory. Clicks on the grant button send this activity into the view model's
 * permission requests. Permission results are turned into SIGHTED alert texts, shown in a dialog
 * and then passed to startWithResult with true, while permission states trigger start. Either path
 * starts what the HeaderModel flow emits and then finishes this activity.
 */
package com.dradario.ui.onboarding

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.UserType
import pl.RxView
import app.databinding.BviPermissionsBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.startflow.HeaderModel
import javax.inject.Inject
import app.rx.autoDispose
import app.onboarding.PermissionAlerts
import app.onboarding.PermissionViewModel

class SightedOnboardingPermissionsActivity : BaseActivity() {

    /**
     * Injected in onCreate before any stream reads it; as a lateinit field it throws if the result
     * or state streams run before injection.
     */
    @Inject
    lateinit var sightedStartFlow: HeaderModel

    // Hands out the view model provided by the activity component
    class SightedPermissionsViewModelFactory(private val modelClass: Class<*>, private val component: ActivityComponent) : ViewModelProvider.Factory {
        /**
         * Rejects any class other than the one given at construction, so the unchecked cast of the
         * component's permission view model only ever answers a request for that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            return component.permissionViewModel() as T
        }
    }

    /**
     * Set at the start of onCreate; any access before that throws because the field is lateinit.
     */
    private lateinit var binding: BviPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BviPermissionsBinding.inflate(layoutInflater)

        activityComponent().inject(this)
        setContentView(binding.root)

        // The order matters: API 33+ must be caught by the TIRAMISU branch before the R check,
        // which otherwise also matches them; SDK 30 to 32 get the android12 texts and anything
        // older gets the base texts.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                binding.headerText.setText(R.string.volunteer_permissions_header_android13)
                binding.bodyText.setText(R.string.volunteer_permissions_text_android13)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                binding.headerText.setText(R.string.volunteer_permissions_header_android12)
                binding.bodyText.setText(R.string.volunteer_permissions_text_android12)
            }

            else -> {
                binding.headerText.setText(R.string.volunteer_permissions_header)
                binding.bodyText.setText(R.string.volunteer_permissions_text)
            }
        }

        binding.giveAccessButton.setText(R.string.volunteer_permissions_allow_button_title)
        binding.image.setImageResource(R.drawable.ic_access_volunteer)
        val vm = viewModel as PermissionViewModel


        // a click hands this activity to the view model to request the permissions
        RxView.clicks(binding.giveAccessButton)
               .map { this }
               .autoDispose(this)
               .subscribe(vm.requests.permissionRequests)

       // The first element of each result pair becomes alert texts; switchMap drops an earlier
       // dialog or start flow still in progress when a newer result arrives.
       vm.results3.permissionResults.composeWithScheduler()
               .autoDispose(this)
               .map {
                   // build the alert texts for the permissions
                   val alerts = it.first
                   // UserType.SIGHTED chooses the sighted wording, and the pair returned here
                   // supplies buildDialog's two arguments in order.
                   PermissionAlerts.buildPermissionAlert(
                           alerts,
                           UserType.SIGHTED,
                           resources)
               }
               // present an alert for the request
               .switchMap { AlertDialogHelper(this@SightedOnboardingPermissionsActivity).buildDialog(it.first, it.second) }
               .switchMap { sightedStartFlow.startWithResult(this@SightedOnboardingPermissionsActivity, true) }
               .doOnNext(startActivityConsumer())
               .subscribe(finishActivityConsumer())

       // Every new permission state re-runs start and cancels an unfinished earlier run, so the
       // next activity follows the latest state.
       vm.states.permissionStates.composeWithScheduler()
               .autoDispose(this)
               // decide what to do next
               .switchMap { sightedStartFlow.start(this@SightedOnboardingPermissionsActivity) }
               .doOnNext(startActivityConsumer())
               .subscribe(finishActivityConsumer())
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        // The stored view model is returned if this activity already has one, so the factory is
        // used only when none exists yet.
        val provider = ViewModelProviders.of(this,
                SightedPermissionsViewModelFactory(PermissionViewModel::class.java, activityComponent))
        viewModel = provider.get(PermissionViewModel::class.java)
    }
}
