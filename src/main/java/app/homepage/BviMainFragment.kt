/*
 * Hosts the home tab: it inflates a view binding, then in onViewCreated subscribes to view-model
 * streams that start calls, launch activities, toggle a permission card and fill a container with
 * views built from homepage items. Every subscription is bound to this fragment through
 * autoDispose, and item-click subscriptions end at DESTROY_VIEW. Call requests go to the injected
 * VideoPreview only when it reports support and READ_PHONE_NUMBERS is granted. Without the
 * permission a settings dialog is shown, and without support an explicit BVICallActivity intent is
 * launched. The binding may only be touched between onCreateView and onDestroyView.
 */
package app.homepage

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.ViewModelFactory
import app.core.ViewModelFragment
import app.core.ViewModelFragment.ActivityResult
import app.assistant.HomepageViewModel
import app.tabs.TabFragment
import app.databinding.BviMainBinding
import app.di2.ExternalApis
import app.events.composeWithScheduler
import app.events.startFragmentActivityConsumer
import com.trello.rxlifecycle4.android.FragmentEvent as LifecycleEvent2
import app.media.BVIHomepageItem as HomepageItem
import app.rx.autoDispose
import app.rx.autoDisposeUntil
import app.session2.VideoPreview
import app.util.IntentLauncher
import app.wearable2.PlaceholderResolver
import com.dradario.dradario.R
import com.dradario.ui.bvi.BVICallActivity
import com.dradario.ui.bvi.BVIGarnoNorMainActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.visibility
import javax.inject.Inject

/** Fragment for the start page. */
class BviMainFragment : ViewModelFragment<HomepageViewModel>(), TabFragment {

    /**
     * Set by createAppComponent().inject(this) in onCreate; as a lateinit it throws if read before
     * that call.
     */
    @Inject
    lateinit var bmeTelecom : VideoPreview
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private var _binding: BviMainBinding? = null

    override val isFullScreen: Boolean
        get() = false

    /**
     * The factory hands back component.sessionManager itself as the view model instance.
     */
    override fun createViewModelFactory(component: ExternalApis): ViewModelFactory<HomepageViewModel> {
        return ViewModelFactory {
            return@ViewModelFactory component.sessionManager
        }
    }

    override fun asFragment() = this

    override fun onTabSelected() {}

    override val isRootTab: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onCreateView and onViewCreated, so bmeTelecom is set before any
        // stream can reach the call methods.
        createAppComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BviMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; any later access through
        // binding fails.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nearbyDevicesPermissionCardView.setTitle(R.string.meta_permission_nearby_devices_error_title)
        binding.nearbyDevicesPermissionCardView.setText(
            PlaceholderResolver.getString2(requireContext(), R.string.meta_permission_nearby_devices_error_message))
        // Card clicks pass through activityResultTransformer to yield an ActivityResult, whose
        // activity is used to open the app settings.
        binding.nearbyDevicesPermissionCardView.clicks()
            .compose(activityResultTransformer)
            .autoDispose(element = this)
            .subscribe { activityResult ->
                openPermissionHelp(activityResult) }

        // An emission starts the main call with no organization id.
        viewModel.outputs.cavStream
            .composeWithScheduler()
            .autoDispose(element = this)
            .subscribe {
                startCallFromMain()
            }


        // The emitted value is cast to Int?; it must be non-null whenever VideoPreview reports no
        // support, because startOrganizationCall applies !! on that path.
        viewModel.outputs.genericStream
            .composeWithScheduler()
            .autoDispose(element = this)
            .subscribe { organizationId ->
                startOrganizationCall(organizationId as Int?)
            }

        // The intent is built in map before composeWithScheduler, so construction happens on the
        // upstream thread.
        viewModel.outputs.headerStream
            .map { buildGarnoNorIntent(Unit) }
            .composeWithScheduler()
            .autoDispose(element = this)
            .subscribe { intent -> startIntent(intent) }

        // Each emitted string is parsed as a URI and opened with ACTION_VIEW through
        // startFragmentActivityConsumer.
        viewModel.outputs.titleStream
            .map { buildViewIntent(it as String) }
            .composeWithScheduler()
            .autoDispose(element = this)
            .subscribe(startFragmentActivityConsumer())

        // The RxBinding visibility consumer shows the card for true and hides it as GONE for
        // false.
        viewModel.headers.primaryStream
            .composeWithScheduler()
            .autoDispose(element = this)
            .subscribe { binding.nearbyDevicesPermissionCardView.visibility().accept(it as Boolean) }


