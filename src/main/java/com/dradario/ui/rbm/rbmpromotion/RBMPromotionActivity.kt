/*
 * Shows the glasses promotion and closes the screen once the user picks an action. The Compose
 * screen renders RbmPromotionViewModel's uiState and passes button presses to the model's
 * handlers. The activity never acts on a press directly, only on the model's dismiss, setup and
 * buy-now action streams, and each of those finishes the activity. Which buttons appear depends on
 * which of the two loaded states the model reports.
 */
package com.dradario.ui.rbm.rbmpromotion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.di2.ActivityComponent
import app.rx.autoDispose
import com.dradario.dradario.R
import com.meta.wearable.acdc.sdk.service.ACDCTrustedPackageNames
import theme.BMETheme
import ui.widgets.BMEButton
import ui.widgets.ReducedButtonVariant

/**
 * The glasses promotion that the home screen opens (HomeCoordinator): buy the glasses or set them
 * up in their companion app, or leave the screen (never ask again, or maybe later).
 */
class RBMPromotionActivity : BaseActivity() {

    /**
     * Casts viewModel on each read, so injectComponent must have set it first.
     */
    private val model get() = viewModel as RbmPromotionViewModel

    override fun injectComponent(component: ActivityComponent) {
        // The factory returns the component's model whatever class is asked for. ViewModelProvider
        // keeps that instance across configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = component.rbmPromotionViewModel() as T
        })[RbmPromotionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three action streams are subscribed before setContent and are disposed with the
        // activity through autoDispose(this).
        model.actions.dismissStream().autoDispose(this).subscribe { finish() }
        model.actions.setupInMwaStream().autoDispose(this).subscribe {
            // getLaunchIntentForPackage gives null when the package has no launchable activity,
            // for example when it is not installed. In that case nothing starts, but the screen
            // still finishes.
            packageManager.getLaunchIntentForPackage(ACDCTrustedPackageNames.MWA_APP_PACKAGE_NAME)?.let { startActivity(it) }
            finish()
        }
        model.actions.buyNowStream().autoDispose(this).subscribe {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${ACDCTrustedPackageNames.MWA_APP_PACKAGE_NAME}")))
            finish()
        }
        setContent {
            BMETheme {
                // collectAsState recomposes the screen on each new uiState value.
                val state by model.uiState.collectAsState()
                Scaffold { padding ->
                    Column(
                        Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Binding the state to s lets the branches read the subclass fields after
                        // the smart cast.
                        when (val s = state) {
                            // IsLoading is a single object, so it is matched by equality instead
                            // of by type.
                            RbmPromotionViewModel.UiState.IsLoading -> CircularProgressIndicator()
                            is RbmPromotionViewModel.UiState.MetaViewNotInstalled -> {
                                Texts(s.canMentionGroupCalling)
                                // The button only calls the model; the store opens when
                                // buyNowStream emits.
                                BMEButton(stringResource(R.string.rbm_promo_buy_now), ReducedButtonVariant.PRIMARY) { model.onBuyNow() }
                                Spacer(Modifier.height(8.dp))
                                // From the settings there is nothing to stop asking: only "maybe later".
                                if (!s.fromSettingsContext) {
                                    BMEButton(stringResource(R.string.rbm_promo_dont_ask), ReducedButtonVariant.SECONDARY) { model.onDontAsk() }
                                    Spacer(Modifier.height(8.dp))
                                }
                                BMEButton(stringResource(R.string.rbm_promo_maybe_later), ReducedButtonVariant.SECONDARY) { model.onMaybeLater() }
                            }
                            is RbmPromotionViewModel.UiState.MetaViewInstalled -> {
                                Texts(s.canMentionGroupCalling)
                                // The launch of the companion app happens in the setupInMwaStream
                                // subscriber, not here.
                                BMEButton(stringResource(R.string.rbm_promo_setup), ReducedButtonVariant.PRIMARY) { model.onSetupInMwa() }
                                Spacer(Modifier.height(8.dp))
                                BMEButton(stringResource(R.string.rbm_promo_maybe_later), ReducedButtonVariant.SECONDARY) { model.onMaybeLater() }
                            }
                        }
                    }
                }
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Texts(canMentionGroupCalling: Boolean) {
        Text(stringResource(R.string.rbm_promo_title), textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.rbm_promo_body), textAlign = TextAlign.Center)
        if (canMentionGroupCalling) {
            Spacer(Modifier.height(8.dp))
            Text(stringResource(R.string.rbm_promo_group_calling), textAlign = TextAlign.Center)
        }
        Spacer(Modifier.height(24.dp))
    }
}
