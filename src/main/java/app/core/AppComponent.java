/*
 * Holds one reference to each of nineteen app-wide collaborators, from the user and device stores
 * to the API service, Gson and configuration. The nested Builder collects them through chained
 * setters, and build() passes them all to the constructor. The component only hands them back
 * through getters. Nothing is checked or created here, so any collaborator whose setter was never
 * called is stored as null, and its getter, if it has one, returns null.
 */
package app.core;

import app.config.AppConfig2;
import app.connectivity.ConnectivityMonitor;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationListener;
import app.permission.PermissionApi;
import app.terms.TermsSource;

import com.dradario.networking.ApiService2;
import com.google.gson.Gson;

import preferences.BooleanPreference;

import rx.adapters.AnalyticsClient;

public class AppComponent {
	private CurrentUser userRepository;
	private DeviceRepository deviceRepository;
	private NameStore authRepository;
	private Gson gson;
	private ApiService2 apiService;
	private NotificationListener storage;
	private SupportedLanguages analytics;
	private TermsSource logger;
	private LocaleProvider connectivity;
	private ForegroundSource permissions;
	private SessionState sessionState;
	private AnalyticsClient pushService;
	private PermissionApi settingsStore;
	private ConnectivityMonitor featureFlags;
	private BooleanPreference ioScheduler;
	private BooleanPreference mainScheduler;
	private TimeZoneProvider timeZoneProvider;
	private NotificationChannelRegistry cacheManager;
	private AppConfig2 appInfo;

	/**
	 * Assigns each argument by reference to the field of the same name, with no copies or null
	 * checks. Parameters are matched by position, and ioScheduler and mainScheduler share the type
	 * BooleanPreference, so swapping those two at a call site compiles yet puts each in the
	 * other's field.
	 */
	public AppComponent(
			CurrentUser userRepository,
			DeviceRepository deviceRepository,
			NameStore authRepository,
			Gson gson,
			ApiService2 apiService,
			NotificationListener storage,
			SupportedLanguages analytics,
			TermsSource logger,
			LocaleProvider connectivity,
			ForegroundSource permissions,
			SessionState sessionState,
			AnalyticsClient pushService,
			PermissionApi settingsStore,
			ConnectivityMonitor featureFlags,
			BooleanPreference ioScheduler,
			BooleanPreference mainScheduler,
			TimeZoneProvider timeZoneProvider,
			NotificationChannelRegistry cacheManager,
			AppConfig2 appInfo) {
		this.userRepository = userRepository;
		this.deviceRepository = deviceRepository;
		this.authRepository = authRepository;
		this.gson = gson;
		this.apiService = apiService;
		this.storage = storage;
		this.analytics = analytics;
		this.logger = logger;
		this.connectivity = connectivity;
		this.permissions = permissions;
		this.sessionState = sessionState;
		this.pushService = pushService;
		this.settingsStore = settingsStore;
		this.featureFlags = featureFlags;
		this.ioScheduler = ioScheduler;
		this.mainScheduler = mainScheduler;
		this.timeZoneProvider = timeZoneProvider;
		this.cacheManager = cacheManager;
		this.appInfo = appInfo;
	}

	/**
	 * Like the other getters, returns the object given at construction, the same reference on
	 * every call, or null if the builder never set it.
	 */
	public AnalyticsClient getPushService() {
		return pushService;
	}

	public ApiService2 getApiService() {
		return apiService;
	}

	public AppConfig2 getAppInfo() {
		return appInfo;
	}

	public ConnectivityMonitor getFeatureFlags() {
		return featureFlags;
	}

	public CurrentUser getUserRepository() {
		return userRepository;
	}

	public LocaleProvider getConnectivity() {
		return connectivity;
	}

	/**
	 * Returns the SessionState the builder received; the component does not create one itself.
	 */
	public SessionState getSessionState() {
		return sessionState;
	}

	public NotificationChannelRegistry getCacheManager() {
		return cacheManager;
	}

	public PermissionApi getSettingsStore() {
		return settingsStore;
	}

	public SupportedLanguages getAnalytics() {
		return analytics;
	}

	public ForegroundSource getPermissions() {
		return permissions;
	}

