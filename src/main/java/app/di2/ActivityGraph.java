package app.di2;

import android.app.Application;
import android.content.Context;
import app.core.DefaultLocaleProvider;
import app.core.DefaultTimeZoneProvider;
import app.onboarding.ChatSessionFlow;
import app.onboarding.OpeningHoursViewModel;

import app.onboarding.ConnectErrorViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.TermsViewModel2;
import app.permission.PermissionApi;
import app.terms.TermsRepository;
import app.terms.TermsSource;
import app.onboarding.EmailVerifyViewModel;
import com.dradario.ui.BootActivity;
import app.auth.facebook.FacebookLoginManager;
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
 * The activity graph of one screen, built from the root component and the screen's module. Like
 * the generated graphs it caches nothing: each call builds a new object.
 */
public final class ActivityGraph implements ActivityComponent {
  private final ActivityModule activityModule;

  private final PermissionModelFactory cacheModule = new PermissionModelFactory();

  private final AppComponent2 dependencies;

  public ActivityGraph(ActivityModule activityModule, AppComponent2 dependencies) {
    this.activityModule = activityModule;
    this.dependencies = dependencies;
  }

  private PermissionApi createPermissionApi() {
    return activityModule.createPermission(activityModule.getActivity());
  }

  /**
   * Boot gets its own sighted and BVI start flows, each with its own PermissionApi.
   */
  @Override
  public void inject(BootActivity bootActivity) {
    bootActivity.sightedStartFlow = HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository());
    bootActivity.bviStartFlow = BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService());
  }

  @Override
  public OnboardingViewModel onboardingModel() {
    return new OnboardingViewModel(dependencies.provideUserRepository(), dependencies.provideCallService(), dependencies.provideCacheService(), dependencies.provideTextToSpeechEngine(), dependencies.provideResources());
  }

  private TermsSource createTermsSource() {
    return new TermsRepository(dependencies.provideStorageClient(), dependencies.provideUserRepository());
  }

  @Override
  public ConnectErrorViewModel connectErrorViewModel() {
    return new ConnectErrorViewModel(activityModule.getAccessibilityManager(), dependencies.provideCallService(), dependencies.provideResources());
  }

  @Override
  public TermsViewModel2 termsViewModel2() {
    return new TermsViewModel2(createTermsSource(), dependencies.provideResources());
  }

  /**
   * Like Boot, the e-mail check gets its own sighted and BVI start flows.
   */
  @Override
  public void inject(VerifyEmailActivity verifyEmailActivity) {
    verifyEmailActivity.volunteerStartFlow = HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository());
    verifyEmailActivity.bviStartFlow = BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService());
  }

  @Override
  public EmailVerifyViewModel emailVerifyViewModel() {
    return new EmailVerifyViewModel(dependencies.provideStorageClient(), dependencies.provideUserRepository(), dependencies.provideCallService(), dependencies.provideSessionState(), dependencies.provideResources());
  }

  @Override
  public void inject(BVIOnboardingPermissionsActivity activity) {
    activity.bviStartFlow = BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService());
  }

  @Override
  public void inject(SightedOnboardingPermissionsActivity activity) {
    activity.sightedStartFlow = HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository());
  }

  @Override
  public PermissionViewModel permissionViewModel() {
    return new PermissionViewModel(createPermissionApi(), dependencies.provideUserRepository());
  }

  /**
   * The BVI and the sighted start flow each get their own PermissionApi.
   */
  @Override
  public LoginFlow loginFlow() {
    return new LoginFlow(dependencies.provideStorageClient(), dependencies.provideUserRepository(), dependencies.provideResources(), dependencies.provideGoogleSignIn(), new FacebookLoginManager(), BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService()), HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository()), dependencies.provideCallService());
  }

  @Override
  public OpeningHoursViewModel openingHoursViewModel() {
    Context context = activityModule.getActivity();
    return new OpeningHoursViewModel(new DefaultTimeZoneProvider(), new DefaultLocaleProvider((Application) context.getApplicationContext()));
  }

  @Override
  public ChatSessionFlow chatSessionFlow() {
    return new ChatSessionFlow(dependencies.provideStorageClient(), dependencies.provideResources());
  }

  /**
   * A chat source of its own, as the chat screen builds it; the session goes into the one chat
   * state of the process, where the chat screen opened next finds it.
   */
  @Override
  public app.onboarding.ChatImageFlow chatImageFlow() {
    AppModule appModule = new AppModule((com.dradario.app.BMEApplication) activityModule.getActivity().getApplicationContext());
    app.chat.ChatSessionSource source = DaggerAppComponent2.newBuilder().setAppDependencies(dependencies)
        .dataModule(new ChatModule()).setServiceModule(appModule).build().getChatSessionSource();
    return new app.onboarding.ChatImageFlow(source, ServiceBindingModule.provideVenueStore(appModule), dependencies.provideResources());
  }

  /** The composer keeps its draft in the one chat state of the process, as the camera screen does. */
  @Override
  public app.onboarding.ComposerViewModel composerViewModel() {
    AppModule appModule = new AppModule((com.dradario.app.BMEApplication) activityModule.getActivity().getApplicationContext());
    return new app.onboarding.ComposerViewModel(ServiceBindingModule.provideVenueStore(appModule), dependencies.provideResources());
  }

  @Override
  public viewmodels.ChatWaitlistEnrollViewModel chatWaitlistEnrollViewModel() {
    return new viewmodels.ChatWaitlistEnrollViewModel(dependencies.provideStorageClient(), dependencies.provideResources());
  }

  @Override
  public app.onboarding.PlaceholderScreen placeholderScreen() {
    return new app.onboarding.PlaceholderScreen();
  }

  @Override
  public void inject(com.dradario.ui.bvi.CameraCaptureActivity activity) {
    activity.appConfigClient = dependencies.provideCacheService();
  }

  /**
   * The tab hosts take the app config and the stored tab id; the BVI home also takes the video
   * preview it stops on each start.
   */
  @Override
  public void inject(MainActivity2 activity) {
    activity.setAppConfig(dependencies.provideCacheService());
    activity.setPreviousTabIdPreference(dependencies.provideSchedulerPrimary());
  }

  @Override
  public void inject(MainTabsActivity activity) {
    activity.setAppConfig(dependencies.provideCacheService());
    activity.setPreviousTabIdPreference(dependencies.provideSchedulerPrimary());
  }

  @Override
  public void inject(BVIMainActivity activity) {
    inject((MainActivity2) activity);
    activity.setBmeTelecom(dependencies.provideVideoService());
  }

  @Override
  public void inject(SightedMainActivity activity) {
    inject((MainTabsActivity) activity);
  }

  @Override
  public HomeCoordinator homeCoordinator() {
    return new HomeCoordinator(activityModule.getActivity(), dependencies.provideCacheService(), dependencies.provideUserRepository(), dependencies.provideNotificationClient(), dependencies.provideTextToSpeechEngine());
  }

  /**
   * The in-call flag is the root's shared Flag, the one the push handler reads.
   */
  @Override
  public CallInvitePresenter callInvitePresenter() {
    return new CallInvitePresenter(dependencies.provideStorageClient(), dependencies.provideFlagStore(), dependencies.provideUserRepository());
  }

  @Override
  public com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel rbmPromotionViewModel() {
    return new com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel(dependencies.provideUserRepository(), dependencies.provideCallService(), dependencies.provideCacheService(), activityModule.getActivity());
  }

  /** The group-call promotion's OK stores the flag that CurrentUser.groupPromoDismissed reads. */
  @Override
  public com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesPromotionViewModel metaSmartGlassesPromotionViewModel() {
    return new com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesPromotionViewModel(dependencies.provideDeviceStore());
  }

  @Override
  public app.onboarding.SignInViewModel provideSignInViewModel() {
    return new app.onboarding.SignInViewModel(dependencies.provideStorageClient(), dependencies.provideUserRepository(), dependencies.provideResources());
  }

  @Override
  public void inject(com.dradario.ui.responder.IncomingCallActivity activity) {
    activity.setImageLoader(dependencies.provideApiClient());
    activity.setAudioRouter(dependencies.provideLocationService());
  }

  /**
   * The in-call flag is the root's shared Flag, as for the call invites.
   */
  @Override
  public app.onboarding.MobileCallPresenter mobileCallPresenter() {
    return new app.onboarding.MobileCallPresenter(dependencies.provideStorageClient(), dependencies.provideCallSettings(), dependencies.provideFlagStore(), dependencies.provideImageLoader(), dependencies.provideNotificationClient());
  }

  @Override
  public app.onboarding.SignupViewModel signupViewModel() {
    return new app.onboarding.SignupViewModel(dependencies.provideStorageClient(), dependencies.provideUserRepository(), dependencies.provideCallService(), dependencies.provideResources());
  }

  @Override
  public app.onboarding.DeepLinkHandler deepLinkHandler() {
    return new app.onboarding.DeepLinkHandler(dependencies.provideStorageClient(), dependencies.provideCallService(), dependencies.provideCacheService(), dependencies.provideVideoService(), dependencies.provideUserRepository(), dependencies.provideResources());
  }

  /**
   * Like Boot, the login screen gets its own sighted and BVI start flows.
   */
  @Override
  public void inject(com.dradario.ui.login.LoginActivity activity) {
    activity.setVolunteerStartFlow(HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository()));
    activity.setBviStartFlow(BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService()));
  }

  @Override
  public app.onboarding.LoginViewModel loginViewModel() {
    return new app.onboarding.LoginViewModel(dependencies.provideStorageClient(), dependencies.provideUserRepository(), dependencies.provideCallService(), dependencies.provideCacheService(), createTermsSource(), dependencies.provideResources());
  }

  /**
   * The SSO and password login screens are wired alike: their own BVI and sighted start flows.
   */
  @Override
  public void inject(com.dradario.ui.login.sso.SSOLoginActivity activity) {
    activity.setBviStartFlow(BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService()));
    activity.setVolunteerStartFlow(HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository()));
  }

  /**
   * The login client is the root's LoginApiClient; the last typed SSO input is kept in its own
   * preference.
   */
  @Override
  public app.onboarding.SSOLoginViewModel ssoLoginViewModel() {
    return new app.onboarding.SSOLoginViewModel(dependencies.provideNetworkMonitor(), dependencies.provideUserRepository(), dependencies.provideCacheService(), dependencies.provideSettingsRepository(), dependencies.provideResources());
  }

  @Override
  public app.onboarding.ConnectViewModel connectViewModel() {
    return new app.onboarding.ConnectViewModel(dependencies.provideCallService(), dependencies.provideUserRepository(), dependencies.provideStorageClient());
  }

  /**
   * The permissions screen takes the same video preview as the BVI home.
   */
  @Override
  public void inject(com.dradario.ui.bvi.BVIPermissionsActivity activity) {
    activity.setBmeTelecom(dependencies.provideVideoService());
  }

  /**
   * The call screen routes the call's audio like the incoming-call screen does.
   */
  @Override
  public void inject(com.dradario.ui.bvi.BVICallActivity activity) {
    activity.setAudioRouter(dependencies.provideLocationService());
  }

  /**
   * Each call gets its own pre-call gate chain (with its own PermissionApi, launching through the
   * call screen), its own glasses streaming session, and the telecom connection in progress.
   */
  @Override
  public app.onboarding.CallController callController() {
    android.app.Activity activity = (android.app.Activity) activityModule.getActivity();
    return new app.onboarding.CallController(dependencies.provideStorageClient(), dependencies.provideCallService(), dependencies.provideCallSettings(), dependencies.provideDataCache(), activity,
        new app.elsaren.ActionFlowProvider(dependencies.provideCallSettings(), createPermissionApi(), activity, (app.core.ActivityLauncher) activity),
        new app.wearable2.MediaStreamingSession(activity, dependencies.provideSearchRepository()),
        dependencies.provideSessionStore(), dependencies.provideVenueService(), dependencies.provideTimerService(),
        (app.session2.RoomHandle) com.dradario.libs.telecom.ActiveConnectionKt.getActiveConnection());
  }

  @Override
  public app.onboarding.TermsViewModel termsViewModel() {
    return new app.onboarding.TermsViewModel(dependencies.provideStorageClient(), dependencies.provideResources());
  }

  @Override
  public void inject(com.dradario.ui.common.MarketingConsentActivity activity) {
    app.ui.MarketingConsentBinder.setConsentFlow(activity, createPermissionApi());
  }

  @Override
  public app.onboarding.StartFlowViewModel startFlowViewModel() {
    return new app.onboarding.StartFlowViewModel(dependencies.provideStorageClient(), dependencies.provideUserRepository(),
        HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository()),
        BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService()),
        dependencies.provideResources());
  }

  @Override
  public app.onboarding.CallNotificationPresenter sightedDemoCallInstructionsViewModel() {
    return new app.onboarding.CallNotificationPresenter(dependencies.provideDataCache(), dependencies.provideNotificationClient());
  }

  @Override
  public app.onboarding.ReportThankYouViewModel reportThankYouViewModel() {
    return new app.onboarding.ReportThankYouViewModel(dependencies.provideResources());
  }

  @Override
  public app.onboarding.TextInputViewModel textInputViewModel() {
    return new app.onboarding.TextInputViewModel(activityModule.getActivity());
  }

  @Override
  public app.onboarding.LanguageSettingsPresenter languageSettingsPresenter() {
    return new app.onboarding.LanguageSettingsPresenter(dependencies.provideUserRepository(), dependencies.provideStorageClient(), dependencies.provideLoginService(), dependencies.provideOpeningHoursRepository());
  }

  @Override
  public app.onboarding.LanguageSettingsPresenter2 languageSettingsPresenter2() {
    return new app.onboarding.LanguageSettingsPresenter2(dependencies.provideUserRepository(), dependencies.provideStorageClient(), dependencies.provideLoginService(), dependencies.provideOpeningHoursRepository());
  }

  @Override
  public app.onboarding.LanguageSettingsViewModel languageSettingsViewModel() {
    return new app.onboarding.LanguageSettingsViewModel(dependencies.provideUserRepository(), dependencies.provideStorageClient(), dependencies.provideLoginService(), dependencies.provideOpeningHoursRepository(), dependencies.provideResources());
  }

  /**
   * The onboarding's language and done screens hand on to the start flow of their user type.
   */
  @Override
  public void inject(com.dradario.ui.onboarding.BVIOnboardingChoosePrimaryLanguageActivity activity) {
    activity.bviStartFlow = BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService());
  }

  @Override
  public void inject(com.dradario.ui.onboarding.VolunteerOnboardingChoosePrimaryLanguageActivity activity) {
    activity.volunteerStartFlow = HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository());
  }

  @Override
  public void inject(com.dradario.ui.onboarding.BVIOnboardingDoneActivity activity) {
    com.dradario.ui.onboarding.BviOnboardingDoneInjector.injectPresenter(activity, BviStartFlowFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository(), dependencies.provideCacheService()));
  }

  @Override
  public void inject(com.dradario.ui.onboarding.VolunteerOnboardingDoneActivity activity) {
    com.dradario.ui.onboarding.VolunteerOnboardingDoneInjector.injectPresenter(activity, HeaderModelFactory.create(cacheModule, createPermissionApi(), dependencies.provideUserRepository()));
  }

  /**
   * The volunteer's call screen: the call's audio routing, the shared in-call flag, the gallery.
   */
  @Override
  public void inject(com.dradario.ui.volunteer.SightedCallActivity activity) {
    activity.setMediaStore(new app.media.MediaStore(activity));
    activity.setCallContext(dependencies.provideFlagStore());
    activity.setAudioRouter(dependencies.provideLocationService());
  }

  /**
   * The volunteer's in-call model (first-commit argument order); the tooltips' shown flags are the
   * two tooltip preferences.
   */
  @Override
  public app.onboarding.CallViewModel2 callViewModel() {
    Context context = activityModule.getActivity();
    PreferencesModule preferences = new PreferencesModule();
    android.content.SharedPreferences shared = preferences.getSharedPreferences(context);
    return new app.onboarding.CallViewModel2(context, dependencies.provideStorageClient(), dependencies.provideCallService(),
        preferences.getTooltipShownPhotoPreference(shared), dependencies.provideCallSettings(), dependencies.provideDataCache(),
        dependencies.provideFlagStore(), dependencies.provideFavoriteStore(), dependencies.provideCacheService(),
        new analytics.steps.StepTimingReporter(dependencies.provideCallService()));
  }

  @Override
  public app.onboarding.PendingRegistrationViewModel providePendingRegistrationViewModel() {
    return new app.onboarding.PendingRegistrationViewModel(dependencies.provideUserRepository(), dependencies.provideStorageClient(), dependencies.provideResources());
  }

  /**
   * The demo call's ringing screen routes its audio like the incoming-call screen.
   */
  @Override
  public void inject(com.dradario.ui.volunteer.SightedDemoCallIncomingActivity activity) {
    activity.setAudioRouter(dependencies.provideLocationService());
  }

  @Override
  public app.onboarding.NotificationControl notificationControl() {
    return new app.onboarding.NotificationControl(dependencies.provideNotificationClient());
  }

  @Override
  public app.onboarding.MarketingPreferences marketingPreferences() {
    return new app.onboarding.MarketingPreferences(dependencies.provideStorageClient(), dependencies.provideUserRepository());
  }

  @Override
  public app.onboarding.ResponderCallViewModel responderCallViewModel() {
    return new app.onboarding.ResponderCallViewModel(dependencies.provideStorageClient(), dependencies.provideResources());
  }

  @Override
  public void inject(com.dradario.ui.volunteer.VolunteerTestCallVideoActivity activity) {
    com.dradario.ui.volunteer.TestCallPresenterBinder.bindNotificationDisplay(activity, dependencies.provideNotificationClient());
  }

  @Override
  public void inject(com.dradario.ui.volunteer.VolunteerTestCallInstructionsActivity activity) {
    com.dradario.ui.volunteer.TestCallPresenterBinder.bindTestCallManager(activity, new com.dradario.libs.testcall.TestCallManager(dependencies.provideNotificationClient()));
  }

  @Override
  public void inject(com.dradario.ui.volunteer.VolunteerShareCallExperienceActivity activity) {
    com.dradario.ui.volunteer.ShareTrackerBinder.bindTracker(activity, (tracking.ScreenTracker) dependencies.provideFlagStore());
  }

  /**
   * The info modal screen's model: posts through the notification display, reports to analytics,
   * and watches the app's foreground state.
   */
  @Override
  public app.onboarding.NotificationModalViewModel notificationModalViewModel() {
    return new app.onboarding.NotificationModalViewModel(dependencies.provideNotificationClient(), dependencies.provideCallService(), dependencies.provideDataCache(), dependencies.provideResources());
  }

  @Override
  public void inject(com.dradario.ui.volunteer.VolunteerRatingReportActivity activity) {
    com.dradario.ui.volunteer.RatingReportTrackerBinder.bindTracker(activity, (tracking.ScreenTracker) dependencies.provideFlagStore());
  }

  @Override
  public void injectMembers(com.dradario.ui.volunteer.VolunteerRateMobileCallActivity activity) {
    com.dradario.ui.volunteer.RatingReportTrackerBinder.bindTracker(activity, (tracking.ScreenTracker) dependencies.provideFlagStore());
  }

  @Override
  public void inject(com.dradario.ui.volunteer.VolunteerReportThankYouActivity activity) {
    com.dradario.ui.volunteer.ThankYouTrackerBinder.bindTracker(activity, (tracking.ScreenTracker) dependencies.provideFlagStore());
  }
}
