/*
 * Shows the choice between the two user types and wires it to a ConnectErrorViewModel through Rx
 * streams. The two buttons feed loggedOutSignals; errorStreams come back as alert dialogs and
 * connectionStreams as launches of TermsPrivacyActivity. The accepted stream uses flatMap, so each
 * item keeps its own dialog subscription. The openApp, dismissed and connected streams use
 * switchMap, which drops the previous dialog's subscription when a new item arrives. On the
 * connected path a TalkBack warning comes first, and only a confirmed answer leads to the sighted
 * terms screen.
 */
package com.dradario.ui.welcome

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.dradario.dradario.R
import com.dradario.model.UserType
import com.dradario.ui.common.TermsPrivacyActivity
import pl.RxView
import app.databinding.SelectUserTypeBinding
import app.di2.ActivityComponent
import app.dialog.AlertDialogHelper
import app.dialog.AlertDialogHelper.DialogResult
import app.events.composeWithScheduler
import app.events.startActivityConsumer
import app.rx.autoDispose
import app.onboarding.ConnectErrorViewModel

class SelectUserTypeActivity : BaseActivity() {
    private lateinit var binding: SelectUserTypeBinding

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectUserTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The BVI button forwards Unit to loggedOut. The cast holds only if injectComponent stored
        // a ConnectErrorViewModel.
        RxView.clicks(binding.bviButton).map { Unit }
                .autoDispose(this)
                .subscribe((viewModel as ConnectErrorViewModel).loggedOutSignals.loggedOut)

        // The sighted button forwards Unit to loggedOutSignals.dismissed, a different stream from
        // errorStreams.dismissed read below.
        RxView.clicks(binding.sightedButton).map { Unit }
                .autoDispose(this)
                .subscribe((viewModel as ConnectErrorViewModel).loggedOutSignals.dismissed)

        (viewModel as ConnectErrorViewModel).errorStreams.accepted.composeWithScheduler()
                .autoDispose(this)
                .flatMap { showLoggedOutAlert(it) }
                .subscribe()

        (viewModel as ConnectErrorViewModel).errorStreams.openApp.composeWithScheduler()
                .autoDispose(this)
                .switchMap { showSignInAlert(it) }
                .subscribe()

        (viewModel as ConnectErrorViewModel).errorStreams.dismissed.composeWithScheduler()
                .autoDispose(this)
                .switchMap { showRegisterAlert(it) }
                .subscribe()

        (viewModel as ConnectErrorViewModel).connectionStreams.networkStatus.composeWithScheduler()
                .autoDispose(this)
                .map { bviTermsIntent(it) }
                .subscribe(startActivityConsumer())

        (viewModel as ConnectErrorViewModel).connectionStreams.cancelled.composeWithScheduler()
                .autoDispose(this)
                .map { sightedTermsIntent(it) }
                .subscribe(startActivityConsumer())

        (viewModel as ConnectErrorViewModel).connectionStreams.connected.composeWithScheduler()
                .autoDispose(this)
                .switchMap { showTalkbackWarning(it) }
                .filter { isDialogConfirmed(it) }
                .map { sightedTermsIntent(it) }
                .subscribe(startActivityConsumer())
    }

    override fun injectComponent(component: ActivityComponent) {
        // ViewModelProviders calls the factory only when this activity's store holds no
        // ConnectErrorViewModel yet; later calls return the stored one.
        setViewModel(ViewModelProviders.of(this,
                ViewModelFactory(ConnectErrorViewModel::class.java, component))
                .get(ConnectErrorViewModel::class.java))
    }

    /**
     * Mapped from networkStatus, so every item on that stream opens the BVI terms screen, whatever
     * its value.
     */
    private fun bviTermsIntent(unit: Unit) = createTermsIntent(UserType.BVI)

    /**
     * Used by the cancelled stream; its Unit argument is ignored.
     */
    private fun sightedTermsIntent(unit: Unit) = createTermsIntent(UserType.SIGHTED)

    /**
     * This overload is reached only from the connected stream, after isDialogConfirmed lets the
     * result through, so the result itself is never read.
     */
    private fun sightedTermsIntent(dialogResult: DialogResult) = createTermsIntent(UserType.SIGHTED)

    /**
     * For example, a sighted choice gives an intent for TermsPrivacyActivity with "UserType" set
     * to UserType.SIGHTED.type() and "terms_activity_extra_variant_key" set to "onboarding".
     */
    private fun createTermsIntent(type: UserType): Intent = Intent(this, TermsPrivacyActivity::class.java)
            .putExtra(UserType::class.java.simpleName, type.type())
            .putExtra("terms_activity_extra_variant_key", "onboarding")

    /**
     * Any result other than CONFIRMED, such as a cancel, is filtered out and starts no activity.
     */
    private fun isDialogConfirmed(dialogResult: DialogResult): Boolean =
            dialogResult == DialogResult.CONFIRMED

    /**
     * Shows the logged out alert dialog.
     */
    private fun showLoggedOutAlert(unit: Unit) =
        AlertDialogHelper(this).buildDialogFromResources(message = R.string.welcome_logged_out_alert_message)

    /**
     * Shows the talkback warning dialog with yes and no buttons.
     */
    private fun showTalkbackWarning(unit: Unit) =
        AlertDialogHelper(this).buildDialogFromResources(message = R.string.welcome_talkback_warning,
                ok = R.string.general_yes, cancel = R.string.general_no)

    /**
     * Shows the alert asking the user to sign in.
     */
    private fun showSignInAlert(unit: Unit) =
        AlertDialogHelper(this).buildDialogFromResources(message = R.string.link_need_sign_in)

    /**
     * Shows the alert asking the user to log in before registering glasses.
     */
    private fun showRegisterAlert(unit: Unit) =
        AlertDialogHelper(this).buildDialog(title = "Please log in",
                message = "Please log in before registering your glasses.")

    /**
     * Uses the same single-class rule as the auth picker. viewModelClass returns
     * component.connectErrorViewModel(), and anything else throws.
     */
    private class ViewModelFactory(private val viewModelClass: Class<*>,
                                   private val component: ActivityComponent) : ViewModelProvider.Factory {

        // The cast is unchecked because T is erased; the modelClass equality test is what ties T
        // to the returned object.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == viewModelClass) {
                    component.connectErrorViewModel() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
    }
}
