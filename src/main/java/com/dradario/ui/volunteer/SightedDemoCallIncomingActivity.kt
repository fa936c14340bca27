/*
 * Presents a demo incoming-call screen that rings and vibrates until the user answers or declines.
 * Button clicks are pushed into the NotificationControl view model's inputs. Its outputs drive the
 * exit: finish() closes the screen, while launchVideo() opens VolunteerTestCallVideoActivity
 * before closing this one. Ringing starts in onCreate and stops in onDestroy.
 */
package com.dradario.ui.volunteer

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.audio.AudioRouter
import base.BaseActivity
import com.dradario.dradario.R
import app.databinding.ResponderIncomingCallBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler as applyMainScheduler
import app.events.finishActivityConsumer
import app.events.startActivityConsumer
import javax.inject.Inject
import app.rx.autoDispose
import app.notifications.VibrationPatterns
import pl.RxView
import ol.VoidToUnit
import app.util.SoundPlayer
import app.onboarding.NotificationControl

@Suppress("MemberVisibilityCanBePrivate")
class SightedDemoCallIncomingActivity : BaseActivity<NotificationControl>() {
    override fun getTransitionAnimation(): d5.c_2<Int, Int>? = d5.c_2.a(R.anim.fade_in, R.anim.fade_out)

    @Inject lateinit var audioRouter: AudioRouter
    private lateinit var binding: ResponderIncomingCallBinding
    private lateinit var tonePlayer: SoundPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ResponderIncomingCallBinding.inflate(layoutInflater)

        // Must run before audioRouter is used below, because that lateinit field is only set by
        // injection; reading it earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        setContentView(binding.root)

        // Each click becomes a Unit and goes to the view model's accept input; autoDispose scopes
        // the subscription to this activity.
        RxView.clicks(binding.acceptButton).map(VoidToUnit)
            .autoDispose(this)
            .subscribe((viewModel as NotificationControl).inputs.accept())

        RxView.clicks(binding.declineButton).map(VoidToUnit)
            .autoDispose(this)
            .subscribe((viewModel as NotificationControl).inputs.decline())

        (viewModel as NotificationControl).outputs.finish()
            .applyMainScheduler()
            .autoDispose(this)
            .subscribe(finishActivityConsumer())

        (viewModel as NotificationControl).outputs.launchVideo()
            .applyMainScheduler()
            .autoDispose(this)
            .map {
                // Each launchVideo emission becomes an intent, which doOnNext starts before the
                // emission reaches finishActivityConsumer, so the video screen is opened before
                // this one is finished.
                Intent(this, VolunteerTestCallVideoActivity::class.java)
            }
            .doOnNext(startActivityConsumer())
            .map { Unit }
            .subscribe(finishActivityConsumer())

        binding.organizationNameTextView.text = "Example Assist"
        binding.organizationLogoImageView.setImageResource(R.drawable.ic_bme_logo)
        binding.organizationNameTextView.visibility = View.VISIBLE
        binding.organizationLogoImageView.visibility = View.VISIBLE
        binding.declineButtonTextView.text = getString(R.string.mobile_call_button_decline_call).uppercase()
        binding.acceptButtonTextView.text = getString(R.string.mobile_call_button_accept_call).uppercase()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.navigationBarColor = resources.getColor(R.color.colorDarkLight)

        tonePlayer = SoundPlayer(this, AudioManager.STREAM_RING, R.raw.call)

        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationPatterns.pattern, 0)

        audioRouter.start()

        tonePlayer.play()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This relies on onCreate having assigned tonePlayer. The vibration started in onCreate
        // repeats from index 0 of its pattern until the cancel below.
        tonePlayer.stop()

        (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).cancel()
    }

    override fun injectComponent(component: ActivityComponent) {
        // ViewModelProvider only calls the factory when no view model of this class is already
        // stored for this activity; otherwise the stored instance is reused.
        val viewModel = ViewModelProviders.of(
            this,
            IncomingCallViewModelFactory(NotificationControl::class.java, component)
        )[NotificationControl::class.java]
        injectViewModel(viewModel)
    }

    private class IncomingCallViewModelFactory constructor(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The identity match against the constructor's class means only that exact class
            // yields the component's NotificationControl; any other request throws.
            if (modelClass === viewModelClass) return component.notificationControl() as T
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
