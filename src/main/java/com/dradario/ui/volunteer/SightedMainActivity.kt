/*
 * Runs the main tabbed screen for a sighted user and reacts to three streams from its
 * CallInvitePresenter. Dialog payloads appear as a confirmation dialog whose title embeds the
 * payload. Invites open IncomingCallActivity through showIncomingCallScreen, and dialogs() events
 * open ChangePasswordActivity with the info-text flag set. All three are observed on the main
 * scheduler and disposed with the activity.
 */
package com.dradario.ui.volunteer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dradario.dradario.R
import com.dradario.model.MobileCallInvite
import com.dradario.ui.common.ChangePasswordActivity
import com.dradario.ui.responder.IncomingCallActivity
import app.core.MainTabsActivity
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.events.composeWithScheduler as applyMainScheduler
import app.events.startActivityConsumer
import app.rx.autoDispose
import app.onboarding.CallInvitePresenter

@SuppressLint("CheckResult")
class SightedMainActivity : MainTabsActivity() {

    override fun injectComponent(component: ActivityComponent) {
        val viewModel = ViewModelProviders.of(this, MainViewModelFactory(CallInvitePresenter::class.java, component))[CallInvitePresenter::class.java]
        injectViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so injected members are already set while the
        // base class's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
        (viewModel as CallInvitePresenter).dialogState1.payload()
                .applyMainScheduler()
                .flatMap {
                    // Each payload value fills the title's format argument; only CONFIRMED results
                    // pass the filter below, and they are reduced to Unit.
                    AlertDialogHelper(this).buildDialog(null, getString(R.string.groups_accept_invite_dialog_title, it), null, null)
                }
                .filter { it == AlertDialogHelper.DialogResult.CONFIRMED }
                .map { }
                .autoDispose(this)
                .subscribe()

        (viewModel as CallInvitePresenter).callState1.invites()
                .applyMainScheduler()
                .autoDispose(this)
                .subscribe(this::showIncomingCallScreen)

        (viewModel as CallInvitePresenter).callState1.dialogs()
                .map { Intent(this, ChangePasswordActivity::class.java).putExtra("extra_show_info_text", true) }
                .applyMainScheduler()
                .autoDispose(this)
                .subscribe(startActivityConsumer())
    }

    /**
     * The invite's id is always attached. The organization's name and logo URL are added only when
     * isDradaRioVolunteers is false, so those extras are absent for that organization.
     */
    private fun showIncomingCallScreen(invite: MobileCallInvite) {
        val intent = Intent(this, IncomingCallActivity::class.java)
                .putExtra("com.dradario.intent.mobilecall_notification_id", invite.id)
        if (!invite.organization.isDradaRioVolunteers) {
            intent.putExtra("com.dradario.intent.mobilecall_org_name", invite.organization.name)
                    .putExtra("com.dradario.intent.mobilecall_org_logo_url", invite.organization.logoUrl)
        }
        startActivity(intent)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private class MainViewModelFactory(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass === viewModelClass) {
            component.callInvitePresenter() as T
        } else {
            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }
}
