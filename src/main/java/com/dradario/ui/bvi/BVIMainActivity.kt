/*
 * Home screen that stops the injected VideoPreview, gets a HomeCoordinator through a private
 * factory, and links three of its streams to the UI. Invite requests each open a confirmation
 * dialog, and only CONFIRMED answers pass on. Activity intents open with a slide-in and fade-out.
 * Call-to-action taps configure the VideoPreview with a fixed tag. Every subscription is
 * auto-disposed with this activity, and destroy and resume are also passed to mainScreenHandler().
 */
package com.dradario.ui.bvi

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradario.dradario.R
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.rx.autoDispose
import javax.inject.Inject
import app.core.MainActivity2
import app.option.mapFiltered
import app.events.composeWithScheduler
import app.session2.VideoPreview
import app.onboarding.HomeCoordinator

class BVIMainActivity: MainActivity2() {

    /**
     * Stopped in onCreate and on every resume, and configured on each call-to-action tap.
     */
    @Inject lateinit var bmeTelecom: VideoPreview

    //region Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so bmeTelecom is set before startTelecom uses it
        // two lines below.
        injector().inject(this)
        super.onCreate(savedInstanceState)
        startTelecom()

        // Each bind method casts viewModel to HomeCoordinator, so any other type throws
        // ClassCastException here.
        bindAcceptNewContact()
        bindStartStreams()
        bindTrackCTAs()
    }

    override fun onDestroy() {
        super.onDestroy()

        mainScreenHandler().handleDestroy()
    }

    override fun onResume() {
        super.onResume()
        startTelecom()

        mainScreenHandler().handleResume()
    }

    //endregion

    //region Binder

    override fun injectComponent(component: ActivityComponent) {
        // ViewModelProvider calls the factory only when this activity's store has no
        // HomeCoordinator yet, so one instance from component is kept across configuration
        // changes.
        viewModel = ViewModelProvider(this, ViewModelFactory(HomeCoordinator::class.java, component))[HomeCoordinator::class.java]
    }

    //endregion

    //region Private methods

    private fun startTelecom() {
        bmeTelecom.stop()
    }

    /**
     * Each contact name opens its own dialog through flatMap. Non-confirmed results are dropped,
     * and the confirmed ones become Unit.
     */
    private fun bindAcceptNewContact() {
        (viewModel as HomeCoordinator)
            .actions
            .acceptInviteRequests()
            .composeWithScheduler()
            .flatMap { createAcceptInviteDialog(it) }
            .filter { isConfirmed(it) }
            .map { Unit }
            .autoDispose(this)
            .subscribe()
    }

    /**
     * Auto-disposal is applied before mapFiltered, so intents stop starting once the activity's
     * lifecycle ends the subscription.
     */
    private fun bindStartStreams() {
        (viewModel as HomeCoordinator)
            .streams
            .startActivityIntents()
            .composeWithScheduler()
            .autoDispose(this)
            .mapFiltered()
            .subscribe { startWithAnimation(it) }
    }

    private fun bindTrackCTAs() {
        (viewModel as HomeCoordinator)
            .streams
            .callToActionTaps()
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { trackCallToAction() }
    }

    /**
     * Only the second argument is set: the invite title formatted with contactName. The returned
     * stream emits the user's DialogResult.
     */
    private fun createAcceptInviteDialog(contactName: String) =
        AlertDialogHelper(this)
                .buildDialog(
                        null,
                        getString(
                                R.string.groups_accept_invite_dialog_title,
                                contactName,
                        ),
                        null,
                        null,
                )

    private fun isConfirmed(it: AlertDialogHelper.DialogResult) =
        it == AlertDialogHelper.DialogResult.CONFIRMED

    private fun startWithAnimation(intent: Intent) {
        startActivityWithTransition(intent, R.anim.slide_in_bottom, R.anim.fade_out)
    }

    private fun trackCallToAction() {
        bmeTelecom.configure("android-main-cta", null, null)
    }

    //endregion

    //region Private classes

    private class ViewModelFactory(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) :
            ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            when (modelClass) {
                // The unchecked cast holds because this branch runs only when modelClass equals
                // viewModelClass; any other class throws IllegalArgumentException.
                viewModelClass -> return (component.homeCoordinator() as T)
                else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }

    //endregion
}
