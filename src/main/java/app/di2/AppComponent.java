/*
 * Builds the activity-level object graph. AppComponentBuilder collects an ActivityModule and an
 * AppDependencies, creates default ViewModule, PermissionModelFactory and StorageModule instances
 * for any left unset, and hands all five to AppComponentImpl. AppComponentImpl implements the
 * ActivityComponent accessors by constructing each screen object with new on every call. Each
 * object draws on AppDependencies values, module factories and the private create helpers. Between
 * calls it keeps only the module references and two providers set up in initialize during
 * construction. Helpers such as createPermissionApi run again for each object that needs them, so
 * one accessor call can build several of them.
 */
package app.di2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.onboarding.CallInvitePresenter;
import app.onboarding.CallNotificationPresenter;
import app.onboarding.ChatPresenter;
import app.onboarding.TermsViewModel;
import app.onboarding.ServiceDirectoryViewModel;
import app.onboarding.EmailVerifyViewModel;
import app.onboarding.CallViewModel2;
import app.onboarding.OpeningHoursViewModel;
import app.onboarding.HomeCoordinator;
import app.onboarding.TermsViewModel2;
import app.onboarding.ResponderCallViewModel;
import app.onboarding.ConnectViewModel;
import app.onboarding.LanguageSettingsViewModel;
import app.onboarding.PendingRegistrationViewModel;
import app.onboarding.LanguageSettingsPresenter;
import app.onboarding.SSOLoginViewModel;
import app.onboarding.TextInputViewModel;
import app.onboarding.ChatImageFlow;
import app.onboarding.MarketingPreferences;
import app.onboarding.CallController;
import app.onboarding.NotificationControl;
import app.onboarding.LanguageSettingsPresenter2;
import app.onboarding.DeepLinkHandler;
import app.onboarding.GarnoNorViewModel;
import app.onboarding.ConnectErrorViewModel;
import app.onboarding.OnboardingViewModel;
import app.onboarding.ChatSessionFlow;
import app.onboarding.LoginFlow;
import app.onboarding.PlaceholderScreen;
import app.onboarding.SignupViewModel;
import app.onboarding.PermissionViewModel;
import app.onboarding.MobileCallPresenter;
import app.onboarding.LoginViewModel;
import app.onboarding.NotificationModalViewModel;
import app.onboarding.StartFlowViewModel;
import app.onboarding.ReportThankYouViewModel;
import app.onboarding.SignInViewModel;
import app.onboarding.ComposerViewModel;

import app.wearable2.MediaStreamingSession;
import rx.adapters.AnalyticsClient;
import app.elsaren.OrganizationUserRequestFactory;
import app.elsaren.UserRequestFactory;
import analytics.steps.StepTimingReporter;
import app.chat.ChatSessionSource;
import app.request.ChatGateway;
import app.startflow.BviStartFlow;
import app.startflow.HeaderModel;
import app.permission.PermissionApi;
import app.terms.TermsSource;

/**
 * Holds only the static builder entry point; the graph itself lives in the nested
 * AppComponentImpl.
 */
public abstract class AppComponent {

    /**
     * Each call returns a fresh builder with every module unset, so state from one builder never
     * leaks into another.
     */
    public static AppComponentBuilder builder() {
        return new AppComponent.AppComponentBuilder();
    }

    /**
     * Setters store a module and return the builder for chaining. build must come after
     * setActivityModule and setAppDependencies, or it throws.
     */
    public static final class AppComponentBuilder {
        private AppDependencies appDependencies;
        private ActivityModule activityModule;
        /**
         * Passed to the chat gateway, chat service and image uploader factories.
         */
        private StorageModule storageModule;
        /**
         * The PermissionModelFactory passed to BviStartFlowFactory and HeaderModelFactory.
         */
        private PermissionModelFactory cacheModule;
        /**
         * Passed to ErrorHandlerFactory and ErrorMapper when loginFlow builds its LoginFlow.
         */
        private ViewModule viewModule;

        /**
         * Private, so instances come only from AppComponent.builder().
         */
        private AppComponentBuilder() {
        }

        public AppComponentBuilder setAppDependencies(AppDependencies appDependencies) {
            // The argument goes through Preconditions.b before it is stored; calling the setter
            // again replaces the earlier value.
            this.appDependencies = Preconditions.b(appDependencies);
            return this;
        }

        public AppComponentBuilder setActivityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.b(activityModule);
            return this;
        }

