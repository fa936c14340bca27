/*
 * Injects per-screen dependencies into activity classes and AppFragment. A builder collects an
 * ActivityModule and an AppComponent2, creates a PermissionModelFactory itself, and builds an
 * ActivityComponentImpl that implements Injector. Each inject overload hands its target to a
 * private helper. That helper calls static setters on injector and binder classes, feeding them
 * values taken from the AppComponent2 or assembled from the two modules. The component stores no
 * provided values, so every injection asks the app component and the factories again for each
 * value it hands out.
 */
package app.di2;

import com.dradario.networking.ApiService2;
import com.dradario.networking.ImageLoader;
import com.dradario.ui.BootActivity;
import com.dradario.ui.bvi.BVICallActivity;
import com.dradario.ui.bvi.BVIMainActivity;
import com.dradario.ui.bvi.BVIPermissionsActivity;
import com.dradario.ui.bvi.BVIGarnoNorOrganizationDetailActivity;
import com.dradario.ui.bvi.CameraCaptureActivity;
import com.dradario.ui.bvi.ChatActivity;
import com.dradario.ui.common.DeleteUserActivity;
import com.dradario.ui.common.MarketingConsentActivity;
import com.dradario.ui.common.UserBlockedActivity;
import com.dradario.ui.common.UserBlockedActivityInjector;
import com.dradario.ui.login.LoginActivity;
import com.dradario.ui.login.sso.SSOLoginActivity;
import com.dradario.ui.onboarding.BVIOnboardingChoosePrimaryLanguageActivity;
import com.dradario.ui.onboarding.BVIOnboardingDoneActivity;
import com.dradario.ui.onboarding.BVIOnboardingPermissionsActivity;
import com.dradario.ui.onboarding.BviOnboardingDoneInjector;
import com.dradario.ui.onboarding.SightedOnboardingPermissionsActivity;
import com.dradario.ui.onboarding.VolunteerOnboardingChoosePrimaryLanguageActivity;
import com.dradario.ui.onboarding.VolunteerOnboardingDoneActivity;
import com.dradario.ui.onboarding.VolunteerOnboardingDoneInjector;
import com.dradario.ui.responder.IncomingCallActivity;
import com.dradario.ui.signup.SignupActivity;
import com.dradario.ui.signup.VerifyEmailActivity;
import com.dradario.ui.volunteer.RatingReportTrackerBinder;
import com.dradario.ui.volunteer.ShareTrackerBinder;
import com.dradario.ui.volunteer.SightedCallActivity;
import com.dradario.ui.volunteer.SightedDemoCallIncomingActivity;
import com.dradario.ui.volunteer.SightedMainActivity;
import com.dradario.ui.volunteer.TestCallPresenterBinder;
import com.dradario.ui.volunteer.ThankYouTrackerBinder;
import com.dradario.ui.volunteer.VolunteerRatingReportActivity;
import com.dradario.ui.volunteer.VolunteerReportThankYouActivity;
import com.dradario.ui.volunteer.VolunteerShareCallExperienceActivity;
import com.dradario.ui.volunteer.VolunteerTestCallVideoActivity;

import app.BVIMainInjector;
import app.core.CurrentUser;
import app.SightedMainInjector;

import app.audio.AudioRouter;

import boot.BootInjector;

import bviscreens.BVICallInjector;
import bviscreens.BVIMainVideoInjector;
import bviscreens.BVIPermissionsInjector;
import bviscreens.CameraCaptureInjector;
import bviscreens.ChatInjector;
import bviscreens.HelpOrganizationInjector;

import app.session2.VideoPreview;

import checks.Checks;

import app.config.AppConfig2;

import app.ui.MarketingConsentBinder;

import app.state2.Flag;

import app.startflow.BviStartFlow;
import app.startflow.HeaderModel;

import login.LoginInjector;

import app.notifications.NotificationDisplay;

import onboarding.OnboardingLanguageInjector;
import onboarding.OnboardingPermissionsInjector;
import onboarding.SightedOnboardingInjector;
import onboarding.VolunteerLanguageInjector;

import permissions.PermissionHelper;

import preferences.IntPreference;

import responder.IncomingCallInjector;

import screens.AppFragment;
import screens.NavigationHandler;
import screens.SightedCallInjector;
import screens.SightedDemoCallInjector;

