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

/**
 * The activity graph of one screen, built from the root component and the screen's module. Like
 * the generated graphs it caches nothing: each call builds a new object.
 */
public final class ActivityGraph implements ActivityComponent {
  private final ActivityModule activityModule;

  private final PermissionModelFactory cacheModule = new PermissionModelFactory();

  private final AppDependencies dependencies;

  public ActivityGraph(ActivityModule activityModule, AppDependencies dependencies) {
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
}
