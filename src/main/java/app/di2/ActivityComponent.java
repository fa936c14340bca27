package app.di2;

import app.onboarding.ChatSessionFlow;
import app.onboarding.OpeningHoursViewModel;

import app.onboarding.ConnectErrorViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.TermsViewModel2;
import app.onboarding.EmailVerifyViewModel;
import com.dradario.ui.BootActivity;
import app.onboarding.LoginFlow;
import app.onboarding.PermissionViewModel;
import com.dradario.ui.onboarding.BVIOnboardingPermissionsActivity;
import com.dradario.ui.onboarding.SightedOnboardingPermissionsActivity;
import com.dradario.ui.signup.VerifyEmailActivity;
import app.core.MainActivity2;
import app.core.MainTabsActivity;
import app.onboarding.CallInvitePresenter;
import app.onboarding.HomeCoordinator;
import com.dradario.ui.bvi.BVIMainActivity;
import com.dradario.ui.volunteer.SightedMainActivity;

/**
 * The per-screen graph that BaseActivity builds from the root component: the view models and
 * members that the built screens take from it. ActivityGraph implements it.
 */
public interface ActivityComponent {
  void inject(BootActivity bootActivity);

  void inject(VerifyEmailActivity verifyEmailActivity);

  void inject(BVIOnboardingPermissionsActivity activity);

  void inject(SightedOnboardingPermissionsActivity activity);

  OnboardingViewModel onboardingModel();

  ConnectErrorViewModel connectErrorViewModel();

  TermsViewModel2 termsViewModel2();

  EmailVerifyViewModel emailVerifyViewModel();

  PermissionViewModel permissionViewModel();

  LoginFlow loginFlow();

  OpeningHoursViewModel openingHoursViewModel();

  ChatSessionFlow chatSessionFlow();

  app.onboarding.ChatImageFlow chatImageFlow();

  app.onboarding.ComposerViewModel composerViewModel();

  viewmodels.ChatWaitlistEnrollViewModel chatWaitlistEnrollViewModel();

  app.onboarding.PlaceholderScreen placeholderScreen();

  void inject(com.dradario.ui.bvi.CameraCaptureActivity activity);

  void inject(MainActivity2 activity);

  void inject(MainTabsActivity activity);

  void inject(BVIMainActivity activity);

  void inject(SightedMainActivity activity);

  HomeCoordinator homeCoordinator();

  CallInvitePresenter callInvitePresenter();

  com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel rbmPromotionViewModel();

  com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesPromotionViewModel metaSmartGlassesPromotionViewModel();

  app.onboarding.SignInViewModel provideSignInViewModel();

  void inject(com.dradario.ui.responder.IncomingCallActivity activity);

  app.onboarding.MobileCallPresenter mobileCallPresenter();

  app.onboarding.SignupViewModel signupViewModel();

  app.onboarding.DeepLinkHandler deepLinkHandler();

  void inject(com.dradario.ui.login.LoginActivity activity);

  app.onboarding.LoginViewModel loginViewModel();

  void inject(com.dradario.ui.login.sso.SSOLoginActivity activity);

  app.onboarding.SSOLoginViewModel ssoLoginViewModel();

  app.onboarding.ConnectViewModel connectViewModel();

  void inject(com.dradario.ui.bvi.BVIPermissionsActivity activity);

  void inject(com.dradario.ui.bvi.BVICallActivity activity);

  app.onboarding.CallController callController();

  app.onboarding.TermsViewModel termsViewModel();

  app.onboarding.ReportThankYouViewModel reportThankYouViewModel();

  app.onboarding.TextInputViewModel textInputViewModel();

  void inject(com.dradario.ui.common.MarketingConsentActivity activity);

  app.onboarding.StartFlowViewModel startFlowViewModel();

  app.onboarding.CallNotificationPresenter sightedDemoCallInstructionsViewModel();

  app.onboarding.LanguageSettingsPresenter languageSettingsPresenter();

  app.onboarding.LanguageSettingsPresenter2 languageSettingsPresenter2();

  app.onboarding.LanguageSettingsViewModel languageSettingsViewModel();

  void inject(com.dradario.ui.onboarding.BVIOnboardingChoosePrimaryLanguageActivity activity);

  void inject(com.dradario.ui.onboarding.VolunteerOnboardingChoosePrimaryLanguageActivity activity);

  void inject(com.dradario.ui.onboarding.BVIOnboardingDoneActivity activity);

  void inject(com.dradario.ui.onboarding.VolunteerOnboardingDoneActivity activity);

  void inject(com.dradario.ui.volunteer.SightedCallActivity activity);

  app.onboarding.CallViewModel2 callViewModel();

  app.onboarding.PendingRegistrationViewModel providePendingRegistrationViewModel();

  void inject(com.dradario.ui.volunteer.SightedDemoCallIncomingActivity activity);

  app.onboarding.NotificationControl notificationControl();

  app.onboarding.MarketingPreferences marketingPreferences();

  app.onboarding.ResponderCallViewModel responderCallViewModel();

  void inject(com.dradario.ui.volunteer.VolunteerTestCallVideoActivity activity);

  void inject(com.dradario.ui.volunteer.VolunteerTestCallInstructionsActivity activity);

  void inject(com.dradario.ui.volunteer.VolunteerShareCallExperienceActivity activity);

  app.onboarding.NotificationModalViewModel notificationModalViewModel();

  void inject(com.dradario.ui.volunteer.VolunteerRatingReportActivity activity);

  void injectMembers(com.dradario.ui.volunteer.VolunteerRateMobileCallActivity activity);

  void inject(com.dradario.ui.volunteer.VolunteerReportThankYouActivity activity);
}