        // Items are appended to the container in list order each time the list is emitted.
        viewModel.headers.secondaryStream
            .composeWithScheduler()
            .autoDispose(element = this)
            .subscribe { addItemViews(it as List<HomepageItem>?) }
    }

    /**
     * Three outcomes: telecom path with permission, permission dialog, or a fallback activity when
     * VideoPreview reports no support.
     */
    private fun startCallFromMain() {
        if (bmeTelecom.isSupported(requireContext())) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
                // The "android-main-cta" tag marks the call context; both nulls mean no
                // organization and no third value.
                bmeTelecom.configure("android-main-cta", null, null)
            } else {
                showPermissionDialog()
            }
        } else {
            // Fallback intent carries the same context tag plus a flag marking the call as outside
            // the telecom path.
            val intent = Intent(requireActivity(), BVICallActivity::class.java)
                .putExtra("com.dradario.intent_call_context", "android-main-cta")
                .putExtra("com.dradario.intent_outside_telecom_context", true)
            startActivity(intent)
        }
    }

    /**
     * Same decision tree as startCallFromMain, but it forwards organizationId to both paths.
     */
    private fun startOrganizationCall(organizationId: Int?) {
        if (bmeTelecom.isSupported(requireContext())) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
                bmeTelecom.configure("android-main-cta", organizationId, null)
            } else {
                showPermissionDialog()
            }
        } else {
            val intent = Intent(requireActivity(), BVICallActivity::class.java)
                .putExtra("com.dradario.intent_call_context", "android-main-cta")
                .putExtra("com.dradario.intent_outside_telecom_context", true)
                .putExtra("com.dradario.intent_organization_id", organizationId!!.toInt())
            startActivity(intent)
        }
    }

    /**
     * The Unit parameter only matches the map call; the intent opens the group organizations
     * screen as a root.
     */
    private fun buildGarnoNorIntent(it: Unit) = Intent(activity, BVIGarnoNorMainActivity::class.java)
        .putExtra("com.dradario.intent_group_organizations", true)
        .putExtra("extra_is_root", true)

    // handle required permission dialog
    private fun showPermissionDialog() {
        // The dismiss listener fires after either button or a back press closes the dialog, so
        // onResume runs on every exit path.
        AlertDialog.Builder(requireContext())
            .setOnDismissListener { dialog -> this.resumeAfterDismiss(dialog) }
            .setTitle("Missing required permissions to make calls.")
            .setMessage("Please go to settings and makes sure Phone permissions are granted.")
            .setNegativeButton("Cancel") { dialog, which -> dismissDialog(dialog, which) }
            .setPositiveButton("Go to settings") { dialog, _ -> openAppSettings(dialog) }
            .show()
    }

    private fun resumeAfterDismiss(dialog: DialogInterface) {
        // Calls the lifecycle method directly so that resume-time logic re-runs once the dialog
        // closes.
        onResume()
    }

    private fun dismissDialog(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    private fun openAppSettings(dialog: DialogInterface) {
        // Opens the system app-details page for this package, where the phone permission can be
        // granted.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
        // NEW_TASK launches the settings screen in its own task, separate from this activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun openPermissionHelp(a: ActivityResult) {
        IntentLauncher.openAppSettings(a.activity)
    }

    /**
     * Any string is accepted; Uri.parse does not validate it, so resolution is left to the system.
     */
    private fun buildViewIntent(it: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * The !! means a null list throws here instead of producing an empty screen.
     */
    private fun addItemViews(items: List<HomepageItem>?) {
        for (item in (items!!)) {
            val context = requireContext()
            // Unknown item types and "organization" items without an organization yield null and
            // are skipped.
            val itemView = item.createItemView(context)
            if (itemView != null) {
                var layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // A "fill" item gets height 0 and weight 1, so in a vertical container two such
                // items split the leftover height equally.
                if (item.renderType == "fill") {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0,
                        1.0f
                    )
                }

                binding.container.addView(itemView, layoutParams)

                // Each click pushes the item into the view-model sink; stopping at DESTROY_VIEW
                // keeps subscriptions from piling onto views that are gone.
                viewClicks(itemView)
                    .map { item }
                    .autoDisposeUntil(element = this, event = LifecycleEvent2.DESTROY_VIEW)
                    .subscribe(viewModel.sinks.sink as io.reactivex.rxjava3.functions.Consumer<HomepageItem>)
            }
        }
    }
}
