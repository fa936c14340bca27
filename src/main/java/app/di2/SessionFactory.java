/*
 * Links the component's provider graph to AppModule2.createUserStore. The constructor only stores
 * references, and all resolution happens in get.
 */
package app.di2;

import app.core.CurrentUser;
import com.dradario.networking.ApiService2;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import preferences.BooleanPreference;
import preferences.DatePreference;
import preferences.IntPreference;
import preferences.StringPreference;

/**
 * Builds the CurrentUser from the module and nine inputs. get() resolves every input provider and
 * creates a new CurrentUser on each call. The component wraps this factory in DoubleCheck, so that
 * happens only once per component.
 */
public final class SessionFactory implements Provider<CurrentUser> {
  private final AppModule2 module;

  /**
   * Each provider field pairs by position with one createUserStore parameter.
   */
  private final Provider<BooleanPreference> userPreferencesProvider;

  private final Provider<StringPreference> userStringPreferenceProvider;

  private final Provider<ApiService2> apiService2Provider;

  private final Provider<BooleanPreference> secondaryPrefsStoreProvider;

  private final Provider<IntPreference> configStoreProvider;

  private final Provider<DatePreference> sessionStoreProvider;

  private final Provider<IntPreference> featureFlagsProvider;

  private final Provider<BooleanPreference> settingsRepositoryProvider;

  private final Provider<BooleanPreference> onboardingDoneDialogProvider;

  /**
   * Providers are stored without being called, so the component can create this factory before any
   * of its inputs exist.
   */
  public SessionFactory(AppModule2 module,
      Provider<BooleanPreference> userPreferencesProvider,
      Provider<StringPreference> userStringPreferenceProvider,
      Provider<ApiService2> apiService2Provider,
      Provider<BooleanPreference> secondaryPrefsStoreProvider,
      Provider<IntPreference> configStoreProvider, Provider<DatePreference> sessionStoreProvider,
      Provider<IntPreference> featureFlagsProvider,
      Provider<BooleanPreference> settingsRepositoryProvider,
      Provider<BooleanPreference> onboardingDoneDialogProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.userStringPreferenceProvider = userStringPreferenceProvider;
    this.apiService2Provider = apiService2Provider;
    this.secondaryPrefsStoreProvider = secondaryPrefsStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.onboardingDoneDialogProvider = onboardingDoneDialogProvider;
  }

  public static SessionFactory create(AppModule2 module,
      Provider<BooleanPreference> userPreferencesProvider,
      Provider<StringPreference> userStringPreferenceProvider,
      Provider<ApiService2> apiService2Provider,
      Provider<BooleanPreference> secondaryPrefsStoreProvider,
      Provider<IntPreference> configStoreProvider, Provider<DatePreference> sessionStoreProvider,
      Provider<IntPreference> featureFlagsProvider,
      Provider<BooleanPreference> settingsRepositoryProvider,
      Provider<BooleanPreference> onboardingDoneDialogProvider) {
    return new SessionFactory(module, userPreferencesProvider, userStringPreferenceProvider, apiService2Provider, secondaryPrefsStoreProvider, configStoreProvider, sessionStoreProvider, featureFlagsProvider, settingsRepositoryProvider, onboardingDoneDialogProvider);
  }

  /**
   * Argument order must match createUserStore. Four BooleanPreference and two IntPreference
   * arguments share types, so swapping two of them still compiles but passes the wrong preference.
   * A null result throws NullPointerException.
   */
  public static CurrentUser provideUserStore(AppModule2 instance,
      BooleanPreference userPreferences, StringPreference userStringPreference,
      ApiService2 apiService2, BooleanPreference secondaryPrefsStore, IntPreference configStore,
      DatePreference sessionStore, IntPreference featureFlags,
      BooleanPreference settingsRepository, BooleanPreference onboardingDoneDialog) {
    return Preconditions.checkNotNullFromProvides(instance.createUserStore(userPreferences, userStringPreference, apiService2, secondaryPrefsStore, configStore, sessionStore, featureFlags, settingsRepository, onboardingDoneDialog));
  }

  @Override
  public CurrentUser get() {
    // Inputs are resolved left to right. In the component all nine are memoized, so the first call
    // may build the network client chain and each preference once, and later calls reuse them.
    return provideUserStore(module, userPreferencesProvider.get(), userStringPreferenceProvider.get(), apiService2Provider.get(), secondaryPrefsStoreProvider.get(), configStoreProvider.get(), sessionStoreProvider.get(), featureFlagsProvider.get(), settingsRepositoryProvider.get(), onboardingDoneDialogProvider.get());
  }
}
