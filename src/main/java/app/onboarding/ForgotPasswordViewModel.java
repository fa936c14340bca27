/*
 * Drives a password-recovery form: email edits and submit taps enter through EmailInputs, and each
 * submit takes the latest trimmed email and calls requestLoginCode with it. The loading flag is
 * set before and cleared after each request, and it also gates getSubmitEnabled. Successes and
 * failures are both split from the one recoveryRequests stream, and failures are turned into
 * user-facing errors with the given Resources.
 */
package app.onboarding;

import android.content.res.Resources;

import app.core.AppComponent;
import app.core.BaseViewModel;
import app.errors.ErrorsKt;
import app.events.EmptyResult;
import app.calvonex.TransformerFactory;

import com.dradario.networking.ApiService2;
import com.dradario.ui.login.ForgotPasswordActivity;

import jm.f_2;
import jm.g_2;

import qn.a_2;
import qn.b_2;

public class ForgotPasswordViewModel extends BaseViewModel {
    /**
     * Field initializers run before the constructor body, so emailInputs and loading already exist
     * when the constructor wires its chain.
     */
    public final EmailInputs emailInputs = new EmailInputs();

    public final ForgotPasswordOutputs outputs = new ForgotPasswordOutputs();

    private final g_2<String> success;

    private final g_2<Object> failure;

    private final a_2<Boolean> loading = a_2.t1(false);

    public ForgotPasswordViewModel(AppComponent appComponent, Resources resources) {
        super(appComponent);

        ApiService2 service = appComponent.getApiService();

        // The lambda pairs each submit with the latest email, empty strings fail the !s.isEmpty()
        // test, and the reply is mapped back to the email, so successes carry the address that was
        // submitted.
        g_2<f_2<String>> recoveryRequests = emailInputs.submitRequests
                .k1(emailInputs.emailInput, (emptyResult, email) -> email)
                .W(s -> !s.isEmpty())
                .P(this::startLoading)
                .T0(email -> service.requestLoginCode(email)
                        .m0(value -> email)
                        .n0())
                .P(this::stopLoading)
                .F0();

        success = recoveryRequests.t(TransformerFactory.values());

        failure = recoveryRequests.t(TransformerFactory.errors())
                .m0(error -> ErrorsKt.toUserFacingError((Throwable) error, resources));
    }

    private void startLoading(String email) {
        loading.a(true);
    }

    private void stopLoading(f_2<String> notification) {
        loading.a(false);
    }

    public class EmailInputs {
        final b_2<EmptyResult> submitRequests = b_2.s1();
        final b_2<String> emailInput = b_2.s1();

        public void onEmailChanged(String newInput) {
            // we just avoid the null behavior
            newInput = newInput == null? "" : newInput;
            emailInput.a(newInput.trim());
        }

        public void submit() {
            submitRequests.a(EmptyResult.INSTANCE);
        }
    }

    public class ForgotPasswordOutputs {

        /**
         * Only intents that carry EXTRA_EMAIL pass the test, so getStringExtra is read only when
         * the extra is present.
         */
        public g_2<String> getPrefilledEmail() {
            return intents()
                    .W(intent -> intent.hasExtra(ForgotPasswordActivity.EXTRA_EMAIL))
                    .m0(intent -> intent.getStringExtra(ForgotPasswordActivity.EXTRA_EMAIL));
        }

        public g_2<Boolean> getSubmitEnabled() {
            // Each source is paired with the latest value of the other: true for non-empty
            // input while not loading.
            return g_2.p0(
                    emailInputs.emailInput.k1(loading, (s, busy) -> !s.isEmpty() && !busy),
                    loading.k1(emailInputs.emailInput, (busy, s) -> !s.isEmpty() && !busy)
            );
        }

        public g_2<Object> getFailures() {
            return failure;
        }

        public g_2<String> getSuccesses() {
            return success;
        }
    }

}
