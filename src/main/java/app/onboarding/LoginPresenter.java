/*
 * Drives a login screen from three inputs (email, password and a submit signal) and exposes
 * loading, success, error and social-provider outputs. The constructor wires it all: the stored
 * user's id is joined with email and password into an AuthRequest, which
 * TransformerFactory.takeWhen gates on signInRequests before submitAuthRequest sends it. The one
 * authResults stream feeds both successStream and errorStream. Callers write only through inputs
 * and read only through outputs, and the subjects are the state that the pipeline and the two
 * inner classes share.
 */
package app.onboarding;

import android.content.res.Resources;

import app.core.BasePresenter;
import app.core.AppComponent;
import app.core.CurrentUser;

import app.errors.ErrorsKt;
import app.errors.TextPair;

import app.events.EmptyResult;

import app.calvonex.TransformerFactory;

import java.util.Optional;

import com.dradario.model.AuthType;
import com.dradario.model.User;
import com.dradario.networking.ApiService2;

import jm.Notification;
import jm.Observable;
import jm.ObservableSource;

import qn.a_2;
import qn.b_2;

public class LoginPresenter extends BasePresenter {
    /**
     * Public handles for the view. Both inner classes write to and read from this presenter's own
     * subjects.
     */
    public final LoginInputs inputs = new LoginInputs();
    public final LoginOutputs outputs = new LoginOutputs();
    /**
     * Carries only EmptyResult.INSTANCE. Each value releases the AuthRequest built from the latest
     * fields; the value itself holds no data.
     */
    private final b_2 signInRequests = b_2.s1();
    private final b_2 emailSubject = b_2.s1();
    private final b_2 passwordSubject = b_2.s1();
    /**
     * Created with Boolean.FALSE. onLoginSucceeded and onLoginFailed are the only writers, setting
     * true and false.
     */
    private final a_2 loadingSubject = a_2.t1(Boolean.FALSE);
    private final Observable successStream;
    private final Observable errorStream;
    private final Observable facebookLoginStream;
    private final Observable googleLoginStream;

    public LoginPresenter(AppComponent appComponent, final Resources resources) {
        super(appComponent);
        final ApiService2 apiService = appComponent.getApiService();
        CurrentUser userRepository = appComponent.getUserRepository();
        // Absent values from currentUser are skipped. Only a present user supplies the id and the
        // auth type.
        Observable userStream = userRepository.currentUser().W(user -> ((Optional) user).isPresent())
                .m0(user -> ((Optional) user).get()).V0(1L);
        // The three sources combine into an AuthRequest that is held back until submit fires.
        // onLoginSucceeded marks loading for each request released. submitAuthRequest returns the
        // call's source, and onLoginFailed clears loading for each Notification that follows.
        Observable authResults = Observable.p(userStream.m0(user -> userIdOf((User) user)), this.emailSubject, this.passwordSubject,
                (userId, email, password) -> createAuthRequestFor(this, (Integer) userId, (String) email, (String) password))
                .t(TransformerFactory.takeWhen(this.signInRequests))
                .P(request -> onLoginSucceededFor(this, (AuthRequest) request))
                .T0(request -> submitAuthRequest(apiService, (AuthRequest) request))
                .P(notification -> onLoginFailedFor(this, (Notification) notification))
                .F0();
        // The API's EmptyResult is dropped: returnString keeps only the value paired from
        // emailSubject, so success reports the email used.
        this.successStream = authResults.t(TransformerFactory.values())
                .k1(this.emailSubject, (result, email) -> returnString((EmptyResult) result, (String) email));
        // Each failure becomes a TextPair through ErrorsKt.toUserFacingError, using the Resources
        // passed to the constructor.
        this.errorStream = authResults.t(TransformerFactory.errors())
                .m0(error -> userFacingErrorOf(resources, (Throwable) error));
        // These react to the stored user, not to submit. A FACEBOOK authType emits on
        // facebookUser(), GOOGLE on googleUser(), and any other type emits on neither.
        this.facebookLoginStream = userStream.W(user -> isFacebookUser((User) user))
                .m0(user -> emptyResultForFacebook((User) user));
        this.googleLoginStream = userStream.W(user -> isGoogleUser((User) user))
                .m0(user -> emptyResultForGoogle((User) user));
    }

