/*
 * Runs the caller's side of a call screen. onCreate inflates the layout, lets the screen appear
 * over the lock screen, holds a timed partial wake lock and keeps the display on. It then wires
 * each output stream of the CallController to views, the ringing tone, audio routing or
 * navigation, and wires cancel clicks, back presses, toggle clicks and error dismissals into the
 * controller's input subjects. viewCreated is signalled only after all of this is wired. onPause
 * releases the wake lock and onDestroy stops audio routing.
 */
package com.dradario.ui.bvi

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.audio.AudioRouter
import base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.MobileCall
import com.dradario.model.UserCallRole
import com.dradario.ui.common.RateMobileCallActivity
import app.databinding.BviCallBinding
import app.di2.ActivityComponent
import app.ui.sheet.ConfirmBottomSheet
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as j_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import jm.Observable
import lifecycle.bindToLifecycle
import app.option.valueOrNull
import pl.RxView
import app.events.composeWithScheduler
import app.util.SoundPlayer
import app.wearable2.PlaceholderResolver
import app.onboarding.CallController

class BVICallActivity : BaseActivity<CallController>() {

    /**
     * Filled by injector().inject(this) in onCreate, so nothing may touch it before that call;
     * started when the controller asks and stopped in onDestroy.
     */
    @Inject
    lateinit var audioRouter: AudioRouter

    /**
     * View binder
     */
    private lateinit var binding: BviCallBinding

    /**
     * Carries back presses from emitBackPress; mergeRequestStreams joins it with cancel clicks so
     * both reach the same endCall input.
     */
    private val subject = qn.b_2.create<Unit>()

    private lateinit var powerManager: PowerManager
    /**
     * Created and acquired in onCreate, released in onPause only while still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Plays R.raw.call on the music stream, driven by the callTone stream and stopped through the
     * handler attached there.
     */
    private lateinit var tonePlayer: SoundPlayer

    override fun getTransitionAnimation(): d5.c_2<Int, Int>? {
        return d5.c_2.a(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun injectComponent(component: ActivityComponent) {
        // The factory builds only CallController and throws IllegalArgumentException for any other
        // class. ViewModelProviders keeps the model per activity, so a recreated activity gets the
        // existing controller and the factory is not called again.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    // The cast is unchecked because the branch matches on the Class object, which
                    // the compiler cannot relate to T.
                    CallController::class.java -> component.callController() as T
                    else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).get(CallController::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BviCallBinding.inflate(layoutInflater)
        setContentView(binding.root)


        injector().inject(this)

        // Only announce the toggle's state description while it is selected
        ViewCompat.setAccessibilityDelegate(binding.changeButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: j_2) {
                super.onInitializeAccessibilityNodeInfo(host, info)

                // isSelected is read each time the node info is built, so it follows the value set
                // by the changeButtonSelected handler; the role description from super is kept
                // only while selected.
                when (host.isSelected) {
                    true -> Unit
                    false -> info.setRoleDescription(null)
                }
            }
        })

        val keyguardManager = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        keyguardManager.requestDismissKeyguard(this, null)

        // Together with the keyguard request above, this lets the call show over the lock screen;
        // the null callback means the keyguard outcome is not reported.
        setShowWhenLocked(true)

        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "sampleapp:BVICallWakeLock"
        )
        // 300000 ms is five minutes, so the lock lapses on its own even if onPause never runs.
        wakeLock?.acquire(300000L)

        tonePlayer = SoundPlayer(this, AudioManager.STREAM_MUSIC, R.raw.call, true)

       // FLAG_KEEP_SCREEN_ON keeps the display lit, which the partial wake lock alone does not;
       // FLAG_SECURE keeps the window out of screenshots and the recents preview.
       window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE or
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        /**
         * Observe events
         */

        viewModel.uStream.callTone()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .R { tonePlayer.stop() }
            .e(tonePlayer.createObserver())

        // A cancel click and a back press both lead into endCall.
        mergeRequestStreams()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .e(viewModel.subjects.endCall())

        // Debounce change button clicks

        RxView.clicks(binding.changeButton).map { }
            .share()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .composeWithScheduler()
            .bindToLifecycle(this)
            .e(viewModel.subjects.changeClicked())

        viewModel.uStream.closeScreen()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0 { finish() }

        // The rating screen finishes this activity after opening.
        viewModel.uStream.rateCall()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0 { openRateCallScreen(it) }