	/**
	 * Mutable collector for the nineteen constructor arguments. Every field starts as null. Each
	 * setter overwrites its field and returns this same builder, so calls can be chained in any
	 * order, and a repeated call to a setter keeps only the last value.
	 */
	public static class Builder {
		private CurrentUser userRepository;
		private DeviceRepository deviceRepository;
		private NameStore authRepository;
		private Gson gson;
		private ApiService2 apiService;
		private NotificationListener storage;
		private SupportedLanguages analytics;
		private TermsSource logger;
		private LocaleProvider connectivity;
		private ForegroundSource permissions;
		private SessionState sessionState;
		private AnalyticsClient pushService;
		private PermissionApi settingsStore;
		private ConnectivityMonitor featureFlags;
		private BooleanPreference ioScheduler;
		private BooleanPreference mainScheduler;
		private TimeZoneProvider timeZoneProvider;
		private NotificationChannelRegistry cacheManager;
		private AppConfig2 appInfo;

		public Builder() {
		}

		/**
		 * Each setter takes exactly its field's type and stores the value unchanged, so passing
		 * null clears a value set earlier.
		 */
		public Builder setPushService(AnalyticsClient pushService) {
			this.pushService = pushService;
			return this;
		}

		public Builder setApiService(ApiService2 apiService) {
			this.apiService = apiService;
			return this;
		}

		public Builder setAppInfo(AppConfig2 appInfo) {
			this.appInfo = appInfo;
			return this;
		}

		public Builder setPermissions(ForegroundSource permissions) {
			this.permissions = permissions;
			return this;
		}

		/**
		 * Passes the current field values in the constructor's parameter order, which must be kept
		 * in step with it by hand. The builder is not reset, so a second build() yields another
		 * component sharing the same collaborators, and later setter calls affect only components
		 * built afterwards.
		 */
		public AppComponent build() {
			return new AppComponent(
					userRepository,
					deviceRepository,
					authRepository,
					gson,
					apiService,
					storage,
					analytics,
					logger,
					connectivity,
					permissions,
					sessionState,
					pushService,
					settingsStore,
					featureFlags,
					ioScheduler,
					mainScheduler,
					timeZoneProvider,
					cacheManager,
					appInfo
			);
		}

		public Builder setFeatureFlags(ConnectivityMonitor featureFlags) {
			this.featureFlags = featureFlags;
			return this;
		}

		public Builder setDeviceRepository(DeviceRepository deviceRepository) {
			this.deviceRepository = deviceRepository;
			return this;
		}

		public Builder setUserRepository(CurrentUser userRepository) {
			this.userRepository = userRepository;
			return this;
		}

		public Builder setAuthRepository(NameStore authRepository) {
			this.authRepository = authRepository;
			return this;
		}

		public Builder setGson(Gson gson) {
			this.gson = gson;
			return this;
		}

		/**
		 * setMainScheduler and setIoScheduler both take a BooleanPreference, so the compiler
		 * cannot catch a value handed to the wrong one; the two are stored and passed on
		 * separately.
		 */
		public Builder setMainScheduler(BooleanPreference mainScheduler) {
			this.mainScheduler = mainScheduler;
			return this;
		}

		public Builder setIoScheduler(BooleanPreference ioScheduler) {
			this.ioScheduler = ioScheduler;
			return this;
		}

		public Builder setConnectivity(LocaleProvider connectivity) {
			this.connectivity = connectivity;
			return this;
		}

		public Builder setSessionState(SessionState sessionState) {
			this.sessionState = sessionState;
			return this;
		}

		public Builder setCacheManager(NotificationChannelRegistry cacheManager) {
			this.cacheManager = cacheManager;
			return this;
		}

		public Builder setSettingsStore(PermissionApi settingsStore) {
			this.settingsStore = settingsStore;
			return this;
		}

		public Builder setStorage(NotificationListener storage) {
			this.storage = storage;
			return this;
		}

		public Builder setAnalytics(SupportedLanguages analytics) {
			this.analytics = analytics;
			return this;
		}

		public Builder setLogger(TermsSource logger) {
			this.logger = logger;
			return this;
		}

		public Builder setTimeZoneProvider(TimeZoneProvider timeZoneProvider) {
			this.timeZoneProvider = timeZoneProvider;
			return this;
		}
	}
}
