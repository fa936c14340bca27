/*
 * Runs a single-sign-on login in which the user enters an email domain and the view model answers
 * a Login action with a URI that this activity opens in an Auth Tab. The Auth Tab result returns
 * through handleAuthResult, which turns it into success, cancel or error side effects for the view
 * model. The view model's state flow drives a Compose screen that shows either a progress
 * indicator or the form with an optional error dialog. In onCreate, two Rx streams are subscribed:
 * errors are shown as presentable errors, and a user type selects a start flow whose intent is
 * launched with the task cleared.
 */
package com.dradario.ui.login.sso

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.auth.AuthTabIntent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dradario.dradario.R
import com.dradario.model.UserType
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import base.BaseActivity
import app.di2.ActivityComponent
import lifecycle.bindToLifecycle
import app.events.composeWithScheduler
import app.events.startActivityConsumer
import app.startflow.BviStartFlow
import app.startflow.HeaderModel
import theme.BMETheme
import theme.bmeColors
import app.onboarding.SSOLoginViewModel
import ui.widgets.BMEButton
import ui.widgets.BMECircularProgressIndicator
import ui.widgets.OutlinedPasswordTextField
import ui.widgets.ReducedButtonVariant

class SSOLoginActivity : BaseActivity<SSOLoginViewModel>() {

    /**
     * Filled by activityComponent().inject(this) in onCreate, so it must not be read before that
     * call.
     */
    @Inject
    lateinit var bviStartFlow: BviStartFlow

    /**
     * Despite its type name, this supplies the start flow for UserType.SIGHTED users in
     * createStartFlow.
     */
    @Inject
    lateinit var volunteerStartFlow: HeaderModel

    /**
     * The factory knows only SSOLoginViewModel and throws for any other class. ViewModelProvider
     * keeps the instance in this activity's ViewModelStore, so component.ssoLoginViewModel() runs
     * only when no instance is stored yet, and an existing one is reused after a configuration
     * change.
     */
    override fun injectComponent(component: ActivityComponent) {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (modelClass == SSOLoginViewModel::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    component.ssoLoginViewModel() as T
                } else {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
            }
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[SSOLoginViewModel::class.java]
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection must come before the navigation subscription, because createStartFlow reads
        // both injected start flows.
        activityComponent().inject(this)

        // The launcher is registered here because result launchers must be registered before the
        // activity reaches STARTED. The same launcher goes into the composition so that the
        // keyboard action and the button both report to handleAuthResult.
        val launcher = AuthTabIntent.registerActivityResultLauncher(this, ::handleAuthResult)
        WindowCompat.setDecorFitsSystemWindows(window, true)
        setContent {
            BMETheme {
                // Collection runs only while the lifecycle is at least STARTED, and each new
                // UiState recomposes the screen.
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                SSOLoginContent(uiState, launcher) { viewModel.handleAction(it) }
            }
        }

        // Handle errors
        viewModel.errorSource.error
            .composeWithScheduler()
            .bindToLifecycle(this)
            .flatMap { error -> rxShowPresentableError(error) }.subscribe()

        // Handle navigation to the start flow based on user type
        viewModel.userTypeSource.userType
            .switchMap { userType -> createStartFlow(userType) }
            .composeWithScheduler()
            .bindToLifecycle(this)
            .subscribe(startActivityConsumer(this))
    }