        viewModel.uStream.publisherView()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0 {
                // A defined value adds the publisher view to the container, and an empty one
                // removes every child; Android's addView throws if that view already has a parent.
                when (it.isDefined) {
                    true -> binding.publisherVideoContainer.addView(it.valueOrNull())
                    false -> binding.publisherVideoContainer.removeAllViews()
                }
            }

        // A sheet that the fragment manager recreated has lost its handler, so it takes it again.
        (supportFragmentManager.findFragmentByTag("end_call_confirmation_modal_bottom_sheet") as? ConfirmBottomSheet)
            ?.confirmButtonOnClick = viewModel.subjects.endCallConfirmed()

        viewModel.uStream.showEndCallConfirmation()
            .composeWithScheduler()
            .map { }
            .bindToLifecycle(this)
            .O0 {
                // The tag check stops a second sheet from appearing when the event repeats or a
                // restored sheet already exists; this tag must match the lookup above.
                if (supportFragmentManager.findFragmentByTag("end_call_confirmation_modal_bottom_sheet") == null) {
                    val title = this.getString(R.string.mobile_call_button_end_call)
                    ConfirmBottomSheet(title, viewModel.subjects.endCallConfirmed()).show(
                        supportFragmentManager,
                        "end_call_confirmation_modal_bottom_sheet"
                    )
                }
            }

        // Each error is passed through rxShowPresentableError, and its result, reduced to Unit,
        // goes back to errorDismissed; the plain error stream below feeds nothing back.
        viewModel.uStream.errorWithDismissal()
            .composeWithScheduler()
            .T0(::rxShowPresentableError)
            .map { }
            .bindToLifecycle(this)
            .e(viewModel.subjects.errorDismissed())

        viewModel.uStream.error()
            .composeWithScheduler()
            .T0(::rxShowPresentableError)
            .map { }
            .bindToLifecycle(this)
            .N0()

        /**
         * Status text, visibility and selection state
         */

        viewModel.uStream.statusText()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .P { binding.callStatusText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
            .O0(ql.RxTextView.text(binding.callStatusText))

        viewModel.uStream.changeButtonVisible()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0(RxView.visibility(binding.changeButton))

        viewModel.uStream.loadingVisible()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0(RxView.visibility(binding.loadingIndicator))

        // startWithItem(false) gives the button its unselected description and state before the
        // controller first emits.
        viewModel.uStream.changeButtonSelected()
            .startWithItem(false)
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0 {
                if (it) {
                    binding.changeButton.contentDescription = PlaceholderResolver.resolve(this, getString(R.string.meta_indicator_selected_accessibility_label))
                } else {
                    binding.changeButton.contentDescription = PlaceholderResolver.resolve(this, getString(R.string.meta_indicator_unselected_accessibility_label))
                }

                // Set after the description so the accessibility delegate reads the same state the
                // label describes.
                binding.changeButton.isSelected = it
            }

        viewModel.uStream.startAudioRouting()
            .composeWithScheduler()
            .bindToLifecycle(this)
            .O0 {
                audioRouter.start()
            }

        // Sent last so that every subscription above is already in place.
        viewModel.subjects.viewCreated().a(Unit)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs whether or not startAudioRouting ever emitted.
        audioRouter.stop()
    }

    override fun onPause() {
        super.onPause()
        // isHeld is checked first because the timed acquire may already have lapsed, and releasing
        // a wake lock that is no longer held throws.
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock!!.release()
        }
    }

    override fun toString(): String {
        return BVICallActivity::class.java.simpleName
    }

    /****************************************************************************************
     **                               Private methods                                      **
     ****************************************************************************************/

    private fun mergeRequestStreams(): Observable<Unit> {
        // Both sources are mapped to Unit so they can share one endCall input.
        return Observable.merge(RxView.clicks(binding.cancelButton)
            .map { }, subject)
    }

    /**
     * Passes the call's id and organization, plus the caller role, to the rating screen, then
     * finishes so the call screen leaves the back stack.
     */
    private fun openRateCallScreen(call: MobileCall) {
        val intent =
            Intent(this, RateMobileCallActivity::class.java).putExtra(
                "com.dradario.intent_mobile_call_id",
                call.id
            ).putExtra(
                "com.dradario.intent_organization",
                call.organization
            ).putExtra(
                "com.dradario.intent_call_role",
                UserCallRole.CALLER
            )

        startActivityWithTransition(intent, R.anim.slide_in_right,
            R.anim.fade_out_slide_out_left)

        finish()
    }

    /**
     * A back press goes through subject to the same end-call path as the cancel button instead of
     * finishing the screen here.
     */
    override fun emitBackPress() {
        subject.a(Unit)
    }

    companion object
}
