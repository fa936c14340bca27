/*
 * Opens the screen a deep link leads to, using a DeepLinkHandler obtained through
 * ViewModelProvider. Success events carry an Intent, which is started before this activity
 * finishes. Error events are shown through showPresentableError, and the result is passed to
 * finishActivityConsumer. Both subscriptions are lifecycle-bound with autoDispose.
 */
package com.dradario.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dradario.dradario.R
import app.rx.autoDispose
import app.errors.TextPair
import app.events.composeWithScheduler
import app.events.finishActivityConsumer
import app.onboarding.DeepLinkHandler
import app.base.BaseActivity
import app.di2.ActivityComponent

class DeeplinkLauncherActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deep_link_launcher)

        (viewModel as DeepLinkHandler).errorEvents.events
            .composeWithScheduler()
            .autoDispose(this)
            .flatMap(::createLoginFlow)
            .subscribe(finishActivityConsumer())

        (viewModel as DeepLinkHandler).successEvents.events
            .composeWithScheduler()
            .autoDispose(this)
            .subscribe { intent -> launchDeeplinkTarget(intent) }
    }

    override fun injectComponent(component: ActivityComponent) {
        // ViewModelProvider keeps the handler for this activity's scope, so the factory is called
        // only when no stored instance exists, for example not again after a rotation.
        val vm: DeepLinkHandler = ViewModelProvider(
            this,
            ViewModelFactory(DeepLinkHandler::class.java, component)
        ).get(DeepLinkHandler::class.java)
        viewModel = vm
    }

    // Supplies the component's handler only for the expected view model class
    private class ViewModelFactory(
        private val viewModelClass: Class<*>,
        private val component: ActivityComponent
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass == viewModelClass) {
                // This unchecked cast holds because modelClass was just matched to the class given
                // to the factory, DeepLinkHandler.
                return component.deepLinkHandler() as T
            }

            throw IllegalArgumentException("Unexpected argument: $modelClass")
        }
    }

    private fun launchDeeplinkTarget(intent: Intent) {
        launchActivity(intent)
    }

    // Opens the target screen without a visible transition and closes this one
    private fun launchActivity(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.stay, R.anim.stay)
        // Finishing keeps this launcher off the back stack behind the target screen.
        finish()
    }

    /**
     * Used with flatMap on error events; what it emits goes to finishActivityConsumer.
     */
    private fun createLoginFlow(error: TextPair) = showPresentableError(error)
}
