package app.di2;

import app.onboarding.*;
import com.dradario.ui.BootActivity;

/**
 * The per-screen graph that BaseActivity builds (AppComponent.builder()): every screen's view model
 * and the members that screens inject.
 */
public interface ActivityComponent {
  void inject(BootActivity bootActivity);

  com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel rbmPromotionViewModel();
  com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesPromotionViewModel metaSmartGlassesPromotionViewModel();
  ConnectViewModel connectViewModel();
  LoginViewModel loginViewModel();
  DeepLinkHandler deepLinkHandler();
  PlaceholderScreen placeholderScreen();
  CallNotificationPresenter callNotificationPresenter();
  LoginFlow loginFlow();
  MarketingPreferences marketingPreferences();
  CallInvitePresenter callInvitePresenter();
  CallController callController();
  ComposerViewModel composerViewModel();
  NotificationControl notificationControl();
  ChatPresenter chatPresenter();
  SignInViewModel provideSignInViewModel();
  ResponderCallViewModel responderCallViewModel();
  TermsViewModel2 termsViewModel2();
  LanguageSettingsPresenter languageSettingsPresenter();
  OnboardingViewModel onboardingModel();
  OpeningHoursViewModel openingHoursViewModel();
  HomeCoordinator homeCoordinator();
  LanguageSettingsViewModel languageSettingsViewModel();
  GarnoNorViewModel garnoNorViewModel();
  ReportThankYouViewModel reportThankYouViewModel();
  TermsViewModel termsViewModel();
  MobileCallPresenter mobileCallPresenter();
  ConnectErrorViewModel connectErrorViewModel();
  ChatImageFlow chatImageFlow();
  CallViewModel2 callViewModel();
  StartFlowViewModel startFlowViewModel();
  SSOLoginViewModel ssoLoginViewModel();
  NotificationModalViewModel notificationModalViewModel();
  PermissionViewModel permissionViewModel();
  EmailVerifyViewModel emailVerifyViewModel();
  SignupViewModel signupViewModel();
  PendingRegistrationViewModel providePendingRegistrationViewModel();
  TextInputViewModel textInputViewModel();
  LanguageSettingsPresenter2 languageSettingsPresenter2();
  ServiceDirectoryViewModel serviceDirectoryViewModel();
  ChatSessionFlow chatSessionFlow();
}
