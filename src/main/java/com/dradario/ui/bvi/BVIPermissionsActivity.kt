/*
 * Permission prompt screen that sets its header and body text by OS level, then links a
 * PermissionViewModel both ways. Each tap on the access button sends this activity into the view
 * model's permission request stream. The view model answers on two streams, and both end the
 * screen. A result stream pairs permissions with a flag: it shows an alert built from the
 * permissions, sets OK or CANCELED from the flag, and finishes. A state stream sets OK, stops the
 * VideoPreview and finishes.
 */
package com.dradario.ui.bvi

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.UserType
import com.jakewharton.rxbinding2.view.clicks
import app.databinding.BviPermissionsBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.rx.autoDispose
import javax.inject.Inject
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.session2.VideoPreview
import app.onboarding.PermissionAlerts
import app.onboarding.PermissionViewModel

class BVIPermissionsActivity: BaseActivity() {

    @Inject lateinit var bmeTelecom: VideoPreview

    private lateinit var binding: BviPermissionsBinding

    // The views as BVIPermissionsActivity_ViewBinding binds them.
    @JvmField var headerTextView: android.widget.TextView? = null
    @JvmField var textView: android.widget.TextView? = null
    @JvmField var giveAccessButton: android.widget.Button? = null
    @JvmField var image: android.widget.ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BviPermissionsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        injector().inject(this)

        // The first matching branch wins. API 33 and up gets the android13 strings, and API 30 to
        // 32 gets the android12 strings. For example, SDK 31 fails the TIRAMISU check, matches R,
        // and shows the android12 text. Anything below 30 gets the default text.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                binding.headerText.setText(R.string.bvi_permissions_header_android13)
                binding.bodyText.setText(R.string.bvi_permissions_text_android13)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                binding.headerText.setText(R.string.bvi_permissions_header_android12)
                binding.bodyText.setText(R.string.bvi_permissions_text_android12)
            }

            else -> {
                binding.headerText.setText(R.string.bvi_permissions_header)
                binding.bodyText.setText(R.string.bvi_permissions_text)
            }
        }

        binding.giveAccessButton.setText(R.string.bvi_permissions_allow_button_title)

        binding.image.setImageResource(R.drawable.ic_access_bvi)

        (viewModel as PermissionViewModel).run {
            // Each click is mapped to this activity, so the view model receives an Activity
            // reference with every request.
            binding.giveAccessButton.clicks()
                    .map<android.app.Activity> { this@BVIPermissionsActivity }
                    .autoDispose(this@BVIPermissionsActivity)
                    .subscribe(requests.permissionRequests::onNext)

            // A results value (permissions, flag) becomes ((title, message), flag). After the
            // dialog emits, only the flag is kept. setResult then gets OK or CANCELED from it
            // before finishActivityConsumer handles it.
            results3.permissionResults
                    .composeWithScheduler()
                    .autoDispose(this@BVIPermissionsActivity)
                    .map(::buildPermissionRows)
                    .flatMap(::showPermissionDialog)
                    .doOnNext(::setResultFromBoolean)
                    .subscribe(finishActivityConsumer())

            // Any state emission counts as success: it sets RESULT_OK and then closes through
            // finishAndRelease.
            states.permissionStates
                    .composeWithScheduler()
                    .autoDispose(this@BVIPermissionsActivity)
                    .doOnNext { setResultOk() }
                    .subscribe { finishAndRelease() }
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProvider(this, ViewModelFactory(PermissionViewModel::class.java, component)).get(PermissionViewModel::class.java)
    }

    private fun setResultOk() {
        setResult(Activity.RESULT_OK)
    }

    /**
     * The VideoPreview is stopped before finish, on this path only. The results path finishes
     * without stopping it.
     */
    private fun finishAndRelease() {
        bmeTelecom.stop()
        finish()
    }

    private class ViewModelFactory(private val viewModelClass: Class<*>, private val component: ActivityComponent) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            // component.permissionViewModel() is returned only for the configured class; any other
            // class throws IllegalArgumentException.
            viewModelClass -> component.permissionViewModel() as T
            else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    /**
     * Converts the permission list into a (title, message) pair for the BVI user type and carries
     * the flag through unchanged. For example, (list, true) becomes ((title, message), true).
     */
    private fun buildPermissionRows(permissions: Pair<List<PermissionViewModel.Permission>, Boolean>) =
        PermissionAlerts.buildPermissionAlert(permissions.first, UserType.BVI, resources) to permissions.second

    /**
     * The dialog's own result value is discarded and replaced by the flag. So the flag, not the
     * button pressed, decides the activity result later.
     */
    private fun showPermissionDialog(rowsShown: Pair<Pair<String, String>, Boolean>) =
        AlertDialogHelper(this@BVIPermissionsActivity).buildDialog(
                title = rowsShown.first.first,
                message = rowsShown.first.second
        )
            .map { rowsShown.second }

    /**
     * true gives RESULT_OK and false gives RESULT_CANCELED.
     */
    private fun setResultFromBoolean(it: Boolean) {setResult(if (it) Activity.RESULT_OK else Activity.RESULT_CANCELED)}
}
