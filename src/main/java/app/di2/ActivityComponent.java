package app.di2;

import app.onboarding.ConnectErrorViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.TermsViewModel2;
import app.onboarding.EmailVerifyViewModel;
import com.dradario.ui.BootActivity;
import com.dradario.ui.signup.VerifyEmailActivity;

/**
 * The per-screen graph that BaseActivity builds from the root component: the view models and
 * members that the built screens take from it. ActivityGraph implements it.
 */
public interface ActivityComponent {
  void inject(BootActivity bootActivity);

  void inject(VerifyEmailActivity verifyEmailActivity);

  OnboardingViewModel onboardingModel();

  ConnectErrorViewModel connectErrorViewModel();

  TermsViewModel2 termsViewModel2();

  EmailVerifyViewModel emailVerifyViewModel();
}
