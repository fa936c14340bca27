/*
 * Drives the settings screen: it inflates the layout, binds its views, turns each tap into a call
 * on the presenter's inputs, and reacts to the presenter's outputs by opening screens, web pages,
 * the share sheet, the feedback email or the app-rating flow. Every subscription is wrapped in
 * bindToLifecycle, so none of them outlive the activity. Logging out is the one input that needs a
 * second step: a confirmation dialog must answer yes before logoutConfirmed reaches the presenter.
 * The version label is filled once, from a fixed string.
 */
package com.dradario.ui.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import com.dradario.dradario.R;
import app.util.IntentLauncher;
import app.util.AppRatingLauncher;
import com.dradario.viewmodels.SettingsPresenter;
import com.dradario.libs.PresenterActivity;
import com.dradario.libs.PresenterFactory;
import com.dradario.libs.rx.consumers.LoadingIndicatorBinder;
import com.dradario.libs.rx.transformers.CalvoNex;
import com.dradario.ui.notifications.NotificationSettingsActivity;

public class SettingsActivity extends PresenterActivity<SettingsPresenter> {
    /**
     * The lambda defers building the presenter until the factory is invoked, and passes it this
     * activity's environment().
     */
    @Override protected PresenterFactory<SettingsPresenter> createPresenter() {
        return () -> new SettingsPresenter(environment());
    }

    @BindView protected TextView secondaryLanguagesNoteTextView;
    @BindView protected TextView primaryLanguageNoteTextView;
    @BindView TextView versionText;
    @BindView View loadingIndicator;
    @BindView View faqView;
    @BindView View termsView;
    @BindView View sendFeedbackView;
    @BindView View profileEditView;
    @BindView View changePasswordView;
    @BindView View changeEmailView;
    @BindView View notificationsView;
    @BindView ItemView primaryLanguageView;
    @BindView ItemView secondaryLanguageView;
    @BindView Button logOutButton;
    @BindView View shareButton;
    @BindView View rateButton;
    @BindView View facebookButton;
    @BindView View twitterButton;
    @BindView View youtubeButton;
    @BindView View instagramButton;

