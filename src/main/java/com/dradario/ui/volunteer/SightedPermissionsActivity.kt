/*
 * Explains to a sighted user which permissions are needed, then runs the request through a
 * PermissionViewModel over three Rx streams. Taps on the access button are pushed into the view
 * model's request subject. The view model answers in one of two ways. Permission results are
 * turned into an alert dialog, and closing it sets the activity result from the flag carried with
 * them. A state event instead sets RESULT_OK. Each path finishes the activity on its next
 * emission, and onCreate relies on viewModel already holding the PermissionViewModel made in
 * injectComponent.
 */
package com.dradario.ui.volunteer

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.databinding.BviPermissionsBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.onboarding.PermissionAlerts
import app.onboarding.PermissionViewModel
import app.rx.autoDispose
import com.dradario.dradario.R
import com.dradario.model.UserType
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * Show permissions needed by a sighted and follows-up with system prompt
 */
class SightedPermissionsActivity : BaseActivity() {
    private lateinit var binding: BviPermissionsBinding

    /**
     * Clicks become the activity reference on permissionRequests. Results are shown as an alert
     * through switchMap, so a newer result drops the previous dialog's stream. States set
     * RESULT_OK. All three subscriptions are bound to the activity lifecycle by autoDispose.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BviPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Build.VERSION_CODES.R is API level 30, so devices on API 30 or newer get the alternate
        // header and body strings, and older devices get the default pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.headerText.setText(R.string.volunteer_permissions_header_android12)
            binding.bodyText.setText(R.string.volunteer_permissions_text_android12)
        } else {
            binding.headerText.setText(R.string.volunteer_permissions_header)
            binding.bodyText.setText(R.string.volunteer_permissions_text)
        }
        binding.giveAccessButton.setText(R.string.volunteer_permissions_allow_button_title)
        binding.image.setImageResource(R.drawable.ic_access_volunteer)

        // gui -> vm
        binding.giveAccessButton.clicks()
            .map { toActivity(this, it) }
            .autoDispose(this)
            .subscribe((viewModel as PermissionViewModel).requests.permissionRequests::onNext)

        // vm -> system
        (viewModel as PermissionViewModel).results3.permissionResults
            .composeWithScheduler()
            .autoDispose(this)
            .map { mapPermissionsForSighted(this, it) }
            .switchMap { requestPermissions(this, it) }
            .doOnNext { setResultFromBoolean(this, it) }
            .subscribe(finishActivityConsumer(this))

        // vm -> gui
        (viewModel as PermissionViewModel).states.permissionStates
            .composeWithScheduler()
            .autoDispose(this)
            .doOnNext { setResultOk(this, it) }
            .subscribe(finishActivityConsumer(this))
    }

    override fun injectComponent(component: ActivityComponent) {
        // ViewModelProvider calls the factory only when its store has no PermissionViewModel yet,
        // so the component's instance is reused across configuration changes.
        viewModel = ViewModelProvider(this, SightedPermissionsViewModelFactory(PermissionViewModel::class.java, component)).get(PermissionViewModel::class.java)
    }

    private class SightedPermissionsViewModelFactory constructor(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only the single class given at construction is served. Asking this factory for any
            // other ViewModel type throws IllegalArgumentException.
            if (modelClass == viewModelClass) {
                return component.permissionViewModel() as T
            }
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    companion object {
        /**
         * Drops the click's Unit and emits the activity itself, which is the value the view
         * model's request subject receives.
         */
        private fun toActivity(activity: SightedPermissionsActivity, unit: Unit): SightedPermissionsActivity =
            activity

        private fun setResultOk(activity: SightedPermissionsActivity, unit: Unit) {
            activity.setResult(Activity.RESULT_OK)
        }

        /**
         * true maps to RESULT_OK and false to RESULT_CANCELED. The result is set before
         * finishActivityConsumer finishes the activity.
         */
        private fun setResultFromBoolean(activity: SightedPermissionsActivity, it2: Boolean) =
            activity.setResult(if (it2) Activity.RESULT_OK else Activity.RESULT_CANCELED)

        private fun mapPermissionsForSighted(
            activity: SightedPermissionsActivity,
            pair: Pair<List<PermissionViewModel.Permission>, Boolean>
        ): Pair<Pair<String, String>, Boolean> {
            val it = pair.first
            // The permission list becomes a title/message pair worded for UserType.SIGHTED, and
            // the Boolean travels along unchanged.
            return PermissionAlerts
                .buildPermissionAlert(it, UserType.SIGHTED, activity.resources) to pair.second
        }

        private fun requestPermissions(
            activity: SightedPermissionsActivity,
            it: Pair<Pair<String, String>, Boolean>
        ): Observable<Boolean> {
            // Whatever DialogResult the user picks, the emitted value is the flag from the pair,
            // so the dialog choice does not change the activity result.
            return AlertDialogHelper(activity)
                .buildDialog(it.first.first, it.first.second)
                .map { pair: AlertDialogHelper.DialogResult ->
                    it.second
                }
        }
    }
}
