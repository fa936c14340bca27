/*
 * Builds the ApiServices component, whose methods each construct a new screen view model from
 * services exposed by the parent AppComponent2. builder() and newBuilder() return equivalent
 * Builders. The only required input is the parent component, and build() fails without it. Every
 * accessor queries the parent again on each call, casts the result and null-checks it. A missing
 * parent service therefore surfaces as NullPointerException when that screen's view model is
 * requested, not when the component is built. No view model is cached between calls.
 */
package app.di2;

import app.support.NotificationsViewModel;

import android.content.Context;
import android.content.res.Resources;

import com.dradario.networking.ApiService2;
import com.dradario.networking.CallInvoker;
import com.dradario.networking.SuspendingApi;

import app.account.AccountRootViewModel;
import app.account.ChangeEmailViewModel;
import app.account.ChangePasswordViewModel;
import app.account.PersonalDetailsViewModel;
import app.config.AppConfig2;
import app.core.AppComponent;
import app.core.CurrentUser;
import app.core.LocaleProvider;
import app.core.SupportedLanguages;
import app.core.SessionState;
import app.foreground.ForegroundSource;
import app.support.BviHomeViewModel;
import app.support.ChatHistoryViewModel;
import app.support.ServiceDirectoryRootScreenViewModel;
import app.support.SessionActions;
import app.home.SupportContactViewModel;
import app.support.SupportViewModel;
import app.language.LanguageChooserViewModel;
import app.language.LanguageFilterViewModel;
import app.language.SecondaryLanguageViewModel;
import com.dradario.logging.MemoryLogTree;
import app.notifications.NotificationDisplay;
import valnovia.LegalLinkHandler;
import valnovia.VideoSharingViewModel;
import app.wearable.RbmPromoViewModel;
import app.wearable.WearableLogViewModel;
import app.wearable2.DeviceDumpCollector;

import dagger.internal.Preconditions;

import preferences.BooleanPreference;
import preferences.IntPreference;
import preferences.StringPreference;