    @Override protected void onCreate(Bundle state) {
        super.onCreate(state);

        setContentView(R.layout.activity_settings);
        // Binding has to follow setContentView. The generated binding looks each view up by id in
        // the inflated layout and throws if a required view is missing.
        ButterKnife.bind(this);

        // Inputs
        RxView.clicks(faqView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.faqClicked());
        // Click events carry no useful payload, so each one is dropped and only the matching
        // presenter input is called.
        RxView.clicks(termsView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.termsClicked());
        RxView.clicks(sendFeedbackView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.sendFeedbackClicked());
        RxView.clicks(profileEditView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.editProfileClicked());
        RxView.clicks(changePasswordView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.changePasswordClicked());
        RxView.clicks(changeEmailView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.changeEmailClicked());
        RxView.clicks(notificationsView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.notificationsClicked());
        RxView.clicks(primaryLanguageView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.primaryLanguageClicked());
        RxView.clicks(secondaryLanguageView).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.secondaryLanguagesClicked());
        // switchMap swaps any dialog still pending for a new one, and its disposal dismisses the
        // old dialog. The filter drops a cancel, so only an explicit yes calls logoutConfirmed.
        // Because bindToLifecycle sits after the switchMap, ending the lifecycle also dismisses an
        // open dialog.
        RxView.clicks(logOutButton).switchMap(e -> showLogoutConfirmation()).filter(confirmed -> confirmed).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.logoutConfirmed());
        RxView.clicks(shareButton).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.shareClicked());
        RxView.clicks(rateButton).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.rateClicked());
        RxView.clicks(facebookButton).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.facebookClicked());
        RxView.clicks(twitterButton).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.twitterClicked());
        RxView.clicks(youtubeButton).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.youtubeClicked());
        RxView.clicks(instagramButton).compose(bindToLifecycle()).subscribe(e -> viewModel.inputs.instagramClicked());

        // Outputs
        viewModel.outputs.showTermsAndPrivacy().compose(bindToLifecycle()).subscribe(v -> startActivity(new Intent(this, SettingsTermsAndPrivacyActivity.class)));
        viewModel.outputs.isLoading().compose(CalvoNex.observeForUi()).compose(bindToLifecycle()).subscribe(LoadingIndicatorBinder.visibility(loadingIndicator));
        viewModel.outputs.error().compose(CalvoNex.observeForUi()).compose(bindToLifecycle()).subscribe(this::showError);
        // Whatever openFaq emits is ignored, and the same fixed FAQ address is always opened.
        viewModel.outputs.openFaq().compose(bindToLifecycle()).subscribe(e -> openUri(Uri.parse("http://helpapp.example/faq")));
        // Each emitted string is handed to sendFeedback, which places it in the email it launches.
        viewModel.outputs.sendFeedback().compose(bindToLifecycle()).subscribe(this::sendFeedback);
        viewModel.outputs.showChangePassword().compose(bindToLifecycle()).map(e -> new Intent(this, ChangePasswordActivity.class)).subscribe(this::startActivity);
        viewModel.outputs.showChangeEmail().compose(bindToLifecycle()).map(e -> new Intent(this, ChangeEmailActivity.class)).subscribe(this::startActivity);
        viewModel.outputs.showNotificationSettings().compose(bindToLifecycle()).subscribe(e -> {
            // On API 26 (Android O) and newer, the system's notification settings are opened.
            // Older devices fall back to the app's own NotificationSettingsActivity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                IntentLauncher.openNotificationSettings(this);
            } else {
                startActivity(new Intent(this, NotificationSettingsActivity.class));
            }
        });
        viewModel.outputs.showPrimaryLanguageChooser().compose(bindToLifecycle()).subscribe(e -> startActivity(new Intent(this, LanguageChooserPrimaryActivity.class)));
        viewModel.outputs.showSecondaryLanguageChooser().compose(bindToLifecycle()).subscribe(e -> startActivity(new Intent(this, LanguageChooserSecondaryActivity.class)));
        viewModel.outputs.shareApp().compose(bindToLifecycle()).subscribe(e -> shareApp());
        viewModel.outputs.rateApp().compose(bindToLifecycle()).subscribe(e -> AppRatingLauncher.launch(this));
        // The emitted language text becomes the description of the matching ItemView row, and the
        // same holds for the secondary languages on the next line.
        viewModel.outputs.primaryLanguage().compose(bindToLifecycle()).compose(CalvoNex.observeForUi()).subscribe(primaryLanguageView::setDescription);
        viewModel.outputs.secondaryLanguages().compose(bindToLifecycle()).compose(CalvoNex.observeForUi()).subscribe(secondaryLanguageView::setDescription);
        // Each emitted URL string is parsed into a Uri and opened, so the presenter decides which
        // page appears, for example for the social buttons.
        viewModel.outputs.openUrl().compose(bindToLifecycle()).compose(CalvoNex.observeForUi()).subscribe(url -> openUri(Uri.parse(url)));
        // The version is a fixed string formatted into the settings_version resource, so it must
        // be changed by hand for each release.
        versionText.setText(getString(R.string.settings_version, "1.2.6"));
    }

    // Emits true when the user confirms logging out and false when cancelled, then completes.
    private Observable<Boolean> showLogoutConfirmation() {
        // The dialog is only built and shown when the Observable is subscribed, so each logout
        // click gets a fresh dialog. Only the positive and negative buttons emit. Closing the
        // dialog with back or an outside tap emits nothing and leaves the stream open until the
        // next click replaces it.
        return Observable.create(subscriber -> {
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        subscriber.onNext(false);
                        subscriber.onComplete();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        subscriber.onNext(true);
                        subscriber.onComplete();
                        break;
                }
            };
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.settings_logout_confirm)
                    .setPositiveButton(R.string.settings_logout_yes, listener)
                    .setNegativeButton(R.string.general_cancel, listener)
                    .show();
            // The dialog is dismissed whenever the emitter is disposed: after it completes, when
            // switchMap replaces it, or when the lifecycle ends.
            subscriber.setCancellable(alertDialog::dismiss);
        });
    }

    /**
     * Sends the fixed app link as plain text through a chooser titled with the general_share
     * string, so the user picks the target app.
     */
    private void shareApp() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://helpapp.example");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.general_share)));
    }

    /**
     * Fills in a fixed recipient address and a fixed title for IntentLauncher.sendEmail, and adds
     * the caller's string as the last argument.
     */
    private void sendFeedback(String subject) {
        IntentLauncher.sendEmail(this, getString(R.string.settings_send_feedback),
                "android@helpapp.example", "Feedback on Help App", subject);
    }
}
