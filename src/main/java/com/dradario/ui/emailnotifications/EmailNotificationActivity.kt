/*
 * Shows one switch for marketing emails and keeps it invisible until the view model emits the
 * stored setting. Each stored value sets the switch and reveals it, and only the user's next
 * toggle after it is sent back to the view model's input. Because switchMap is used, a newer
 * stored value drops the wait for the toggle from the previous one. onCreate relies on
 * injectComponent having set viewModel to a MarketingPreferences through the factory.
 */
package com.dradario.ui.emailnotifications

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ActivityEmailNotificationsBinding
import app.di2.ActivityComponent
import app.events.composeWithScheduler
import app.rx.autoDispose
import app.onboarding.MarketingPreferences
import com.dradario.dradario.R

class EmailNotificationActivity : BaseActivity() {

    private lateinit var binding: ActivityEmailNotificationsBinding

    override fun injectComponent(component: ActivityComponent) {
        viewModel = ViewModelProviders.of(
            this,
            EmailNotificationViewModelFactory(MarketingPreferences::class.java, component)
        ).get(MarketingPreferences::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // INVISIBLE rather than GONE keeps the switch's layout space, so the screen does not shift
        // when the first stored value shows it.
        binding.switchView.visibility = View.INVISIBLE
        binding.switchView.setText(getString(R.string.marketing_emails_settings_name))
        // Show the stored preference, then forward the next toggle of the switch (checkedChanges
        // first repeats the current state, which is skipped)
        (viewModel as MarketingPreferences).outputs.marketingEnabled().composeWithScheduler().autoDispose(this)
            .doOnNext { isChecked -> binding.switchView.isChecked = isChecked }
            .doOnNext { binding.switchView.visibility = View.VISIBLE }
            .switchMap { binding.switchView.checkedChanges().skip(1).take(1) }
            .subscribe((viewModel as MarketingPreferences).inputs.marketingEnabled())
    }

}