import signup.SignupInjector;
import signup.VerifyEmailInjector;

import sso.SsoLoginInjector;

/**
 * Abstract holder for the builder entry point and the private component implementation.
 */
abstract public class ActivityComponent2 {

    /**
     * Each call returns a fresh builder; setModule and setDependencies must both be called on it
     * before build.
     */
    public static ActivityComponentBuilder         builder() {
        return new ActivityComponentBuilder();
    }

    static public final class ActivityComponentBuilder {
        /**
         * Filled only by setModule; build passes it to Checks.require before constructing the
         * component.
         */
        private ActivityModule module;
        /**
         * No setter exists for this field, so build fills it with a new PermissionModelFactory the
         * first time it runs; a second build on the same builder reuses that instance, so both
         * components share it.
         */
        private PermissionModelFactory activityModule;
        /**
         * Source of app-wide values such as the CurrentUser, AppConfig2, ApiService2 and
         * VideoPreview handed to screens.
         */
        private AppComponent2 dependencies;

        /**
         * Private, so callers obtain builders through builder().
         */
        private ActivityComponentBuilder() {
        }

        /**
         * The argument passes through Checks.checkNotNull before it is stored; calling again
         * replaces the earlier module, and returning this allows chaining.
         */
        public ActivityComponentBuilder setModule(ActivityModule activityModule) {
            this.module = (ActivityModule) Checks.checkNotNull(activityModule);
            return this;
        }

        /**
         * Same pattern as setModule: checked, stored, replaceable by a later call, and returns
         * this.
         */
        public ActivityComponentBuilder setDependencies(AppComponent2 appComponent) {
            this.dependencies = (AppComponent2) Checks.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module, defaults the PermissionModelFactory, checks the dependencies, then
         * passes all three to a new ActivityComponentImpl, so each build returns a distinct
         * component.
         */
        public Injector build() {
            Checks.require(this.module, ActivityModule.class);
            if (this.activityModule == null) {
                this.activityModule = new PermissionModelFactory();
            }
            Checks.require(this.dependencies, AppComponent2.class);
            return new ActivityComponentImpl(this.module, this.activityModule, this.dependencies);
        }
    }

    /**
     * Holds only four final references set at construction; every inject call rebuilds its values
     * through the factories rather than reusing earlier ones.
     */
    static private final class ActivityComponentImpl implements Injector {
        private final ActivityComponentImpl component;
        private final AppComponent2 dependencies;
        private final PermissionModelFactory activityModule;
        private final ActivityModule module;

        /**
         * activityModule2 is the ActivityModule and is stored in module, while activityModule is
         * the PermissionModelFactory stored under the same name.
         */
        private ActivityComponentImpl(ActivityModule activityModule2, PermissionModelFactory activityModule, AppComponent2 appComponent) {
            this.component = this;
            this.dependencies = appComponent;
            this.activityModule = activityModule;
            this.module = activityModule2;
        }

        /**
         * Builds a BviStartFlow from the PermissionModelFactory, a PermissionHelper from
         * provideCallState, and the CurrentUser and AppConfig2 from the app component. Nothing is
         * kept, so each caller gets whatever BviStartFlowFactory returns on that call, and each
         * call requests a PermissionHelper again.
         */
        private BviStartFlow provideSessionManager() {
            return BviStartFlowFactory.provideBviStartFlow(this.activityModule, provideCallState(), (CurrentUser) Checks.checkNotNullValue(this.dependencies.provideUserRepository()), (AppConfig2) Checks.checkNotNullValue(this.dependencies.provideCacheService()));
        }

