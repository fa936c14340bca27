/*
 * Shows a screen that asks the user to connect this app through the MetaWearables SDK, collects
 * runtime permissions and then calls the SDK's registerApp. The Compose UI is drawn from
 * ConnectViewModel state. The connect button notifies the ViewModel, then either registers at once
 * or requests permissions; the permission callback checks again and either registers or offers the
 * app settings page. Registration outcomes go back into the ViewModel as inputs. onCreate listens
 * to three ViewModel events, and each one opens BVIMainActivity, sends a MetaWearables result
 * intent and finishes this activity.
 */
package com.dradario.ui.bvi

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dradario.dradario.R
import com.meta.wearable.mwsdk.core.MetaIntentResult
import com.meta.wearable.mwsdk.core.MetaWearables

import app.base.BaseActivity
import ui.widgets.BMEButton
import ui.widgets.ReducedButtonVariant as ButtonType
import app.di2.ActivityComponent
import localization.Localization
import logging.Logger
import app.onboarding.ConnectViewModel
import app.onboarding.ConnectViewModel.ConnectState
import rx.bindToLifecycle
import theme.BMETheme
import theme.appColors
import typography.AppTypography

/**
 * Activity for BVI connect RBM registration.
 */
class BVIConnectRBMActivity : BaseActivity() {

    /**
     * The single list used by both permission checks and by the permission request, so all three
     * always agree on what is required.
     */
    val permissions: Array<String> =
        when {
            // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S), so older devices get
            // a three-entry list without it.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.READ_PHONE_NUMBERS,
                )

