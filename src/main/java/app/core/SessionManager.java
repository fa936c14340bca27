/*
 * Keeps the session in step with the backend through reactive chains built in the constructor.
 * They call api.registerPushDevice for a present push token, register and save this device after
 * sign-in, clear the session whenever api.observeUser emits, and create or delete notification
 * channels as a user appears or goes away. refresh fetches by the stored device id. clearSession
 * wipes every store before reporting logged-out through loggedIn.
 */
package app.core;

import android.content.Context;

import app.auth.google.PermissionFlow;
import app.config.AppConfig2;
import app.events.EmptyResult;
import app.events.ObservableExtensionsKt;
import app.flavor.AppFlavor;
import app.foreground.AppLifecycleRxKt;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.calvonex.TransformerFactory;
import app.session.SessionData;
import app.session2.VideoPreview;
import app.util.DeviceInfo;

import com.dradario.model.AccessTokenEnvelope;
import com.dradario.model.Device;
import com.dradario.model.User;
import com.dradario.model.UserType;
import com.dradario.networking.ApiService2;

import java.util.concurrent.TimeUnit;

import jm.Observable;
import jm.ObservableSource;

import com.google.common.base.Optional;

import nm.Disposable;

import preferences.DatePreference;
import preferences.IntPreference;
import preferences.StringPreference;

public class SessionManager implements SessionState {
	private final ApiService2 api;
	private final CurrentUser repository;
	private final DeviceRepository deviceStore;
	private final PermissionFlow notifier;
	private final IntPreference sessionStore;
	private final VideoPreview cleanup;
	private final Context context;
	private final qn.b_2<Boolean> loggedIn = qn.b_2.s1();
	private final qn.b_2<Throwable> errors = qn.b_2.s1();
	/**
	 * Starts false; markRefreshing sets it to true and markNotRefreshing sets it back to false
	 * around refresh().
	 */
	private final qn.a_2<Boolean> refreshing = qn.a_2.t1(false);
	private final AppConfig2 cache;
	/**
	 * Set to 3600 for the PROD flavor of the application id and to 10 otherwise. After sign-in it
	 * is the Y0 argument on reset, for example 10 seconds in a non-PROD build.
	 */
	public static final int TIMEOUT_SECONDS = AppFlavor.fromApplicationId() == AppFlavor.PROD ? 3600 : 10;
	DatePreference userStore;
	IntPreference tokenStore;
	IntPreference profileStore;

	public SessionManager(
			final ApiService2 api,
			StringPreference pushTokenStore,
			IntPreference sessionStore,
			DatePreference userStore,
			IntPreference tokenStore,
			IntPreference profileStore,
			final CurrentUser repository,
			final DeviceRepository deviceStore,
			NameStore nameStore,
			final NotificationChannelRegistry cacheManager,
			LocaleProvider connectivity,
			final ForegroundSource permissions,
			final PermissionFlow notifier,
			final AppConfig2 cache,
			VideoPreview cleanup,
			Context context
	) {
		this.api = api;
		this.repository = repository;
		this.deviceStore = deviceStore;
		this.notifier = notifier;
		this.cache = cache;
		this.sessionStore = sessionStore;
		this.userStore = userStore;
		this.tokenStore = tokenStore;
		this.profileStore = profileStore;
		this.cleanup = cleanup;
		this.context = context;
		// Keeps only true foreground states and turns each one into EmptyResult.INSTANCE.
		Observable<EmptyResult> reset = ObservableExtensionsKt.asRxObservable(
				AppLifecycleRxKt.foregroundStates(AppLifecycleRxKt.wrapState(permissions)))
				.W(p -> p)
				.m0(p -> EmptyResult.INSTANCE);
		((Observable<Optional<String>>) pushTokenStore
				.asObservable())
				.V0(1)
				.W(Optional::isPresent)
				.T0(s -> api.registerPushDevice().n0())
				.t(TransformerFactory.background())
				.O0(envelope -> repository.setEnvelope((AccessTokenEnvelope) envelope));

		// Pairs present names from nameStore with locales from connectivity into
		// DeviceCredentials, then builds a Device from the name and locale through
		// DeviceInfo.createDevice.
		Observable<Device> devices = Observable.q(
				((Observable<Optional<String>>) nameStore.observeName())
						.W(Optional::isPresent)
						.m0(Optional::get),
				connectivity.observeLocale(), DeviceCredentials::new)
				.m0(e -> DeviceInfo.createDevice(e.first, e.second));

		// Registers this device with the backend for the signed-in user.
		Observable.of(repository.getUserOptional().map(u -> (Optional<User>) Optional.fromNullable(u.orElse(null))))
				.J((o, o2) -> o.isPresent() == o2.isPresent())
				.T0(o -> {
					// A present user switches to reset with the timeout; an absent user switches
					// to Observable.T(). The device taken afterwards is sent to
					// api.registerDevice, and the returned device is saved in deviceStore.
					if (o.isPresent()) {
						return reset.Y0(TIMEOUT_SECONDS, TimeUnit.SECONDS);
					}
					else {
						return Observable.T();
					}
				}).T0(__ -> repository.getAccessTokens().take(1))
				.t(TransformerFactory.background())
				.k1(devices, (token, device) -> device)
				.T0(device -> api.registerDevice((Device) device).n0())
				.t(TransformerFactory.background())
				.O0(device -> deviceStore.saveDevice((Device) device));

		((Observable<EmptyResult>) api.observeUser())
				.O0(this::onSessionReset);

		// Shared user-presence stream. A present user drives createChannels with their userType on
		// the main thread; an absent user drives deleteAllChannels.
		Observable<Optional<User>> o = Observable.of(repository.getUserOptional().map(u -> (Optional<User>) Optional.fromNullable(u.orElse(null))))
				.K(Optional::isPresent);

		o.W(Optional::isPresent)
				.m0(Optional::get)
				.m0(a -> a.userType)
				.t(TransformerFactory.mainThread())
				.O0(userType -> cacheManager.createChannels((UserType) userType));

		o.W(optional -> !optional.isPresent())
				.t(TransformerFactory.mainThread())
				.O0(optional -> cacheManager.deleteAllChannels());
	}