        /**
         * Every screen helper except those for UserBlockedActivity and
         * VolunteerReportThankYouActivity first sets the ApiService2 from provideStorageClient
         * through NavigationHandler; this one then adds an AudioRouter from
         * provideLocationService.
         */
        private BVICallActivity injectCallActivityMembers(BVICallActivity bVICallActivity) {
            NavigationHandler.setApiService(bVICallActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            BVICallInjector.setAudioRouter(bVICallActivity, (AudioRouter) Checks.checkNotNullValue(this.dependencies.provideLocationService()));
            return bVICallActivity;
        }

        /**
         * AppConfig2, IntPreference and VideoPreview come from provideCacheService,
         * provideSchedulerPrimary and provideVideoService; SightedMainActivity receives the first
         * two from the same calls but gets no VideoPreview.
         */
        private BVIMainActivity injectMainActivityMembers(BVIMainActivity bVIMainActivity) {
            NavigationHandler.setApiService(bVIMainActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            BVIMainInjector.setAppConfig(bVIMainActivity, (AppConfig2) Checks.checkNotNullValue(this.dependencies.provideCacheService()));
            BVIMainInjector.setPreviousTabIdPreference(bVIMainActivity, (IntPreference) Checks.checkNotNullValue(this.dependencies.provideSchedulerPrimary()));
            BVIMainVideoInjector.setVideoPreview(bVIMainActivity, (VideoPreview) Checks.checkNotNullValue(this.dependencies.provideVideoService()));
            return bVIMainActivity;
        }

        /**
         * The BviStartFlow is assembled by provideSessionManager at injection time, so this screen
         * holds its own reference rather than one shared through the component.
         */
        private BVIOnboardingChoosePrimaryLanguageActivity injectOnboardingLanguageMembers(BVIOnboardingChoosePrimaryLanguageActivity bVIOnboardingChoosePrimaryLanguageActivity) {
            NavigationHandler.setApiService(bVIOnboardingChoosePrimaryLanguageActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            OnboardingLanguageInjector.setBviStartFlow(bVIOnboardingChoosePrimaryLanguageActivity, provideSessionManager());
            return bVIOnboardingChoosePrimaryLanguageActivity;
        }

        /**
         * The presenter passed here is a BviStartFlow, whereas the volunteer done screen receives
         * a HeaderModel through a presenter setter of the same name.
         */
        private BVIOnboardingDoneActivity injectOnboardingDoneMembers(BVIOnboardingDoneActivity bVIOnboardingDoneActivity) {
            NavigationHandler.setApiService(bVIOnboardingDoneActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            BviOnboardingDoneInjector.injectPresenter(bVIOnboardingDoneActivity, provideSessionManager());
            return bVIOnboardingDoneActivity;
        }

        /**
         * Same shape as the BVI language helper, with OnboardingPermissionsInjector receiving the
         * BviStartFlow.
         */
        private BVIOnboardingPermissionsActivity injectOnboardingPermissionsMembers(BVIOnboardingPermissionsActivity bVIOnboardingPermissionsActivity) {
            NavigationHandler.setApiService(bVIOnboardingPermissionsActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            OnboardingPermissionsInjector.setBviStartFlow(bVIOnboardingPermissionsActivity, provideSessionManager());
            return bVIOnboardingPermissionsActivity;
        }

        /**
         * Gets the VideoPreview from provideVideoService, the same source used for the BVI main,
         * chat and organization screens.
         */
        private BVIPermissionsActivity injectPermissionsMembers(BVIPermissionsActivity bVIPermissionsActivity) {
            NavigationHandler.setApiService(bVIPermissionsActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            BVIPermissionsInjector.setVideoPreview(bVIPermissionsActivity, (VideoPreview) Checks.checkNotNullValue(this.dependencies.provideVideoService()));
            return bVIPermissionsActivity;
        }

        /**
         * The ImageLoader here comes from provideApiClient, as for IncomingCallActivity, while
         * ChatActivity takes its ImageLoader from provideApiClientAlt.
         */
        private BVIGarnoNorOrganizationDetailActivity injectHelpOrganizationMembers(BVIGarnoNorOrganizationDetailActivity bVIGarnoNorOrganizationDetailActivity) {
            NavigationHandler.setApiService(bVIGarnoNorOrganizationDetailActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            HelpOrganizationInjector.setImageLoader(bVIGarnoNorOrganizationDetailActivity, (ImageLoader) Checks.checkNotNullValue(this.dependencies.provideApiClient()));
            HelpOrganizationInjector.setVideoPreview(bVIGarnoNorOrganizationDetailActivity, (VideoPreview) Checks.checkNotNullValue(this.dependencies.provideVideoService()));
            return bVIGarnoNorOrganizationDetailActivity;
        }

        /**
         * provideAuthHelper and provideSessionManager each call provideCallState and
         * provideUserRepository, so one boot injection requests two PermissionHelpers and reads
         * the CurrentUser twice; the header model is set before the start flow.
         */
        private BootActivity injectBootMembers(BootActivity bootActivity) {
            NavigationHandler.setApiService(bootActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            BootInjector.setHeaderModel(bootActivity, provideAuthHelper());
            BootInjector.setBviStartFlow(bootActivity, provideSessionManager());
            return bootActivity;
        }

        /**
         * Besides the shared ApiService2, only the AppConfig2 from provideCacheService is
         * injected.
         */
        private CameraCaptureActivity injectCameraCaptureMembers(CameraCaptureActivity cameraCaptureActivity) {
            NavigationHandler.setApiService(cameraCaptureActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            CameraCaptureInjector.setAppConfig(cameraCaptureActivity, (AppConfig2) Checks.checkNotNullValue(this.dependencies.provideCacheService()));
            return cameraCaptureActivity;
        }

        /**
         * The chat presenter is built from the ActivityModule alone; the ImageLoader and
         * VideoPreview come from the app component.
         */
        private ChatActivity injectChatMembers(ChatActivity chatActivity) {
            NavigationHandler.setApiService(chatActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            ChatInjector.setImageLoader(chatActivity, (ImageLoader) Checks.checkNotNullValue(this.dependencies.provideApiClientAlt()));
            ChatInjector.setChatPresenter(chatActivity, ChatPresenterProvider.provideChatPresenter(this.module));
            ChatInjector.setVideoPreview(chatActivity, (VideoPreview) Checks.checkNotNullValue(this.dependencies.provideVideoService()));
            return chatActivity;
        }

        /**
         * Receives only the shared ApiService2.
         */
        private DeleteUserActivity injectDeleteUserMembers(DeleteUserActivity deleteUserActivity) {
            NavigationHandler.setApiService(deleteUserActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            return deleteUserActivity;
        }

        /**
         * ImageLoader from provideApiClient and AudioRouter from provideLocationService, set in
         * that order after the ApiService2.
         */
        private IncomingCallActivity injectIncomingCallMembers(IncomingCallActivity incomingCallActivity) {
            NavigationHandler.setApiService(incomingCallActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            IncomingCallInjector.setImageLoader(incomingCallActivity, (ImageLoader) Checks.checkNotNullValue(this.dependencies.provideApiClient()));
            IncomingCallInjector.setAudioRouter(incomingCallActivity, (AudioRouter) Checks.checkNotNullValue(this.dependencies.provideLocationService()));
            return incomingCallActivity;
        }

        /**
         * Sets the start flow before the header model, the reverse of the boot helper; each of the
         * two builds its own PermissionHelper request.
         */
        private LoginActivity injectLoginMembers(LoginActivity loginActivity) {
            NavigationHandler.setApiService(loginActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            LoginInjector.setBviStartFlow(loginActivity, provideSessionManager());
            LoginInjector.setHeaderModel(loginActivity, provideAuthHelper());
            return loginActivity;
        }

        /**
         * The consent flow is the PermissionHelper itself, built from the ActivityModule and its
         * context with no app-component values.
         */
        private MarketingConsentActivity injectMarketingConsentMembers(MarketingConsentActivity marketingConsentActivity) {
            NavigationHandler.setApiService(marketingConsentActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            MarketingConsentBinder.setConsentFlow(marketingConsentActivity, provideCallState());
            return marketingConsentActivity;
        }

        /**
         * AppFragment goes through the same NavigationHandler setter as the activities and
         * receives nothing else.
         */
        private AppFragment injectFragmentMembers(AppFragment appFragment) {
            NavigationHandler.setApiService(appFragment, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            return appFragment;
        }

        /**
         * Same two values and order as the login helper, with SsoLoginInjector as receiver.
         */
        private SSOLoginActivity injectSsoLoginMembers(SSOLoginActivity sSOLoginActivity) {
            NavigationHandler.setApiService(sSOLoginActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            SsoLoginInjector.setBviStartFlow(sSOLoginActivity, provideSessionManager());
            SsoLoginInjector.setHeaderModel(sSOLoginActivity, provideAuthHelper());
            return sSOLoginActivity;
        }

        /**
         * The Flag comes from provideNetworkMonitor, the source the volunteer rating, thank-you
         * and share screens also use for their trackers.
         */
        private SightedCallActivity injectSightedCallMembers(SightedCallActivity sightedCallActivity) {
            NavigationHandler.setApiService(sightedCallActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            SightedCallInjector.setNotificationDisplay(sightedCallActivity, (NotificationDisplay) Checks.checkNotNullValue(this.dependencies.provideNotificationClient()));
            SightedCallInjector.setFlag(sightedCallActivity, (Flag) Checks.checkNotNullValue(this.dependencies.provideNetworkMonitor()));
            SightedCallInjector.setAudioRouter(sightedCallActivity, (AudioRouter) Checks.checkNotNullValue(this.dependencies.provideLocationService()));
            return sightedCallActivity;
        }

        /**
         * Only an AudioRouter is added to the shared ApiService2.
         */
        private SightedDemoCallIncomingActivity injectSightedDemoCallMembers(SightedDemoCallIncomingActivity sightedDemoCallIncomingActivity) {
            NavigationHandler.setApiService(sightedDemoCallIncomingActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            SightedDemoCallInjector.setAudioRouter(sightedDemoCallIncomingActivity, (AudioRouter) Checks.checkNotNullValue(this.dependencies.provideLocationService()));
            return sightedDemoCallIncomingActivity;
        }

        /**
         * Mirrors the BVI main helper's first two values through SightedMainInjector.
         */
        private SightedMainActivity injectSightedMainMembers(SightedMainActivity sightedMainActivity) {
            NavigationHandler.setApiService(sightedMainActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            SightedMainInjector.setAppConfig(sightedMainActivity, (AppConfig2) Checks.checkNotNullValue(this.dependencies.provideCacheService()));
            SightedMainInjector.setPreviousTabIdPreference(sightedMainActivity, (IntPreference) Checks.checkNotNullValue(this.dependencies.provideSchedulerPrimary()));
            return sightedMainActivity;
        }

        /**
         * Gets a HeaderModel only, so one PermissionHelper and one CurrentUser read per injection.
         */
        private SightedOnboardingPermissionsActivity injectSightedOnboardingMembers(SightedOnboardingPermissionsActivity sightedOnboardingPermissionsActivity) {
            NavigationHandler.setApiService(sightedOnboardingPermissionsActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            SightedOnboardingInjector.setHeaderModel(sightedOnboardingPermissionsActivity, provideAuthHelper());
            return sightedOnboardingPermissionsActivity;
        }

        /**
         * Start flow first, then header model, matching the login and SSO helpers.
         */
        private SignupActivity injectSignupMembers(SignupActivity signupActivity) {
            NavigationHandler.setApiService(signupActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            SignupInjector.setBviStartFlow(signupActivity, provideSessionManager());
            SignupInjector.setHeaderModel(signupActivity, provideAuthHelper());
            return signupActivity;
        }

        /**
         * Skips NavigationHandler.setApiService; its only value is the CurrentUser, passed as the
         * view model.
         */
        private UserBlockedActivity injectUserBlockedMembers(UserBlockedActivity userBlockedActivity) {
            UserBlockedActivityInjector.setViewModel(userBlockedActivity, (CurrentUser) Checks.checkNotNullValue(this.dependencies.provideUserRepository()));
            return userBlockedActivity;
        }

        /**
         * Header model first, then start flow, the order used by the boot helper.
         */
        private VerifyEmailActivity injectVerifyEmailMembers(VerifyEmailActivity verifyEmailActivity) {
            NavigationHandler.setApiService(verifyEmailActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            VerifyEmailInjector.setHeaderModel(verifyEmailActivity, provideAuthHelper());
            VerifyEmailInjector.setBviStartFlow(verifyEmailActivity, provideSessionManager());
            return verifyEmailActivity;
        }

        /**
         * Unlike the BVI language screen, this one receives a HeaderModel and no BviStartFlow.
         */
        private VolunteerOnboardingChoosePrimaryLanguageActivity injectVolunteerLanguageMembers(VolunteerOnboardingChoosePrimaryLanguageActivity volunteerOnboardingChoosePrimaryLanguageActivity) {
            NavigationHandler.setApiService(volunteerOnboardingChoosePrimaryLanguageActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            VolunteerLanguageInjector.setHeaderModel(volunteerOnboardingChoosePrimaryLanguageActivity, provideAuthHelper());
            return volunteerOnboardingChoosePrimaryLanguageActivity;
        }

        /**
         * The presenter here is the HeaderModel from provideAuthHelper.
         */
        private VolunteerOnboardingDoneActivity injectVolunteerOnboardingDoneMembers(VolunteerOnboardingDoneActivity volunteerOnboardingDoneActivity) {
            NavigationHandler.setApiService(volunteerOnboardingDoneActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            VolunteerOnboardingDoneInjector.injectPresenter(volunteerOnboardingDoneActivity, provideAuthHelper());
            return volunteerOnboardingDoneActivity;
        }

        /**
         * The Flag from provideNetworkMonitor is bound as this screen's tracker.
         */
        private VolunteerRatingReportActivity injectVolunteerRatingMembers(VolunteerRatingReportActivity volunteerRatingReportActivity) {
            NavigationHandler.setApiService(volunteerRatingReportActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            RatingReportTrackerBinder.bindTracker(volunteerRatingReportActivity, (Flag) Checks.checkNotNullValue(this.dependencies.provideNetworkMonitor()));
            return volunteerRatingReportActivity;
        }

        /**
         * Skips NavigationHandler.setApiService and binds only the Flag as tracker.
         */
        private VolunteerReportThankYouActivity injectVolunteerThankYouMembers(VolunteerReportThankYouActivity volunteerReportThankYouActivity) {
            ThankYouTrackerBinder.bindTracker(volunteerReportThankYouActivity, (Flag) Checks.checkNotNullValue(this.dependencies.provideNetworkMonitor()));
            return volunteerReportThankYouActivity;
        }

        /**
         * Same tracker source as the rating and thank-you screens, plus the shared ApiService2.
         */
        private VolunteerShareCallExperienceActivity injectVolunteerShareMembers(VolunteerShareCallExperienceActivity volunteerShareCallExperienceActivity) {
            NavigationHandler.setApiService(volunteerShareCallExperienceActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            ShareTrackerBinder.bindTracker(volunteerShareCallExperienceActivity, (Flag) Checks.checkNotNullValue(this.dependencies.provideNetworkMonitor()));
            return volunteerShareCallExperienceActivity;
        }

        /**
         * The presenter binding receives the NotificationDisplay from provideNotificationClient,
         * the same source as the sighted call screen.
         */
        private VolunteerTestCallVideoActivity injectVolunteerTestCallMembers(VolunteerTestCallVideoActivity volunteerTestCallVideoActivity) {
            NavigationHandler.setApiService(volunteerTestCallVideoActivity, (ApiService2) Checks.checkNotNullValue(this.dependencies.provideStorageClient()));
            TestCallPresenterBinder.bindPresenter(volunteerTestCallVideoActivity, (NotificationDisplay) Checks.checkNotNullValue(this.dependencies.provideNotificationClient()));
            return volunteerTestCallVideoActivity;
        }

        /**
         * Resolves a context from the ActivityModule through ActivityContextProvider, then passes
         * module and context to PermissionFactory; each call repeats both steps.
         */
        private PermissionHelper provideCallState() {
            ActivityModule module = this.module;
            return PermissionFactory.providePermission(module, ActivityContextProvider.provideContext(module));
        }

        /**
         * Combines the PermissionModelFactory, a new provideCallState request and the CurrentUser;
         * used by the boot, login, SSO, signup, verify-email and volunteer screens.
         */
        private HeaderModel provideAuthHelper() {
            return HeaderModelFactory.provideHeaderModel(this.activityModule, provideCallState(), (CurrentUser) Checks.checkNotNullValue(this.dependencies.provideUserRepository()));
        }

        /**
         * Each inject overload forwards to one private helper and discards the returned object,
         * since the helpers act on the passed instance directly.
         */
        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginMembers(loginActivity);

        }

        @Override
        public void inject(BVIPermissionsActivity bVIPermissionsActivity) {
            injectPermissionsMembers(bVIPermissionsActivity);

        }

        @Override
        public void inject(MarketingConsentActivity marketingConsentActivity) {
            injectMarketingConsentMembers(marketingConsentActivity);

        }

        @Override
        public void inject(VerifyEmailActivity verifyEmailActivity) {
            injectVerifyEmailMembers(verifyEmailActivity);

        }

        /**
         * Triggers the path that requests two PermissionHelpers, one through the header model and
         * one through the start flow.
         */
        @Override
        public void inject(BootActivity bootActivity) {
            injectBootMembers(bootActivity);

        }

        @Override
        public void inject(CameraCaptureActivity cameraCaptureActivity) {
            injectCameraCaptureMembers(cameraCaptureActivity);

        }

        @Override
        public void inject(SightedCallActivity sightedCallActivity) {
            injectSightedCallMembers(sightedCallActivity);

        }

        @Override
        public void inject(BVIOnboardingChoosePrimaryLanguageActivity bVIOnboardingChoosePrimaryLanguageActivity) {
            injectOnboardingLanguageMembers(bVIOnboardingChoosePrimaryLanguageActivity);

        }

        @Override
        public void inject(VolunteerRatingReportActivity volunteerRatingReportActivity) {
            injectVolunteerRatingMembers(volunteerRatingReportActivity);
        }

        @Override
        public void inject(BVIOnboardingDoneActivity bVIOnboardingDoneActivity) {
            injectOnboardingDoneMembers(bVIOnboardingDoneActivity);

        }

        @Override
        public void inject(DeleteUserActivity deleteUserActivity) {
            injectDeleteUserMembers(deleteUserActivity);

        }

        @Override
        public void inject(SightedDemoCallIncomingActivity sightedDemoCallIncomingActivity) {
            injectSightedDemoCallMembers(sightedDemoCallIncomingActivity);

        }

        @Override
        public void inject(VolunteerTestCallVideoActivity volunteerTestCallVideoActivity) {
            injectVolunteerTestCallMembers(volunteerTestCallVideoActivity);

        }

        @Override
        public void inject(IncomingCallActivity incomingCallActivity) {
            injectIncomingCallMembers(incomingCallActivity);

        }

        @Override
        public void inject(VolunteerReportThankYouActivity volunteerReportThankYouActivity) {
            injectVolunteerThankYouMembers(volunteerReportThankYouActivity);

        }

        @Override
        public void inject(SightedOnboardingPermissionsActivity sightedOnboardingPermissionsActivity) {
            injectSightedOnboardingMembers(sightedOnboardingPermissionsActivity);

        }

        @Override
        public void inject(AppFragment appFragment) {
            injectFragmentMembers(appFragment);

        }

        /**
         * Signup, login, SSO, verify-email and boot all receive both a BviStartFlow and a
         * HeaderModel.
         */
        @Override
        public void inject(SignupActivity signupActivity) {
            injectSignupMembers(signupActivity);

        }

        @Override
        public void inject(BVIOnboardingPermissionsActivity bVIOnboardingPermissionsActivity) {
            injectOnboardingPermissionsMembers(bVIOnboardingPermissionsActivity);

        }

        @Override
        public void inject(VolunteerShareCallExperienceActivity volunteerShareCallExperienceActivity) {
            injectVolunteerShareMembers(volunteerShareCallExperienceActivity);

        }

        @Override
        public void inject(BVIGarnoNorOrganizationDetailActivity bVIGarnoNorOrganizationDetailActivity) {
            injectHelpOrganizationMembers(bVIGarnoNorOrganizationDetailActivity);

        }

        @Override
        public void inject(BVICallActivity bVICallActivity) {
            injectCallActivityMembers(bVICallActivity);

        }

        @Override
        public void inject(SightedMainActivity sightedMainActivity) {
            injectSightedMainMembers(sightedMainActivity);

        }

        /**
         * This target and VolunteerReportThankYouActivity are the two that receive no ApiService2.
         */
        @Override
        public void inject(UserBlockedActivity userBlockedActivity) {
            injectUserBlockedMembers(userBlockedActivity);

        }

        @Override
        public void inject(SSOLoginActivity sSOLoginActivity) {
            injectSsoLoginMembers(sSOLoginActivity);

        }

        @Override
        public void inject(ChatActivity chatActivity) {
            injectChatMembers(chatActivity);

        }

        @Override
        public void inject(VolunteerOnboardingDoneActivity volunteerOnboardingDoneActivity) {
            injectVolunteerOnboardingDoneMembers(volunteerOnboardingDoneActivity);

        }

        @Override
        public void inject(BVIMainActivity bVIMainActivity) {
            injectMainActivityMembers(bVIMainActivity);

        }

        @Override
        public void inject(VolunteerOnboardingChoosePrimaryLanguageActivity volunteerOnboardingChoosePrimaryLanguageActivity) {
            injectVolunteerLanguageMembers(volunteerOnboardingChoosePrimaryLanguageActivity);

        }
    }

}