    /**
     * Holds no state of its own: it renders whatever uiState it receives and forwards user input
     * as actions, so every change has to come back from the view model as a new state.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SSOLoginContent(
        uiState: SSOLoginViewModel.UiState,
        launcher: ActivityResultLauncher<Intent>,
        onAction: (SSOLoginViewModel.Action) -> Unit
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.sso_title)) },
                    navigationIcon = {
                        IconButton(onClick = { navigateBack() }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors()
                        .copy(containerColor = MaterialTheme.bmeColors.background.primary)
                )
            },
            containerColor = MaterialTheme.bmeColors.background.primary
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // IsLoading is matched by equality and LoginForm by type, so the form fields are
                // read only in the second branch.
                when (uiState) {
                    SSOLoginViewModel.UiState.IsLoading -> {
                        Box(modifier = Modifier.fillMaxSize()) {
                            BMECircularProgressIndicator(Modifier.align(Alignment.Center))
                        }
                    }

                    is SSOLoginViewModel.UiState.LoginForm -> {
                        LoginForm(
                            launcher,
                            uiState.buttonEnabled,
                            uiState.inputValue,
                            uiState.inputError,
                            onAction
                        )
                        // The dialog stays visible while the state's error is non-null. Tapping
                        // outside it and pressing OK both send DismissDialog, and it disappears
                        // only when a later state arrives with a null error.
                        if (uiState.error != null) {
                            BasicAlertDialog(onDismissRequest = { onAction(SSOLoginViewModel.Action.DismissDialog) }) {
                                Surface(
                                    modifier = Modifier.wrapContentHeight().wrapContentWidth(),
                                    shape = MaterialTheme.shapes.large,
                                    color = MaterialTheme.bmeColors.background.secondary,
                                    tonalElevation = AlertDialogDefaults.TonalElevation
                                ) {
                                    Column(modifier = Modifier.padding(16.dp)) {
                                        Text(
                                            text = uiState.error,
                                            color = MaterialTheme.bmeColors.text.secondary
                                        )
                                        Spacer(modifier = Modifier.height(24.dp))
                                        // Aligning the Row to End inside the Column places the OK
                                        // button at the trailing edge.
                                        Row(modifier = Modifier.align(Alignment.End)) {
                                            TextButton(onClick = { onAction(SSOLoginViewModel.Action.DismissDialog) }) {
                                                Text(text = stringResource(android.R.string.ok))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The typed domain lives in local state seeded from inputValue. Because remember has no key, a
     * later inputValue does not overwrite the text while the form stays composed. The seed is read
     * again only after the form leaves the composition, for example when the state passes through
     * IsLoading.
     */
    @Composable
    fun LoginForm(
        launcher: ActivityResultLauncher<Intent>,
        isSubmitEnabled: Boolean,
        inputValue: String,
        showDomainError: Boolean,
        onAction: (SSOLoginViewModel.Action) -> Unit
    ) {
        var domain by remember { mutableStateOf(inputValue) }
        Column(modifier = Modifier.padding(16.dp).imePadding()) {
            Text(
                text = stringResource(R.string.sso_message),
                color = MaterialTheme.bmeColors.text.secondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedPasswordTextField(
                Modifier.fillMaxWidth(),
                domain,
                { value: String ->
                    if (showDomainError) {
                        onAction(SSOLoginViewModel.Action.ClearInputError)
                    }
                    domain = value
                },
                stringResource(R.string.sso_email_domain_label),
                false,
                false,
                KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email
                ),
                KeyboardActions {
                    // The Login action carries the domain and a callback that opens the returned
                    // URI in an Auth Tab, with this app's package name as the redirect scheme.
                    // Unlike the button, this keyboard action is sent without checking for a blank
                    // domain or isSubmitEnabled.
                    onAction(SSOLoginViewModel.Action.Login(domain) { uri ->
                        AuthTabIntent.Builder().build().launch(launcher, uri, packageName)
                    })
                },
                true,
                showDomainError,
                stringResource(R.string.sso_email_domain_error)
            )
            // The weighted spacer takes the remaining height and pushes the button to the bottom.
            // imePadding on the Column keeps the button above the keyboard.
            Spacer(modifier = Modifier.weight(1f))
            // The button is enabled only when the domain is not blank and the view model allows
            // submission. For example, a domain of "  " disables it even when isSubmitEnabled is
            // true.
            BMEButton(
                stringResource(R.string.sso_title),
                ReducedButtonVariant.PRIMARY,
                domain.isNotBlank() && isSubmitEnabled,
                {
                    onAction(SSOLoginViewModel.Action.Login(domain) { uri ->
                        AuthTabIntent.Builder().build().launch(launcher, uri, packageName)
                    })
                }
            )
        }
    }

    /**
     * Maps each Auth Tab result code to exactly one side effect. Because when is used as a
     * statement, any code not listed here is ignored.
     */
    fun handleAuthResult(result: AuthTabIntent.AuthResult) {
        when (result.resultCode) {
            AuthTabIntent.RESULT_OK -> {
                // A redirect carrying token=abc yields "abc" and a LoginSuccess. A null resultUri
                // or a missing token parameter leaves token null and takes the error branch
                // instead.
                val token = result.resultUri?.getQueryParameter("token")
                if (token != null) {
                    viewModel.handleSideEffect(SSOLoginViewModel.SideEffect.LoginSuccess(token))
                } else {
                    viewModel.handleSideEffect(SSOLoginViewModel.SideEffect.LoginError(getString(R.string.sso_error)))
                }
            }

            // A cancelled Auth Tab is reported separately from an error, and no error text is
            // built for it.
            AuthTabIntent.RESULT_CANCELED -> {
                viewModel.handleSideEffect(SSOLoginViewModel.SideEffect.LoginCancelled)
            }

            // Unknown results and both verification failures share the same generic sso_error
            // message.
            AuthTabIntent.RESULT_UNKNOWN_CODE,
            AuthTabIntent.RESULT_VERIFICATION_FAILED,
            AuthTabIntent.RESULT_VERIFICATION_TIMED_OUT -> {
                val error = getString(R.string.sso_error)
                viewModel.handleSideEffect(SSOLoginViewModel.SideEffect.LoginError(error))
            }
        }
    }

    /**
     * Because when is used as an expression, every UserType needs a branch here. In onCreate this
     * call sits behind switchMap, so a newer user type drops the subscription to the previous
     * start flow.
     */
    private fun createStartFlow(userType: UserType): Observable<Intent> = when (userType) {
        UserType.BVI -> bviStartFlow.start(applicationContext)
        // NEW_TASK together with CLEAR_TASK makes the start activity the root of a fresh task,
        // which removes this login screen and everything below it from the back stack.
        UserType.SIGHTED -> volunteerStartFlow.start(applicationContext)
    }.map { it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }

}
