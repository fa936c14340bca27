package app.di2;

import app.onboarding.ConnectErrorViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.TermsViewModel2;
import com.dradario.ui.BootActivity;

/**
 * The per-screen graph that BaseActivity builds from the root component: the view models and
 * members that the built screens take from it. ActivityGraph implements it.
 */
public interface ActivityComponent {
  void inject(BootActivity bootActivity);

  OnboardingViewModel onboardingModel();

  ConnectErrorViewModel connectErrorViewModel();

  TermsViewModel2 termsViewModel2();
}