        /**
         * Returns an AppComponentImpl typed as ActivityComponent, not as AppComponent.
         */
        public ActivityComponent build() {
            // Checked first, so when both required modules are missing, the IllegalStateException
            // names ActivityModule rather than AppDependencies.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);

            // Each optional module is created only while still null. Calling build twice on one
            // builder therefore reuses the same default instances.
            if(viewModule == null) {
                this.viewModule = new ViewModule();
            }

            if(cacheModule == null) {
                this.cacheModule = new PermissionModelFactory();
            }

            if(storageModule == null) {
                this.storageModule = new StorageModule();
            }

            // Checked only after the defaults are filled, so a missing AppDependencies is reported
            // once ActivityModule has passed.
            Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            // Each build makes a new AppComponentImpl, but components built from the same builder
            // share any defaulted modules.
            return new AppComponentImpl(activityModule, viewModule, cacheModule, storageModule, appDependencies);
        }
    }

    /**
     * No accessor caches its result, so two calls to the same accessor give two distinct top-level
     * objects.
     */
    private static final class AppComponentImpl implements ActivityComponent {

        private final ActivityModule activityModule;

        private final AppComponentImpl appComponentImpl = this;

        /**
         * Assigned in initialize rather than with the final fields, so it stays null until
         * initialize runs. It is read by createUserRequestFactory and callViewModel.
         */
        private Provider<analytics.steps.StepTimingReporter> stepTimingReporterProvider;

        private final ViewModule viewModule;

        private final StorageModule storageModule;

        private final AppDependencies dependencies;

        private final PermissionModelFactory cacheModule;

        /**
         * Holds a SwitchingProvider; it is the analytics source handed to ChannelFactory when the
         * step-timing provider is built.
         */
        private Provider<AnalyticsClient> pingServiceProvider;

        /**
         * The module fields are assigned before initialize runs. By the time any accessor can be
         * called, the fields and both providers are set.
         */
        private AppComponentImpl(ActivityModule activityModuleParam, ViewModule viewModuleParam, PermissionModelFactory cacheModuleParam, StorageModule storageModuleParam, AppDependencies dependenciesParam) {
            this.dependencies = dependenciesParam;
            this.cacheModule = cacheModuleParam;
            this.activityModule = activityModuleParam;
            this.viewModule = viewModuleParam;
            this.storageModule = storageModuleParam;
            initialize(activityModuleParam, viewModuleParam, cacheModuleParam, storageModuleParam, dependenciesParam);
        }

        /**
         * Each call builds its own PermissionApi through createPermissionApi and pairs it with the
         * call settings. Only callController uses it.
         */
        private OrganizationUserRequestFactory createOrganizationUserRequestFactory() {
            return ServiceBindingProvider.create(activityModule, Preconditions.c(dependencies.provideCallSettings()), createPermissionApi());
        }

        /**
         * Combines the PermissionModelFactory module, a new PermissionApi, the user repository and
         * the cache service. It is used by BootActivity injection, loginFlow and
         * startFlowViewModel.
         */
        private BviStartFlow createBviStartFlow() {
            return BviStartFlowFactory.create(cacheModule, createPermissionApi(), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCacheService()));
        }

        /**
         * Each call also builds a new ChatGateway and calls ChatImageUploaderFactory on
         * storageModule. chatPresenter and chatImageFlow each trigger their own
         * ChatServiceFactory.create call.
         */
        private ChatSessionSource createChatSessionSource() {
            return ChatServiceFactory.create(storageModule, Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideContext()), createChatGateway(), Preconditions.c(dependencies.provideGson()), ChatImageUploaderFactory.create(storageModule));
        }

        /**
         * Reached only through createChatSessionSource; it needs the alternate settings and the
         * token client from AppDependencies.
         */
        private ChatGateway createChatGateway() {
            return ChatGatewayFactory.create(storageModule, Preconditions.c(dependencies.provideSettingsAlt()), Preconditions.c(dependencies.provideTokenClient()));
        }

        /**
         * Runs once, from the constructor. The analytics provider must be assigned before the next
         * line, because ChannelFactory receives it.
         */
        private void initialize(ActivityModule activityModuleParam, ViewModule viewModuleParam, PermissionModelFactory cacheModuleParam, StorageModule storageModuleParam, AppDependencies dependenciesParam) {

            this.pingServiceProvider = new AppComponentImpl.SwitchingProvider(dependenciesParam);

            // The ChannelFactory result is passed through im.a_2.a before being stored; accessors
            // then call get() on the stored provider.
            this.stepTimingReporterProvider = im.a_2.a(ChannelFactory.create(activityModuleParam, pingServiceProvider));
        }

        /**
         * Takes a context derived from activityModule plus the device store. Only callController
         * uses it.
         */
        private MediaStreamingSession createMediaStreamingSession() {

            return AppComponentService.create(activityModule, ContextFactory.provideContext(activityModule), Preconditions.c(dependencies.provideDeviceStore()));
        }

        /**
         * Builds a new PermissionApi from activityModule and its context on every call. loginFlow
         * and startFlowViewModel therefore make two per call, one through createHeaderModel and
         * one through createBviStartFlow.
         */
        private PermissionApi createPermissionApi() {
            return LocaleProviderFactory.provideLocale(activityModule, ContextFactory.provideContext(activityModule));
        }

        /**
         * Calls stepTimingReporterProvider.get(), so it relies on initialize having run. Only
         * callViewModel uses it.
         */
        private UserRequestFactory createUserRequestFactory() {
            return UserRequestFactoryProvider.create(activityModule, Preconditions.c(dependencies.provideCallSettings()), createPermissionApi(), stepTimingReporterProvider.get());
        }

        /**
         * Built from activityModule, the storage client and the user repository. loginViewModel
         * and termsViewModel2 each trigger a separate TermsSourceFactory call.
         */
        private TermsSource createTermsSource() {
            return TermsSourceFactory.provideCache(activityModule, Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()));
        }

        /**
         * The value BootActivity stores as sightedStartFlow. It is built from the
         * PermissionModelFactory module, a new PermissionApi and the user repository.
         */
        private HeaderModel createHeaderModel() {
            return HeaderModelFactory.create(cacheModule, createPermissionApi(), Preconditions.c(dependencies.provideUserRepository()));
        }

        /**
         * Boot gets its own sighted and BVI start flows, each with its own PermissionApi.
         */
        @Override
        public void inject(com.dradario.ui.BootActivity bootActivity) {
            bootActivity.sightedStartFlow = createHeaderModel();
            bootActivity.bviStartFlow = createBviStartFlow();
        }

        /**
         * Needs the activity context as well as the user, call and cache services from
         * AppDependencies.
         */
        @Override
        public com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel rbmPromotionViewModel() {
            return new com.dradario.ui.rbm.rbmpromotion.RbmPromotionViewModel(Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideCacheService()), ContextFactory.provideContext(activityModule));
        }

        /**
         * Depends only on the promotion preference from AppDependencies.
         */
        @Override
        public com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesPromotionViewModel metaSmartGlassesPromotionViewModel() {
            return new com.dradario.ui.rbm.metasmartglassesgroupcallpromotion.MetaSmartGlassesPromotionViewModel(Preconditions.c(dependencies.provideMetaGlassesPromoPreference()));
        }

        /**
         * Argument order is call service, user repository, storage client, which differs from
         * loginViewModel and others that start with the storage client.
         */
        @Override
        public ConnectViewModel connectViewModel() {
            return new ConnectViewModel(Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideStorageClient()));
        }

        /**
         * One of two accessors that build a TermsSource through createTermsSource; the other is
         * termsViewModel2.
         */
        @Override
        public LoginViewModel loginViewModel() {
            return new LoginViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideCacheService()), createTermsSource(), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Takes six AppDependencies values and no module-built helpers.
         */
        @Override
        public DeepLinkHandler deepLinkHandler() {
            return new DeepLinkHandler(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideCacheService()), Preconditions.c(dependencies.provideVideoService()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * The only accessor here whose constructor takes no arguments.
         */
        @Override
        public PlaceholderScreen placeholderScreen() {
            return new PlaceholderScreen();
        }

        /**
         * Uses just the data cache and the notification client.
         */
        @Override
        public CallNotificationPresenter callNotificationPresenter() {
            return new CallNotificationPresenter(Preconditions.c(dependencies.provideDataCache()), Preconditions.c(dependencies.provideNotificationClient()));
        }

        /**
         * Builds both start flows, which means two new PermissionApi instances per call, plus an
         * error handler and an error mapper from viewModule.
         */
        @Override
        public LoginFlow loginFlow() {
            return new LoginFlow(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideResources()), ErrorHandlerFactory.create(viewModule), ErrorMapper.create(viewModule), createBviStartFlow(), createHeaderModel(), Preconditions.c(dependencies.provideCallService()));
        }

        @Override
        public MarketingPreferences marketingPreferences() {
            return new MarketingPreferences(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()));
        }

        /**
         * Combines the storage client and user repository with the network monitor, which
         * mobileCallPresenter also takes.
         */
        @Override
        public CallInvitePresenter callInvitePresenter() {
            return new CallInvitePresenter(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideNetworkMonitor()), Preconditions.c(dependencies.provideUserRepository()));
        }

        /**
         * One call builds an OrganizationUserRequestFactory and a MediaStreamingSession. It calls
         * ContextFactory.provideContext three times: once directly and once inside each of those
         * two helpers.
         */
        @Override
        public CallController callController() {
            return new CallController(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideCallSettings()), Preconditions.c(dependencies.provideDataCache()), ContextFactory.provideContext(activityModule), createOrganizationUserRequestFactory(), createMediaStreamingSession(), Preconditions.c(dependencies.provideSessionStore()), Preconditions.c(dependencies.provideVenueService()), Preconditions.c(dependencies.provideTimerService()), ContextServiceFactory.provideContextService(activityModule));
        }

        /**
         * Analytics comes from AnalyticsFactory on activityModule, not from AppDependencies;
         * chatPresenter and chatImageFlow use the same factory.
         */
        @Override
        public ComposerViewModel composerViewModel() {
            return new ComposerViewModel(AnalyticsFactory.provideAnalytics(activityModule), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public NotificationControl notificationControl() {
            return new NotificationControl(Preconditions.c(dependencies.provideNotificationClient()));
        }

        /**
         * Goes through createChatSessionSource on each call, so the gateway and uploader are
         * rebuilt too.
         */
        @Override
        public ChatPresenter chatPresenter() {
            return new ChatPresenter(Preconditions.c(dependencies.provideStorageClient()), createChatSessionSource(), AnalyticsFactory.provideAnalytics(activityModule), Preconditions.c(dependencies.provideResources()), Preconditions.c(dependencies.provideSessionStore()), Preconditions.c(dependencies.provideRatingStore()), Preconditions.c(dependencies.provideCacheService()));
        }

        @Override
        public SignInViewModel provideSignInViewModel() {
            return new SignInViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public ResponderCallViewModel responderCallViewModel() {
            return new ResponderCallViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Follows the same createTermsSource path as loginViewModel.
         */
        @Override
        public TermsViewModel2 termsViewModel2() {
            return new TermsViewModel2(createTermsSource(), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Takes the same four values, in the same order, as languageSettingsPresenter2;
         * languageSettingsViewModel adds resources after them.
         */
        @Override
        public LanguageSettingsPresenter languageSettingsPresenter() {
            return new LanguageSettingsPresenter(Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideLoginService()), Preconditions.c(dependencies.provideSettingsRepository()));
        }

        @Override
        public OnboardingViewModel onboardingModel() {
            return new OnboardingViewModel(Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideCacheService()), Preconditions.c(dependencies.provideTextToSpeechEngine()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Takes a task scheduler from SchedulerFactory on activityModule;
         * serviceDirectoryViewModel makes the same call.
         */
        @Override
        public OpeningHoursViewModel openingHoursViewModel() {
            return new OpeningHoursViewModel(SchedulerFactory.provideTaskScheduler(activityModule), Preconditions.c(dependencies.provideSettingsRepository()));
        }

        @Override
        public HomeCoordinator homeCoordinator() {
            return new HomeCoordinator(ContextFactory.provideContext(activityModule), Preconditions.c(dependencies.provideCacheService()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideNotificationClient()), Preconditions.c(dependencies.provideTextToSpeechEngine()));
        }

        @Override
        public LanguageSettingsViewModel languageSettingsViewModel() {
            return new LanguageSettingsViewModel(Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideLoginService()), Preconditions.c(dependencies.provideSettingsRepository()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Takes a config from ConfigFactory2 on activityModule; serviceDirectoryViewModel is the
         * other caller of that factory.
         */
        @Override
        public GarnoNorViewModel garnoNorViewModel() {
            return new GarnoNorViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideCacheService()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideAuthStore()), Preconditions.c(dependencies.provideCallService()), ConfigFactory2.provideConfig(activityModule), Preconditions.c(dependencies.provideGarnoNorPreference()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public ReportThankYouViewModel reportThankYouViewModel() {
            return new ReportThankYouViewModel(Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public TermsViewModel termsViewModel() {
            return new TermsViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * The only accessor here that reads the image loader from AppDependencies.
         */
        @Override
        public MobileCallPresenter mobileCallPresenter() {
            return new MobileCallPresenter(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideCallSettings()), Preconditions.c(dependencies.provideNetworkMonitor()), Preconditions.c(dependencies.provideImageLoader()), Preconditions.c(dependencies.provideNotificationClient()));
        }

        /**
         * Its error source comes from ConnectErrorSourceFactory on activityModule.
         */
        @Override
        public ConnectErrorViewModel connectErrorViewModel() {
            return new ConnectErrorViewModel(ConnectErrorSourceFactory.create(activityModule), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Like chatPresenter, builds its own ChatSessionSource through a separate factory call.
         */
        @Override
        public ChatImageFlow chatImageFlow() {
            return new ChatImageFlow(createChatSessionSource(), AnalyticsFactory.provideAnalytics(activityModule), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Calls stepTimingReporterProvider.get() twice per call: once inside
         * createUserRequestFactory and once for the last argument. Whether both return the same
         * object depends on the wrapped provider.
         */
        @Override
        public CallViewModel2 callViewModel() {
            return new CallViewModel2(ContextFactory.provideContext(activityModule), Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideRbmFlag()), Preconditions.c(dependencies.provideCallSettings()), Preconditions.c(dependencies.provideDataCache()), createUserRequestFactory(), Preconditions.c(dependencies.provideCallFlag()), Preconditions.c(dependencies.provideFavoriteStore()), Preconditions.c(dependencies.provideCacheService()), stepTimingReporterProvider.get());
        }

        /**
         * Receives the same pair of start flows that BootActivity gets, so each call creates two
         * PermissionApi instances.
         */
        @Override
        public StartFlowViewModel startFlowViewModel() {
            return new StartFlowViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()), createHeaderModel(), createBviStartFlow(), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public SSOLoginViewModel ssoLoginViewModel() {
            return new SSOLoginViewModel(Preconditions.c(dependencies.provideAuthClient()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCacheService()), Preconditions.c(dependencies.provideMetaDummy()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public NotificationModalViewModel notificationModalViewModel() {
            return new NotificationModalViewModel(Preconditions.c(dependencies.provideNotificationClient()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideDataCache()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Builds a new PermissionApi directly, one per call.
         */
        @Override
        public PermissionViewModel permissionViewModel() {
            return new PermissionViewModel(createPermissionApi(), Preconditions.c(dependencies.provideUserRepository()));
        }

        @Override
        public EmailVerifyViewModel emailVerifyViewModel() {
            return new EmailVerifyViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideSessionState()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public SignupViewModel signupViewModel() {
            return new SignupViewModel(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideCallService()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public PendingRegistrationViewModel providePendingRegistrationViewModel() {
            return new PendingRegistrationViewModel(Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public TextInputViewModel textInputViewModel() {
            return new TextInputViewModel(ContextFactory.provideContext(activityModule));
        }

        @Override
        public LanguageSettingsPresenter2 languageSettingsPresenter2() {
            return new LanguageSettingsPresenter2(Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideLoginService()), Preconditions.c(dependencies.provideSettingsRepository()));
        }

        /**
         * Takes nine values. Context, scheduler and config come from activityModule; the other six
         * come from AppDependencies.
         */
        @Override
        public ServiceDirectoryViewModel serviceDirectoryViewModel() {
            return new ServiceDirectoryViewModel(ContextFactory.provideContext(activityModule), Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideCacheService()), SchedulerFactory.provideTaskScheduler(activityModule), Preconditions.c(dependencies.provideSettingsRepository()), ConfigFactory2.provideConfig(activityModule), Preconditions.c(dependencies.provideUserRepository()), Preconditions.c(dependencies.provideRatingService()), Preconditions.c(dependencies.provideResources()));
        }

        @Override
        public ChatSessionFlow chatSessionFlow() {
            return new ChatSessionFlow(Preconditions.c(dependencies.provideStorageClient()), Preconditions.c(dependencies.provideResources()));
        }

        /**
         * Returns the call service as the AnalyticsClient. It holds only the dependencies
         * reference and keeps no result, so every get() asks AppDependencies again.
         */
        private static final class SwitchingProvider implements Provider<AnalyticsClient> {

            private final AppDependencies dependencies;

            SwitchingProvider(AppDependencies dependenciesParam) {
                this.dependencies = dependenciesParam;
            }

            @Override
            public AnalyticsClient get() {

                return Preconditions.c(dependencies.provideCallService());
            }
        }
    }
}
