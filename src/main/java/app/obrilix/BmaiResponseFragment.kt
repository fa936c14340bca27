/*
 * Runs a camera screen that sends a captured image to an AssistantPresenter and shows the text it
 * returns. Button clicks, context-menu items and accessibility actions on the response text become
 * Unit or image events passed to viewModel.actions consumers. viewModel.viewState streams drive
 * text, visibility, enabled state and the tone player, and viewModel.results streams trigger chat
 * launch, tab navigation, sharing and copying. Every view subscription is made in onViewCreated
 * and auto-disposed with the fragment, so it relies on a binding that exists only between
 * onCreateView and onDestroyView. A capture can only run after the preview has supplied a selector
 * through setCameraSelector.
 */
package app.obrilix

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import app.assistant.AssistantPresenter
import app.chat.CameraBinding
import app.config.AppConfig
import app.config.AppConfig2
import app.core.ViewModelFactory
import app.core.ViewModelFragment
import app.databinding.BeMyAiBinding
import app.di2.ExternalApis
import app.events.composeWithScheduler
import app.events.startFragmentActivityConsumer
import app.image.codec.EncodedImage
import com.trello.rxlifecycle4.android.FragmentEvent as LifecycleEvent2
import app.option.mapFiltered
import app.option.toOption
import app.option.valueOrNull
import app.rx.autoDispose
import app.garnonor.ActionSheetDialog
import app.util.AccessibilityActions
import app.util.SoundPlayer
import c0.f0_2
import com.dradario.dradario.R
import app.tabs.TabFragment
import app.tabs.TabHost as TabManager
import com.dradario.model.ChatSessionShare
import com.dradario.ui.bvi.ChatActivity
import ol.VoidToUnit
import pl.RxMenuItem
import pl.RxView
import ql.RxTextView
import javax.inject.Inject