	/**
	 * Passes the stored device id to getUserByEmail, with 3 given to z0.
	 */
	private ObservableSource<EmptyResult> fetchDevice(String id) {
		return api.getUserByEmail(id).z0(3);
	}

	/**
	 * Clears the session only for a full refresh; the throwable is handed to errors either way.
	 */
	private void handleError(boolean isFullRefresh, Throwable throwable) {
		if (isFullRefresh) {
			clearSession();
		}
		errors.a(throwable);
	}

	private void onSessionEnded() {
		clearSession();
	}

	private void markRefreshing(nm.c_2 d) {
		refreshing.a(true);
	}

	private void markNotRefreshing() {
		refreshing.a(false);
	}

	private void onSessionReset(EmptyResult emptyResult) {
		clearSession();
	}

	/**
	 * Clears in this order: API cache, user and session data, notifier attach, device store,
	 * config reset, the four preferences, then cleanup.start. loggedIn gets false last, so
	 * observeLoggedOut subscribers run after every store has been cleared.
	 */
	private void clearSession() {
		api.clearCache();
		repository.clear();
		SessionData.clear();
		notifier.attach(context);
		deviceStore.clear();
		cache.reset();
		sessionStore.delete();
		userStore.delete();
		tokenStore.delete();
		profileStore.delete();
		cleanup.start();
		loggedIn.a(false);
	}

	@Override
	public void refresh(final boolean isFullRefresh) {
		deviceStore.observeDevice()
				.V0(1)
				.W(Optional::isPresent)
				.W(s -> s.get().id != null)
				.m0(s -> s.get().id)
				.T0(this::fetchDevice)
				.N(t -> handleError(isFullRefresh, t))
				.L(this::onSessionEnded)
				.Q(this::markRefreshing)
				.R(this::markNotRefreshing)
				.P0(l -> {}, r -> {});
	}

	@Override
	public Observable observeLoggedIn() {
		// Emits EmptyResult.INSTANCE for each true value given to loggedIn; observeLoggedOut does
		// the same for false.
		return loggedIn.W(p -> p).m0(p -> EmptyResult.INSTANCE);
	}

	@Override
	public Observable observeAccount() {
		return Observable.of(repository.observeUser());
	}

	@Override
	public Observable observeLoggedOut() {
		return loggedIn.W(p -> !p).m0(p -> EmptyResult.INSTANCE);
	}

	/**
	 * first holds the name and second the locale, in the order the devices stream combines them.
	 */
	static class DeviceCredentials {
		String first;
		String second;

		DeviceCredentials(
				String first,
				String second) {
			this.first = first;
			this.second = second;
		}
	}
}