public abstract class DaggerScreenComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Same as newBuilder(); both return an empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent2 appDependencies;

    private Builder() {
    }

    public Builder setAppDependencies(AppComponent2 appDependencies) {
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    /**
     * Alias for setAppDependencies, so it also rejects null and overwrites any parent set earlier.
     */
    public Builder rootComponent(AppComponent2 appDependencies) {
      return setAppDependencies(appDependencies);
    }

    /**
     * IllegalStateException if no parent component was set through either setter.
     */
    public ApiServices build() {
      Preconditions.checkBuilderRequirement(appDependencies, AppComponent2.class);
      return new ScreenComponentImpl(appDependencies);
    }

    /**
     * Only checks the argument for null and returns this builder. The module is not kept, so
     * calling this does not change what build() produces.
     */
    public Builder screenModule(ScreenModule uiModule) {
      Preconditions.checkNotNull(uiModule);
      return this;
    }
  }

  /**
   * Holds only the parent component. Each method below pulls its dependencies from it at call
   * time.
   */
  private static final class ScreenComponentImpl implements ApiServices {
    private final AppComponent2 appDependencies;

    private final ScreenComponentImpl self = this;

    private ScreenComponentImpl(AppComponent2 appDependencies) {

      this.appDependencies = appDependencies;
    }

    @Override
    public ChangePasswordViewModel authApi() {
      // Passes storage client, current user and resources in the order ChangePasswordViewModel's
      // constructor expects, with three separate parent lookups per call.
      return new ChangePasswordViewModel((ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()), (Resources) Preconditions.checkNotNullFromComponent(appDependencies.provideResources()));
    }

    @Override
    public ServiceDirectoryRootScreenViewModel venueApi() {
      // Makes seven parent lookups. The IntPreference comes from provideSchedulerSecondary and the
      // BooleanPreference from provideCacheStore. Swapping in another provider of the same type
      // would still compile but hand the screen the wrong preference.
      return new ServiceDirectoryRootScreenViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (CallInvoker) Preconditions.checkNotNullFromComponent(appDependencies.provideEventService()), (AppConfig2) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheService()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()), (Resources) Preconditions.checkNotNullFromComponent(appDependencies.provideResources()), (IntPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideSchedulerSecondary()), (BooleanPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheStore()));
    }

    @Override
    public BviHomeViewModel eventApi() {
      // Takes Context, AppComponent, AppConfig2 and the StringPreference from
      // provideSettingsRepository, in that order.
      return new BviHomeViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (AppComponent) Preconditions.checkNotNullFromComponent(appDependencies.provideConfigStore()), (AppConfig2) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheService()), (StringPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideSettingsRepository()));
    }

    @Override
    public ChatHistoryViewModel userApi() {
      // Needs only Context and the SuspendingApi from provideHttpClient.
      return new ChatHistoryViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (SuspendingApi) Preconditions.checkNotNullFromComponent(appDependencies.provideHttpClient()));
    }

    @Override
    public SupportViewModel organizationApi() {
      // Passes Context, Resources, CurrentUser and ApiService2 in that order. This differs from
      // the storage-client-first order used by ratingApi, so each constructor has to be matched on
      // its own.
      return new SupportViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (Resources) Preconditions.checkNotNullFromComponent(appDependencies.provideResources()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()), (ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()));
    }

    @Override
    public LanguageChooserViewModel callApi() {
      // AppComponent comes before Context here, the reverse of the order in cacheApi.
      return new LanguageChooserViewModel((AppComponent) Preconditions.checkNotNullFromComponent(appDependencies.provideConfigStore()), (Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()));
    }

    @Override
    public LegalLinkHandler videoApi() {
      // LegalLinkHandler is built from Context alone.
      return new LegalLinkHandler((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()));
    }

    @Override
    public WearableLogViewModel pushApi() {
      // Makes ten parent lookups. The last three are all BooleanPreference, from
      // provideStringCache, provideCacheStore and provideDeviceStore in that order. Because they
      // share a type, only their position tells the constructor which is which.
      return new WearableLogViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (ForegroundSource) Preconditions.checkNotNullFromComponent(appDependencies.provideDataCache()), (AppConfig2) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheService()), (NotificationDisplay) Preconditions.checkNotNullFromComponent(appDependencies.provideNotificationClient()), (MemoryLogTree) Preconditions.checkNotNullFromComponent(appDependencies.provideTimerService()), (DeviceDumpCollector) Preconditions.checkNotNullFromComponent(appDependencies.provideVenueService()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()), (BooleanPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideStringCache()), (BooleanPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheStore()), (BooleanPreference) Preconditions.checkNotNullFromComponent(appDependencies.provideDeviceStore()));
    }

    @Override
    public PersonalDetailsViewModel ratingApi() {
      // ratingApi, settingsApi and changeEmailViewModel take the same pair, storage client then
      // current user, each fetched anew per call.
      return new PersonalDetailsViewModel((ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()));
    }

    @Override
    public NotificationsViewModel settingsApi() {
      return new NotificationsViewModel((ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()));
    }

    @Override
    public ChangeEmailViewModel changeEmailViewModel() {
      return new ChangeEmailViewModel((ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()));
    }

    @Override
    public SupportContactViewModel tokenApi() {
      // Adds Context after the storage client and current user pair.
      return new SupportContactViewModel((ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()), (Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()));
    }

    @Override
    public VideoSharingViewModel imageApi() {
      // Puts Context first, then the storage client and current user.
      return new VideoSharingViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()));
    }

    @Override
    public RbmPromoViewModel sessionApi() {
      // Needs only Context and AppConfig2.
      return new RbmPromoViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (AppConfig2) Preconditions.checkNotNullFromComponent(appDependencies.provideCacheService()));
    }

    @Override
    public SessionActions deviceApi() {
      // SessionActions wraps the SessionState returned by provideAccountManager.
      return new SessionActions((SessionState) Preconditions.checkNotNullFromComponent(appDependencies.provideAccountManager()));
    }

    @Override
    public SecondaryLanguageViewModel notificationApi() {
      // No parent services are needed, so the parent is not queried.
      return new SecondaryLanguageViewModel();
    }

    @Override
    public LanguageFilterViewModel analyticsApi() {
      // Makes five lookups, with CurrentUser before ApiService2, unlike most screens here.
      // SupportedLanguages comes from provideLoginService and LocaleProvider from
      // provideOpeningHoursRepository.
      return new LanguageFilterViewModel((CurrentUser) Preconditions.checkNotNullFromComponent(appDependencies.provideUserRepository()), (ApiService2) Preconditions.checkNotNullFromComponent(appDependencies.provideStorageClient()), (SupportedLanguages) Preconditions.checkNotNullFromComponent(appDependencies.provideLoginService()), (LocaleProvider) Preconditions.checkNotNullFromComponent(appDependencies.provideOpeningHoursRepository()), (Resources) Preconditions.checkNotNullFromComponent(appDependencies.provideResources()));
    }

    @Override
    public AccountRootViewModel cacheApi() {
      // Passes Context, then AppComponent.
      return new AccountRootViewModel((Context) Preconditions.checkNotNullFromComponent(appDependencies.provideContext()), (AppComponent) Preconditions.checkNotNullFromComponent(appDependencies.provideConfigStore()));
    }
  }
}