/** Captures an image and shows the AI response to it. */
class BmaiResponseFragment : ViewModelFragment<AssistantPresenter>(), TabFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: BeMyAiBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated, fed by the loadingVisible stream, and stopped in onPause.
     */
    private lateinit var tonePlayer: SoundPlayer
    /**
     * Injected in onCreate; onViewCreated reads it once per view for the capture size and
     * compression.
     */
    @Inject lateinit var appConfigClient: AppConfig2
    /**
     * Stays null until the preview binding calls setCameraSelector, and captureImage does nothing
     * while it is null.
     */
    private var cameraSelector: f0_2? = null

    override fun showsToolbar(): Boolean = false

    /**
     * The factory defers building the presenter to provideViewModel, which takes it from the
     * injected component.
     */
    override fun createViewModelFactory(component: ExternalApis): ViewModelFactory =
        ViewModelFactory { provideViewModel(component) }

    private fun provideViewModel(component: ExternalApis): AssistantPresenter =
        component.getHttpClient()

    companion object {
        fun newInstance(): BmaiResponseFragment = BmaiResponseFragment()
    }

    override fun asFragment(): Fragment = this

    override fun onDismiss() {}

    /**
     * Back is consumed only while a response is visible: it sends the same event as the clear
     * button and returns true. Otherwise false lets the host handle back.
     */
    override fun handleBackPressed(): Boolean {
        return if (binding.bmaiResponseTextView.visibility == View.VISIBLE) {
            viewModel.actions.clearConsumer().accept(Unit)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads appConfigClient.
        createAppComponent().inject(this)
    }

    /**
     * Builds the long-press menu for the response text. Share opens the confirmation sheet first,
     * while copy and save image go straight to presenter consumers.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu,
        view: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, view, menuInfo)
        val menuItemShare = menu.add(0, view.id, 0, getString(R.string.bmai_response_context_menu_share))
        RxMenuItem.clicks(menuItemShare).map(VoidToUnit).autoDispose(this).composeWithScheduler()
            .subscribe { showShareBottomSheet() }
        val menuItemCopy = menu.add(0, view.id, 0, getString(R.string.bmai_response_context_menu_copy))
        RxMenuItem.clicks(menuItemCopy).map(VoidToUnit).composeWithScheduler().autoDispose(this)
            .subscribe(viewModel.actions.copyConsumer())
        val menuItemSaveImage = menu.add(0, view.id, 0, getString(R.string.bmai_response_context_menu_save_image))
        RxMenuItem.clicks(menuItemSaveImage).map(VoidToUnit).composeWithScheduler().autoDispose(this)
            .subscribe(viewModel.actions.saveImageConsumer())
        // Keep is appended from this subscription, so it appears only when keepVisible emits true
        // while the menu is being built.
        viewModel.viewState.keepVisible.composeWithScheduler().autoDispose(this).subscribe { keepVisible ->
            addKeepMenuItem(menu, view, this, keepVisible)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the fragment manager.
        _binding = BeMyAiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the tone so it does not keep playing after the fragment leaves the foreground.
        tonePlayer.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tonePlayer = SoundPlayer(requireContext(), 5, R.raw.bmai)
        // Read once, so captures during this view's life keep these dimensions and this
        // compression even if the config changes later.
        val appConfig = appConfigClient.getCurrentConfig()
        RxView.clicks(binding.imageCaptureButton).map(VoidToUnit)
            .autoDispose(this).subscribe { captureImage(appConfig) }
        RxView.clicks(binding.historyButton).map(VoidToUnit)
            .autoDispose(this).subscribe(viewModel.actions.historyConsumer())
        RxView.clicks(binding.askMoreButton).map(VoidToUnit)
            .autoDispose(this).subscribe(viewModel.actions.askMoreConsumer())
        RxView.clicks(binding.clearButton).map(VoidToUnit)
            .autoDispose(this).subscribe(viewModel.actions.clearConsumer())
        RxView.clicks(binding.speechButton).map(VoidToUnit)
            .autoDispose(this).subscribe(viewModel.actions.speechConsumer())
        // Registering makes a long press open the menu built in onCreateContextMenu.
        registerForContextMenu(binding.bmaiResponseTextView)
        // Only the spoken label of the long-click action changes. Passing no command leaves the
        // view's own long-click handling, which opens the context menu.
        ViewCompat.replaceAccessibilityAction(
            binding.bmaiResponseTextView,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK,
            getString(R.string.bmai_response_accessibility_label),
            null
        )
        // These actions let accessibility users reach the menu entries without the menu. Unlike
        // the menu entry, share here goes straight to shareConsumer without the sheet.
        AccessibilityActions.addCustomAction(
            binding.bmaiResponseTextView, getString(R.string.bmai_response_context_menu_share)
        ) { emitShareAction() }
        AccessibilityActions.addCustomAction(
            binding.bmaiResponseTextView, getString(R.string.bmai_response_context_menu_copy)
        ) { emitCopyAction() }
        AccessibilityActions.addCustomAction(
            binding.bmaiResponseTextView, getString(R.string.bmai_response_context_menu_save_image)
        ) { emitSaveImageAction() }
        viewModel.viewState.imageCaptureEnabled.composeWithScheduler().autoDispose(this)
            .subscribe(RxView.enabled(binding.imageCaptureButton))
        // An empty Option becomes "", so the empty string stands for no response.
        val responseTextObservable = viewModel.viewState.responseTextStream()
            .map { option -> option.valueOrNull() ?: "" }
            .composeWithScheduler().autoDispose(this)
        // Each emission sets the text, then its emptiness drives the rest. For example, "Hi" maps
        // to true: the text and clear button become visible, an accessibility event is sent, and
        // haptic 16 plays. Clearing to "" maps to false, hides both and plays haptic 3.
        responseTextObservable.doOnNext(RxTextView.text(binding.bmaiResponseTextView))
            .map { it != "" }
            .doOnNext(RxView.visibility(binding.bmaiResponseTextView))
            .doOnNext(RxView.visibility(binding.clearButton))
            .doOnNext { hasResponse -> if (hasResponse) binding.bmaiResponseTextView.sendAccessibilityEvent(8) }
            .subscribe { hasResponse ->
                if (hasResponse) view.performHapticFeedback(16)
                else view.performHapticFeedback(3)
            }
        // While loading, the indicator shows and the capture button is disabled. The
        // imageCaptureEnabled subscription also sets that button, so whichever stream emitted last
        // decides its state.
        viewModel.viewState.loadingVisible.composeWithScheduler().autoDispose(this)
            .doOnNext(RxView.visibility(binding.loadingIndicator))
            .doOnNext { isLoading -> if (isLoading) binding.loadingIndicator.sendAccessibilityEvent(8) }
            .map { !it }.subscribe(RxView.enabled(binding.imageCaptureButton))
        // A second subscription to loadingVisible lets the tone player react to the same loading
        // changes.
        viewModel.viewState.loadingVisible.composeWithScheduler().autoDispose(this)
            .subscribe(tonePlayer.createObserver())
        // The Keep custom action on the response text follows the latest keepVisible value.
        var keepActionId = View.NO_ID
        // keepActionId keeps the id returned by addCustomAction so the next emission can remove
        // the action before possibly adding it again. Without this, repeated true values would
        // stack duplicate Keep actions.
        viewModel.viewState.keepVisible.composeWithScheduler().autoDispose(this).subscribe { showKeep ->
            if (keepActionId != View.NO_ID) {
                ViewCompat.removeAccessibilityAction(binding.bmaiResponseTextView, keepActionId)
                keepActionId = View.NO_ID
            }
            if (showKeep) {
                keepActionId = AccessibilityActions.addCustomAction(
                    binding.bmaiResponseTextView, getString(R.string.bmai_history_action_keep)
                ) { emitKeepAction() }
            }
        }
        // startWithItem(false) keeps the ask-more button hidden until the presenter emits.
        viewModel.viewState.askMoreVisible.composeWithScheduler().autoDispose(this)
            .startWithItem(false).subscribe(RxView.visibility(binding.askMoreButton))
        viewModel.viewState.historyVisible.composeWithScheduler().autoDispose(this)
            .subscribe(RxView.visibility(binding.historyButton))
        viewModel.viewState.speechVisible.composeWithScheduler().autoDispose(this)
            .subscribe(RxView.visibility(binding.speechButton))
        viewModel.viewState.speechSelected.composeWithScheduler().autoDispose(this)
            .subscribe(RxView.selected(binding.speechButton))
        // flatMap runs the error display for each error the presenter emits.
        viewModel.viewState.error.composeWithScheduler().autoDispose(this)
            .flatMap { error -> rxShowPresentableError(error) }.subscribe()
        // Only true values pass, and each one binds the preview again.
        viewModel.viewState.imageCaptureEnabled.autoDispose(this)
            .filter { isEnabled -> isEnabled }
            .subscribe { enabled -> startCameraPreview(enabled) }
        // Each session id becomes a ChatActivity intent, which is then started.
        viewModel.results.chatSessionIdStream().composeWithScheduler().autoDispose(this)
            .map { sessionId -> createChatIntent(sessionId) }
            .subscribe { intent -> startIntent(intent) }
        viewModel.results.navigateToTabStream().composeWithScheduler().autoDispose(this)
            .subscribe { navigateToTab() }
        viewModel.results.shareStream().composeWithScheduler().autoDispose(this)
            .map { share -> buildShareIntent(share) }
            .subscribe(startFragmentActivityConsumer())
        viewModel.results.copyTextStream().composeWithScheduler().autoDispose(this)
            .subscribe { text -> copyToClipboard(text) }
        // On every START event, the current activity is handed to the presenter. mapFiltered drops
        // the emission when activity is null.
        observeEvents().filter { state -> state == LifecycleEvent2.START }
            .map { activity.toOption() }.mapFiltered()
            .autoDispose(this).subscribe(viewModel.actions.activityConsumer())
    }

    /**
     * fragment is the same instance as this when called from onCreateContextMenu; the item sends
     * to keepConsumer when clicked.
     */
    private fun addKeepMenuItem(menu: ContextMenu, view: View, fragment: BmaiResponseFragment, keepVisible: Boolean) {
        if (keepVisible) {
            val menuItem = menu.add(0, view.id, 0, fragment.getString(R.string.bmai_history_action_keep))
            RxMenuItem.clicks(menuItem).map(VoidToUnit)
                .composeWithScheduler().autoDispose(fragment)
                .subscribe(fragment.viewModel.actions.keepConsumer())
        }
    }

    /**
     * The dialog receives the presenter's shareConsumer. The resulting share then comes back
     * through shareStream, which builds the chooser intent.
     */
    private fun showShareBottomSheet() {
        val title = getString(R.string.bmai_description_share_bottom_sheet_title)
        val cancelText = getString(R.string.bmai_description_share_bottom_sheet_body)
        val cancelDescription = getString(R.string.bmai_description_share_bottom_sheet_body_sub)
        val shareText = getString(R.string.bmai_chat_share_bottom_sheet_button_share_title)
        val shareDescription = getString(R.string.general_cancel)
        ActionSheetDialog(
            title,
            cancelText,
            cancelDescription,
            shareText,
            viewModel.actions.shareConsumer(),
            shareDescription
        ).show(parentFragmentManager, "chat_share_modal_bottom_sheet")
    }

    /**
     * Returns early when no selector exists yet. Disabling the button first prevents a second
     * capture from starting. Only the imageCaptureEnabled and loadingVisible subscriptions enable
     * it again.
     */
    private fun captureImage(appConfig: AppConfig) {
        val selector = cameraSelector ?: return
        binding.imageCaptureButton.isEnabled = false
        // chatImageMaxDimension is passed for both dimension parameters, and the encoded result
        // goes to captureConsumer.
        CameraBinding.captureImage(
            requireContext(), selector, appConfig.chatImageMaxDimension,
            appConfig.chatImageMaxDimension, appConfig.chatImageJpegCompression
        ) { emitCaptureResult(it) }
    }

    private fun emitCaptureResult(result: EncodedImage) {
        viewModel.actions.captureConsumer().accept(result)
    }

    /**
     * Binds the preview to viewFinder with this fragment and passes setCameraSelector as the
     * callback that makes capture possible.
     */
    private fun startCameraPreview(enabled: Boolean) {
        CameraBinding.bindPreview(
            requireContext(), binding.viewFinder, this, ::setCameraSelector
        )
    }

    private fun setCameraSelector(selector: f0_2) {
        cameraSelector = selector
    }

    /**
     * The hosting activity must be a TabManager, or the cast throws ClassCastException.
     */
    private fun navigateToTab() {
        (activity as TabManager).pushFragment(HistoryComposeWrapperFragment())
    }

    /**
     * The extras mark the chat as opened from ask-more, give it the session to show, and ask it to
     * start in reply-input mode.
     */
    private fun createChatIntent(sessionId: Int): Intent {
        return Intent(activity, ChatActivity::class.java)
            .putExtra("chat_activity_start_inputting_reply", true)
            .putExtra("com.dradario.intent_chat_session_id", sessionId)
            .putExtra("com.dradario.intent_from_ask_more", true)
    }

    /**
     * Shares only the share URL as plain text through a system chooser with an empty title.
     */
    private fun buildShareIntent(share: ChatSessionShare): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, share.url)
        }.let { Intent.createChooser(it, "") }
    }

    private fun copyToClipboard(text: String) {
        val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", text))
        // Below API 33 a toast confirms the copy; from API 33 the system shows its own clipboard
        // confirmation.
        if (Build.VERSION.SDK_INT < 33) {
            Toast.makeText(context, getString(R.string.bmai_response_copy_toast_message), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * These emit helpers back the accessibility custom actions, each sending Unit to the matching
     * presenter consumer.
     */
    private fun emitShareAction() {
        viewModel.actions.shareConsumer().accept(Unit)
    }

    private fun emitCopyAction() {
        viewModel.actions.copyConsumer().accept(Unit)
    }

    private fun emitSaveImageAction() {
        viewModel.actions.saveImageConsumer().accept(Unit)
    }

    private fun emitKeepAction() {
        viewModel.actions.keepConsumer().accept(Unit)
    }
}
