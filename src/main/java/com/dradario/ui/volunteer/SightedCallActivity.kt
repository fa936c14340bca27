/*
 * Runs the sighted volunteer's side of a mobile video call on a full-screen screen where
 * screenshots are blocked. Button clicks become Rx streams that feed the call view model's
 * subjects, while the model's state and events streams drive the views. onCreate wires every
 * binding first and only then pushes start, so any output that start triggers finds its
 * subscribers already in place. The cancel and torch confirmation dialogs sit between a state
 * stream and a confirm subject, and only a confirmed answer gets through. A photos panel is added
 * as a fragment tagged "photos" and removed by back or popPhotosFragment, with the photos field
 * tracked alongside it.
 */
package com.dradario.ui.volunteer

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.audio.AudioRouter
import app.base.ImmersiveActivity
import app.databinding.ActivityVolunteerMobileCallBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.lifecycle.bind
import app.media.MediaStore
import app.onboarding.CallViewModel2 as CallViewModel
import app.option.getOrThrow
import app.option.isDefined
import app.photodeck.photos
import app.photodeck.reactive
import app.imagesource.ImageSource as Photo
import ui.volunteer.main.PhotosFragment
import app.events.composeWithScheduler as flatMapIntent
import app.state2.Flag
import app.views.progressConsumer
import app.visibility.AnimatedVisibility
import com.dradario.dradario.R
import com.dradario.model.MobileCall
import com.dradario.model.UserCallRole
import com.dradario.ui.common.RateMobileCallActivity
import com.dradario.ui.common.view.TooltipView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.view.selected
import com.jakewharton.rxbinding2.view.visibility
import com.jakewharton.rxbinding2.widget.text
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class SightedCallActivity : ImmersiveActivity() {
    lateinit var mediaStore: MediaStore

    /**
     * Set to disabled when the model's callEnded event arrives, just before this screen finishes.
     */
    lateinit var callContext: Flag
    /**
     * Started in onCreate and stopped in onDestroy, so audio routing lasts as long as this
     * activity does.
     */
    lateinit var audioRouter: AudioRouter

    /**
     * Carries back presses into the same merged stream as cancel-button clicks, so either one
     * sends the model a cancel request.
     */
    private val signalSubject: PublishRelay<Unit> = PublishRelay.create<Unit>()
    private lateinit var binding: ActivityVolunteerMobileCallBinding

    /**
     * Latest photo list. The model's photos and showPhotos streams replace it, and
     * popPhotosFragment empties it when the panel is removed. getPhotos returns this field as is.
     */
    private var photos: List<Photo> = emptyList()

    fun getPhotos(): List<Photo> {
        return photos
    }

    /**
     * Looks up the fragment by the "photos" tag, which must match the tag showPhotos uses when
     * adding it. Returns true only when a panel was there and is now being removed, which tells
     * onBackPressed the press was consumed. The exit slides the panel down while the screen below
     * stays put.
     */
    fun popPhotosFragment(): Boolean {
        val fm = supportFragmentManager
        val fragment = fm.findFragmentByTag("photos")
        fragment?.let {
            val transaction = fm.beginTransaction()
            transaction.setCustomAnimations(
                    R.anim.stay,
                    R.anim.slide_out_bottom)
            transaction.remove(it)
            transaction.commit()
            photos = emptyList()
            return true
        }
        return false
    }

    /** While the photos panel is open, the call's controls under it are hidden (also from the screen reader). */
    fun onPhotosAttached() {
        binding.callControlContainer.visibility = android.view.View.INVISIBLE
    }

    /**
     * Counterpart of onPhotosAttached: restores the call controls, and their visibility to the
     * screen reader, once the panel is gone.
     */
    fun onPhotosDetached() {
        binding.callControlContainer.visibility = android.view.View.VISIBLE
    }

    /**
     * A back press signalled here is treated as a request to cancel the call, through
     * signalSubject.
     */
    override fun emitBackPress() {
        signalSubject.accept(Unit)
    }

    fun sendPhotos(photos: List<Photo>) {
        (model as CallViewModel).subjects.sendPhotos().onNext(photos)
    }

    /**
     * Back first closes an open photos panel; the default back handling runs only when no panel
     * was found.
     */
    override fun onBackPressed() {
        if (!popPhotosFragment()) {
            super.onBackPressed()
        }
    }

    // Opens the rating screen for the finished call and closes this screen
    private fun openRateCall(): Consumer<MobileCall> = Consumer { call ->
        val intent = Intent(this, RateMobileCallActivity::class.java)
                .putExtra("com.dradario.intent_mobile_call_id", call.id)
                .putExtra("com.dradario.intent_organization", call.organization)
                .putExtra("com.dradario.intent_call_role", UserCallRole.RESPONDER)
        // finish follows the start, so the call screen leaves the back stack and pressing back on
        // the rating screen does not return to it.
        startActivityWithTransition(intent, R.anim.slide_in_right, R.anim.fade_out_slide_out_left)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVolunteerMobileCallBinding.inflate(layoutInflater)
        // Must run before audioRouter.start below: audioRouter and callContext are lateinit, and
        // reading one that is still unassigned throws.
        activityComponent.inject(this)

        setContentView(binding.root)

        audioRouter.start()

        // Keep the screen on and block screenshots
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.navigationBarColor = resources.getColor(R.color.colorDarkLight)
        // The content view is the one used for showing/hiding system ui elements
        setFullscreenContent(binding.contentContainer)


        // Bind cancel button
        Observable.merge(
                signalSubject,
                binding.cancelButton.clicks())
                .flatMapIntent()
                .bind(this)
                .subscribe((model as CallViewModel).subjects.cancel())


        // Bind torch button
        val torchClicks = binding.torchButton.clicks()
                .share()
        torchClicks
                .flatMapIntent()
                .bind(this)
                .subscribe((model as CallViewModel).subjects.torch())

        // Bind mute button
        val muteClicks = binding.muteButton.clicks()
                .share()

        // share gives these clicks one upstream subscription for both subscribers below.
        // RxBinding's clicks sets the view's single click listener, so two separate subscriptions
        // would replace each other's listener.
        muteClicks
                .flatMapIntent()
                .bind(this)
                .subscribe((model as CallViewModel).subjects.mute())

        // Local toggle used only for the mute button's label. scan emits its seed false first,
        // then the startWith Unit flips it to true, and each click flips it again. For example,
        // after two clicks the values seen are false, true, false, true.
        val muteState = muteClicks
                .startWith(Unit)
                .scan(false) { state, _ -> !state }

        muteState
                .map { muted -> if (muted) R.string.sighted_mobile_call_mute_microphone else R.string.sighted_mobile_call_unmute_microphone }
                .flatMapIntent()
                .bind(this)
                .subscribe { descriptionRes -> updateMuteDescription(descriptionRes) }


        // The torch tooltip's arrow points from its bottom end and the photo tooltip's from its
        // bottom start. Their texts are set once here, while the model's streams below decide when
        // each one shows.
        binding.torchTooltip.apply {
            arrowPosition = TooltipView.ArrowPosition.BOTTOM_END
            title = this@SightedCallActivity.getString(R.string.sighted_mobile_call_tooltip_torch_title)
            body = this@SightedCallActivity.getString(R.string.sighted_mobile_call_tooltip_torch_body)
        }

        binding.photoTooltip.apply {
            arrowPosition = TooltipView.ArrowPosition.BOTTOM_START
            title = this@SightedCallActivity.getString(R.string.sighted_mobile_call_tooltip_photos_title)
            body = this@SightedCallActivity.getString(R.string.sighted_mobile_call_tooltip_photos_body)
        }

        // Bind tooltip close buttons
        Observable.merge(
                binding.torchTooltip.closeButton.clicks(),
                binding.photoTooltip.closeButton.clicks())
                .flatMapIntent()
                .bind(this)
                .subscribe((model as CallViewModel).subjects.closeTooltip())

        // throttleFirst passes a click and then drops any further clicks for 600 ms. For example,
        // clicks at 0, 300 and 700 ms give photo requests at 0 and 700 ms only.
        val photoClicks = binding.photoButton.clicks()
                .throttleFirst(600, TimeUnit.MILLISECONDS)

        // Bind Photo button
        photoClicks
                .flatMapIntent()
                .bind(this)
                .subscribe((model as CallViewModel).subjects.photo())


        // Bind Photo deck view
        binding.photoDeck.clicks()
                .flatMapIntent()
                .bind(this)
                .subscribe((model as CallViewModel).subjects.deck())


        (model as CallViewModel).state.showTorchTooltip()
                .flatMapIntent()
                .bind(this)
                .subscribe(AnimatedVisibility.consumer(binding.torchTooltip, 400L, 8))

        (model as CallViewModel).state.showPhotoTooltip()
                .flatMapIntent()
                .bind(this)
                .subscribe(AnimatedVisibility.consumer(binding.photoTooltip, 400L, 8))

        (model as CallViewModel).state.showProgress()
                .flatMapIntent()
                .bind(this)
                .subscribe(progressConsumer(binding.loadingIndicator))

        (model as CallViewModel).state.statusText()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.statusText.text())

        // Show the video view when there is one, otherwise clear the container
        (model as CallViewModel).state.video()
                .flatMapIntent()
                .bind(this)
                .subscribe { video ->
                    when (video.isDefined()) {
                        true -> binding.videoContainer.addView(video.getOrThrow())
                        false -> binding.videoContainer.removeAllViews()
                    }
                }

        (model as CallViewModel).state.photos()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.photoDeck.reactive().photos())

        (model as CallViewModel).state.photos()
                .flatMapIntent()
                .bind(this)
                .subscribe { list -> photos = list }

        // Ask before cancelling the call
        (model as CallViewModel).state.showCancelConfirmation()
                .flatMapIntent()
                .switchMap {
                    // switchMap drops the subscription to an earlier dialog's result when a new
                    // confirmation request arrives. The filter lets only CONFIRMED reach
                    // confirmCancel, so answering No sends nothing and the call goes on.
                    AlertDialogHelper(this).confirm(
                            getString(R.string.mobile_call_confirm_cancel_title),
                            getString(R.string.mobile_call_confirm_cancel_message),
                            getString(R.string.general_yes),
                            getString(R.string.general_no))
                }
                .filter { it == AlertDialogHelper.DialogResult.CONFIRMED }
                .map { Unit }
                .bind(this)
                .subscribe((model as CallViewModel).subjects.confirmCancel())

        (model as CallViewModel).state.error()
                .flatMapIntent()
                .switchMap(this::rxShowPresentableError)
                .map { Unit }
                .bind(this)
                .subscribe((model as CallViewModel).subjects.errorDismissed())

        (model as CallViewModel).state.torchVisible()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.torchButton.visibility())

        (model as CallViewModel).state.torchOn()
                .flatMapIntent()
                .bind(this)
                .doOnNext { on ->
                    binding.torchButton.contentDescription = getString(if (on) R.string.sighted_mobile_call_torch_turn_off else R.string.sighted_mobile_call_torch_turn_on)
                }
                .subscribe(binding.torchButton.selected())

        // Ask before turning on the torch
        (model as CallViewModel).state.showTorchConfirmation()
                .flatMapIntent()
                .switchMap {
                    // Same pattern as the cancel dialog: only a Yes reaches confirmTorch, and a No
                    // leaves the torch as it is.
                    AlertDialogHelper(this).confirm(
                            getString(R.string.sighted_mobile_call_torch_confirmation_alert_title),
                            getString(R.string.sighted_mobile_call_torch_confirmation_alert_message),
                            getString(R.string.general_yes),
                            getString(R.string.general_no))
                }
                .filter { it == AlertDialogHelper.DialogResult.CONFIRMED }
                .map { Unit }
                .bind(this)
                .subscribe((model as CallViewModel).subjects.confirmTorch())

        (model as CallViewModel).state.appStateVisible()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.appStateText.visibility())

        (model as CallViewModel).state.muteVisible()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.muteButton.visibility())

        (model as CallViewModel).state.muted()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.muteButton.selected())

        (model as CallViewModel).state.photoButtonVisible()
                .flatMapIntent()
                .bind(this)
                .subscribe(binding.photoButton.visibility())

        (model as CallViewModel).events.callEnded()
                .flatMapIntent()
                .bind(this)
                .doOnNext { callContext.setEnabled(false) }
                .subscribe { finish() }

        (model as CallViewModel).events.rateCall()
                .flatMapIntent()
                .bind(this)
                .subscribe(openRateCall())

        (model as CallViewModel).state.showPhotos()
                .flatMapIntent()
                .bind(this)
                .subscribe { list ->
                    photos = list.toList()
                    // Each showPhotos value is copied with toList into the photos field. A new
                    // PhotosFragment is then added under the "photos" tag that popPhotosFragment
                    // looks up, sliding in from the bottom.
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                            R.anim.slide_in_bottom,
                            R.anim.stay)
                    transaction.add(R.id.photos_fragment_container, PhotosFragment.newInstance(), "photos")
                    // commit is asynchronous, so the fragment can be found by its tag only after
                    // the transaction has run.
                    transaction.commit()
                }

        (model as CallViewModel).subjects.start.onNext(Unit)
    }

    /**
     * Sets the mute button's spoken label from the resource that the local mute toggle stream
     * picked.
     */
    private fun updateMuteDescription(@StringRes descriptionRes: Int) {
        binding.muteButton.contentDescription = this.getString(descriptionRes)
    }


    override fun onDestroy() {
        // Stopped before super.onDestroy, pairing with the start in onCreate.
        audioRouter.stop()
        super.onDestroy()
    }

    override fun injectComponent(component: ActivityComponent) {
        // ViewModelProvider keeps the model in this activity's ViewModelStore. After a
        // configuration change it returns the stored instance, and the factory is not called
        // again.
        model = ViewModelProvider(this, ViewModelFactory(CallViewModel::class.java, component)).get(CallViewModel::class.java)

    }

    /**
     * Builds only the single class it was constructed with, taking the instance from the
     * component's callViewModel.
     */
    class ViewModelFactory(val modelClass: Class<out ViewModel>, val component: ActivityComponent) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class is rejected with IllegalArgumentException rather than
            // receiving an object of the wrong type.
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            // Unchecked cast to T; the check above has already required the requested class to
            // equal the configured one.
            return component.callViewModel() as T
        }
    }
}