            else ->
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_PHONE_NUMBERS,
                )
        }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The grant map is ignored and the callback checks the
     * permissions again itself.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { checkPermissionsAndRegister() }

    /**
     * Draws only for ConnectRbmState: a title and a body text, followed by a connect button and a
     * cancel button in a scrollable column.
     */
    @Composable
    fun renderConnectContent(uiState: ConnectState) {
        val context = LocalContext.current
        when (uiState) {
            ConnectState.ConnectRbmState -> {
                BMETheme {
                    Scaffold(
                        containerColor = MaterialTheme.appColors.background.primary,
                    ) { innerPadding ->
                        BoxWithConstraints(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(innerPadding),
                        ) {
                            // heightIn(min = maxHeight) makes the column at least as tall as the
                            // padded viewport, while verticalScroll still lets taller content
                            // scroll.
                            Column(
                                modifier = Modifier
                                    .heightIn(min = maxHeight)
                                    .verticalScroll(rememberScrollState())
                                    .padding(
                                        horizontal = dimensionResource(R.dimen.activity_horizontal_margin),
                                        vertical = dimensionResource(R.dimen.activity_vertical_margin),
                                    ),
                                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_md)),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = Localization.getString(context, R.string.meta_register_title),
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                    color = MaterialTheme.appColors.text.primary,
                                    style = AppTypography.headline,
                                )
                                Text(
                                    text = Localization.getString(context, R.string.meta_register_body),
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                    color = MaterialTheme.appColors.text.primary,
                                    textAlign = TextAlign.Center,
                                    style = AppTypography.body,
                                )
                                Spacer(Modifier.weight(1.0f))
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    BMEButton(
                                        text = Localization.getString(context, R.string.meta_register_cta_connect),
                                        buttonType = ButtonType.PRIMARY,
                                        onClick = { requestPermissionsOrRegister() },
                                    )
                                    BMEButton(
                                        text = stringResource(R.string.general_cancel),
                                        buttonType = ButtonType.SECONDARY,
                                        onClick = { cancelRegistration() },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Back press feeds the same cancel input as the cancel button, so both leave the screen the
     * same way.
     */
    override fun emitBackPress() {
        (getViewModel() as ConnectViewModel).inputs.cancel.onNext(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each handler below starts BVIMainActivity first, then the MetaWearables result intent,
        // then calls finish(). Closing reports a rejection, and success or failure reports the
        // registration result the event carries.
        bindToLifecycle(
            (getViewModel() as ConnectViewModel).events.closeRequested,
            this
        ).subscribe {
            startActivity(Intent(this, BVIMainActivity::class.java))
            startActivity(
                MetaWearables.getInstance(this)
                    .createMetaIntent(MetaIntentResult.reject("DradaRio"))
            )
            finish()
        }
        bindToLifecycle(
            (getViewModel() as ConnectViewModel).events.registrationSucceeded,
            this
        ).subscribe { result ->
            startActivity(Intent(this, BVIMainActivity::class.java))
            startActivity(
                MetaWearables.getInstance(this)
                    .createMetaIntent(MetaIntentResult.fromRegistrationResult("DradaRio", result))
            )
            finish()
        }
        bindToLifecycle(
            (getViewModel() as ConnectViewModel).events.registrationFailed,
            this
        ).subscribe { result ->
            startActivity(Intent(this, BVIMainActivity::class.java))
            startActivity(
                MetaWearables.getInstance(this)
                    .createMetaIntent(MetaIntentResult.fromRegistrationResult("DradaRio", result))
            )
            finish()
        }
        setContent {
            // Collects ViewModel state only while the lifecycle is at least STARTED, and
            // recomposes the screen whenever the state changes.
            val state by (getViewModel() as ConnectViewModel).state.collectAsStateWithLifecycle()
            renderConnectContent(state)
        }
    }

    /**
     * Both callback branches pass the whole result object to the ViewModel, not just the error
     * code, and they use the success or failure input as matching.
     */
    private fun startRegistration() {
        MetaWearables.getInstance(applicationContext).registerApp { result ->
            result.onSuccess {
                Logger.debug("Registered RBM successfully")
                (getViewModel() as ConnectViewModel).inputs.registrationSucceeded.onNext(result)
            }.onFailure { errorCode: Int? ->
                Logger.error("Failed to register RBM with errorCode: $errorCode")
                (getViewModel() as ConnectViewModel).inputs.registrationFailed.onNext(result)
            }
        }
    }

    // Called after the permission request; points the user to the app settings if anything is still missing.
    private fun checkPermissionsAndRegister() {
        // 0 is PackageManager.PERMISSION_GRANTED. Registration starts only if every entry in the
        // permissions array is granted.
        val allGranted = permissions.all { ContextCompat.checkSelfPermission(this, it) == 0 }
        if (allGranted) {
            startRegistration()
            return
        }
        // The dialog has only a settings button. Dismissing it leaves the user on this screen
        // without registering, and pressing connect again repeats the check.
        AlertDialog.Builder(this)
            .setTitle(R.string.meta_register_error_missing_permissions_title)
            .setMessage(R.string.meta_register_error_missing_permissions_body)
            .setPositiveButton(R.string.meta_register_error_missing_permissions_cta_settings) { _, _ ->
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Builds the package URI for this app so the settings action opens this app's own
                // details page.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .show()
    }

    /**
     * Tells the ViewModel about the click before anything else, whether registration then runs
     * directly or waits on the permission dialog.
     */
    private fun requestPermissionsOrRegister() {
        (getViewModel() as ConnectViewModel).inputs.connectClicked.onNext(Unit)
        var permissionMissing = false
        for (permission in permissions) {
            // -1 is PackageManager.PERMISSION_DENIED. The loop stops at the first missing
            // permission because one is enough to need the request.
            if (ContextCompat.checkSelfPermission(this, permission) == -1) {
                permissionMissing = true
                break
            }
        }
        if (!permissionMissing) {
            startRegistration()
        } else {
            // Asks for the whole array, including permissions already granted.
            // checkPermissionsAndRegister then runs with the outcome.
            permissionLauncher.launch(permissions)
        }
    }

    private fun cancelRegistration() {
        (getViewModel() as ConnectViewModel).inputs.cancel.onNext(Unit)
    }

    /**
     * Builds only the class it was constructed with. Asking for any other class throws
     * IllegalArgumentException instead of returning the wrong ViewModel.
     */
    class ViewModelFactory(private val modelClass: Class<*>, private val component: ActivityComponent) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass != this.modelClass) {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
            // The unchecked cast relies on the class check above, which injectComponent sets up
            // with ConnectViewModel.
            return component.connectViewModel() as T
        }
    }

    /**
     * The ViewModelProvider is scoped to this activity, so the same ConnectViewModel is returned
     * across configuration changes. Every getViewModel() cast in this class expects this instance.
     */
    override fun injectComponent(activityComponent: ActivityComponent) {
        setViewModel(
            ViewModelProvider(this, ViewModelFactory(ConnectViewModel::class.java, activityComponent))
                .get(ConnectViewModel::class.java)
        )
    }
}