    /**
     * Static bridges like this one let the lambdas above reach private members; each only forwards
     * its arguments.
     */
    public static AuthRequest createAuthRequestFor(LoginPresenter loginPresenter, int i, String str, String str2) {
        return loginPresenter.createAuthRequest(i, str, str2);
    }

    public static ObservableSource submitAuthRequest(ApiService2 apiService2, AuthRequest authRequest) {
        // token and secret hold the email and password, because createAuthRequest stores them in
        // that argument order. Swapping the arguments there would swap what updateLabel receives.
        return apiService2.updateLabel(authRequest.userId, authRequest.token, authRequest.secret).n0();
    }

    public static Integer userIdOf(User user) {
        return Integer.valueOf(user.id);
    }

    public static void onLoginSucceededFor(LoginPresenter loginPresenter, AuthRequest authRequest) {
        loginPresenter.onLoginSucceeded(authRequest);
    }

    /**
     * The result argument is ignored; only the email is passed on.
     */
    public static String returnString(EmptyResult emptyResult, String str) {
        return str;
    }

    public static boolean isFacebookUser(User user) {
        return user.authType == AuthType.FACEBOOK;
    }

    public static EmptyResult emptyResultForFacebook(User user) {
        return EmptyResult.INSTANCE;
    }

    public static TextPair userFacingErrorOf(Resources resources, Throwable th) {
        return ErrorsKt.toUserFacingError(th, resources);
    }

    public static void onLoginFailedFor(LoginPresenter loginPresenter, Notification notification) {
        loginPresenter.onLoginFailed(notification);
    }

    public static boolean isGoogleUser(User user) {
        return user.authType == AuthType.GOOGLE;
    }

    public static EmptyResult emptyResultForGoogle(User user) {
        return EmptyResult.INSTANCE;
    }

    private AuthRequest createAuthRequest(int i, String str, String str2) {
        return new AuthRequest(i, str, str2);
    }

    /**
     * Runs for each AuthRequest released by submit, so isLoading turns true once per attempt.
     */
    private void onLoginSucceeded(AuthRequest authRequest) {
        this.loadingSubject.a(true);
    }

    private void onLoginFailed(Notification notification) {
        this.loadingSubject.a(false);
    }

    /**
     * submit carries no data. The request it releases uses whatever was last passed to email and
     * password, so set the fields before calling it.
     */
    public final class LoginInputs {
        public void submit() {
            LoginPresenter.this.signInRequests.a(EmptyResult.INSTANCE);
        }

        public void email(String str) {
            LoginPresenter.this.emailSubject.a(str);
        }

        public void password(String str) {
            LoginPresenter.this.passwordSubject.a(str);
        }
    }

    /**
     * Each getter returns the same stream instance on every call. isLoading hands out
     * loadingSubject itself.
     */
    public final class LoginOutputs {
        public Observable facebookUser() {
            return LoginPresenter.this.facebookLoginStream;
        }

        public Observable googleUser() {
            return LoginPresenter.this.googleLoginStream;
        }

        public Observable isLoading() {
            return LoginPresenter.this.loadingSubject;
        }

        public Observable success() {
            return LoginPresenter.this.successStream;
        }

        public Observable errors() {
            return LoginPresenter.this.errorStream;
        }
    }

    /**
     * Built only by createAuthRequest, which sets token to the email and secret to the password.
     * submitAuthRequest reads the package-visible fields directly.
     */
    private class AuthRequest {
        int userId;
        String token;
        String secret;

        AuthRequest(int i, String token, String secret) {
            this.userId = i;
            this.token = token;
            this.secret = secret;
        }
    }
}
