/*
 * Shows a full-screen incoming call prompt that rings and vibrates until the user accepts or
 * declines, and hands the outcome to a MobileCallPresenter. onCreate inflates the layout, hides
 * the system bars, starts the vibration, and wires button clicks and back presses into the
 * presenter's state streams. It then subscribes views and navigation to the presenter's result and
 * action streams, and only after that starts audio routing and the ring tone. Every subscription
 * is bound to this activity through autoDispose, and onDestroy stops the tone and vibration.
 */
package com.dradario.ui.responder

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.audio.AudioRouter
import app.base.ImmersiveActivity
import app.databinding.ResponderIncomingCallBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import app.notifications.VibrationPatterns
import app.onboarding.MobileCallPresenter
import app.rx.autoDispose
import app.transitions.ActivityTransitionAnimations
import app.util.SoundPlayer
import app.util.ViewBinder

import com.dradario.dradario.R
import com.dradario.networking.ImageLoader
import com.dradario.ui.volunteer.SightedCallActivity

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.text

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import java.util.Locale

import javax.inject.Inject

class IncomingCallActivity : ImmersiveActivity() {
    private lateinit var binding: ResponderIncomingCallBinding
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var audioRouter: AudioRouter

    private lateinit var tonePlayer: SoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ResponderIncomingCallBinding.inflate(layoutInflater)
        // Fills imageLoader and audioRouter, which the subscriptions and the audio start later in
        // onCreate rely on, so it must run before them.
        activityGraph.inject(this)
        setContentView(binding.root)

        // Keeps the display lit for as long as the call prompt is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        WindowCompat.getInsetsController(window, window.decorView).apply {
            // Configure the behavior of the hidden system bars.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // hide the system bars
            hide(WindowInsetsCompat.Type.systemBars())
        }

        binding.declineButtonTextView.text = getString(R.string.mobile_call_button_decline_call).uppercase(Locale.ROOT)
        binding.acceptButtonTextView.text = getString(R.string.mobile_call_button_accept_call).uppercase(Locale.ROOT)

        tonePlayer = SoundPlayer(this, 2, R.raw.call)

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A repeat index of 0 loops the pattern from its start until vibrator.cancel() in
        // stopAlerts.
        vibrator.vibrate(VibrationPatterns.pattern, 0)

        // Either a decline click or a back press ends the call; take(1) passes only the first, so
        // callEndedStream gets at most one event and audioRouter.stop() runs once.
        val declineStream = Observable.merge(binding.declineButton.clicks(), backPressStream)
            .take(1)
            .doOnNext { audioRouter.stop() }
        declineStream
            .autoDispose(this)
            .subscribe((viewModel as MobileCallPresenter).stateStreams.callEndedStream::onNext)

        binding.acceptButton.clicks()
            .autoDispose(this)
            .subscribe((viewModel as MobileCallPresenter).stateStreams.callStartedStream::onNext)

        (viewModel as MobileCallPresenter).resultStreams.dismissedStream
            .switchMap {
                // Emits true once the keyguard is out of the way, false if dismissing it failed.
                io.reactivex.rxjava3.core.Observable.create(io.reactivex.rxjava3.core.ObservableOnSubscribe<Boolean> { emitter ->
                    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    // When the device is locked, this activity asks the system to dismiss the
                    // keyguard. Cancel and error emit false and are filtered out, so
                    // callDeclinedStream only receives Unit once the screen is unlocked or was
                    // never locked. switchMap discards the result of an earlier request when a new
                    // dismissed event arrives.
                    if (keyguardManager.isKeyguardLocked) {
                        keyguardManager.requestDismissKeyguard(this, object : KeyguardManager.KeyguardDismissCallback() {
                            override fun onDismissCancelled() {
                                emitter.onNext(false)
                            }

                            override fun onDismissError() {
                                emitter.onNext(false)
                            }

                            override fun onDismissSucceeded() {
                                emitter.onNext(true)
                            }
                        })
                    } else {
                        emitter.onNext(true)
                    }
                })
                    .filter { b -> b }
                    .map { Unit }
            }
            .autoDispose(this)
            .subscribe((viewModel as MobileCallPresenter).stateStreams.callDeclinedStream::onNext)

        (viewModel as MobileCallPresenter).resultStreams.resumedStream
            .composeWithScheduler()
            .autoDispose(this)
            .doOnNext(binding.organizationNameTextView.text()::accept)
            .map { true }
            .subscribe(ViewBinder.visibility(binding.organizationNameTextView))

        (viewModel as MobileCallPresenter).resultStreams.createdStream
            .composeWithScheduler()
            .autoDispose(this)
            .doOnNext {
                // The logo view is made visible before loading starts, so it is shown even while
                // the load is pending or fails.
                binding.organizationLogoImageView.setVisibility(View.VISIBLE)
            }
            .subscribe { logoUrl ->
                imageLoader.loadImageIntoImageView(this, logoUrl, binding.organizationLogoImageView, object : ImageLoader.ImageLoadCallback {
                    // The outcome of the logo load is forwarded to callAcceptedStream: a
                    // successful load sends true and a failed load sends false.
                    override fun onSuccess() {
                        (viewModel as MobileCallPresenter).stateStreams.callAcceptedStream.onNext(true)
                    }

                    override fun onError() {
                        (viewModel as MobileCallPresenter).stateStreams.callAcceptedStream.onNext(false)
                    }
                }, null)
            }

        (viewModel as MobileCallPresenter).resultStreams.hiddenStream
            .composeWithScheduler()
            .autoDispose(this)
            .doOnNext { binding.organizationLogoImageView.setImageResource(R.drawable.ic_bme_logo) }
            .map { true }
            .subscribe(ViewBinder.visibility(binding.organizationLogoImageView))

        (viewModel as MobileCallPresenter).resultStreams.visibleStream
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe(ViewBinder.visibility(binding.bmeLogoBadgeView, hiddenVisibility = View.GONE))

        (viewModel as MobileCallPresenter).actionStreams.actionStream()
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe({ finish() })

        (viewModel as MobileCallPresenter).actionStreams.pendingActionStream()
            .composeWithScheduler()
            .doOnNext { audioRouter.stop() }
            .autoDispose(this)
            .map { callId -> Intent(this@IncomingCallActivity, SightedCallActivity::class.java).putExtra("com.dradario.intent.mobilecall_notification_id", callId) }
            .doOnNext(startActivityConsumer(this))
            .subscribe(finishActivityConsumer(this))

        // Started last, once every subscription is in place, so a decline or pending action cannot
        // arrive before its handler exists.
        audioRouter.start()
        tonePlayer.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tone and vibration are stopped here so they end however the activity closes, whether by
        // decline, action or handoff.
        stopAlerts()
    }

    private fun stopAlerts() {
        tonePlayer.stop()

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Cancels the repeating vibration started in onCreate; without it the pattern would keep
        // looping.
        vibrator.cancel()
    }

    override fun getTransitionAnimation(): ActivityTransitionAnimations {
        return ActivityTransitionAnimations(R.anim.fade_in, R.anim.fade_out)
    }

    override fun injectComponent(component: ActivityComponent) {
        // The factory builds only MobileCallPresenter from the component and throws for any other
        // class. ViewModelProviders keeps the instance in this activity's store, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == MobileCallPresenter::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return component.mobileCallPresenter() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }).get(MobileCallPresenter::class.java)
    }
}
