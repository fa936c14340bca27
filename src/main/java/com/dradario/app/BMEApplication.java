package com.dradario.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.config.AppConfig2;
import app.core.AppComponent;
import app.core.CurrentUser;
import app.core.SessionState;
import app.di2.AppComponent2;
import app.di2.AppModule2;
import app.di2.DaggerAppComponent;
import app.di2.NetworkModule;
import app.flavor.SessionPrefsCleaner;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationDisplay;
import app.notifications.NotificationListener;
import app.option.Some;
import app.session2.VideoPreview;
import app.util.TamperDetector;
import app.wearable2.AiActionsHandler;
import app.wearable2.DeviceDumpCollector;

import com.dradario.libs.logging.ErrorReporter;
import com.dradario.logging.MemoryLogTree;
import com.dradario.model.CallContext;
import com.dradario.model.User;
import com.dradario.model.UserType;
import com.dradario.networking.ApiService2;
import com.dradario.ui.bvi.BVICallActivity;
import com.dradario.ui.bvi.BVIMainActivity;
import com.dradario.ui.common.AppTooOldActivity;
import com.dradario.ui.common.UnsafeConnectionWarningActivity;
import com.dradario.ui.common.UnsafeDeviceWarningActivity;
import com.dradario.ui.common.UserBlockedActivity;
import com.dradario.ui.signup.VerifyEmailActivity;
import com.dradario.ui.volunteer.SightedMainActivity;
import com.dradario.ui.welcome.SelectUserTypeActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public class BMEApplication extends Application {

  private static Context appContext;

  private AppComponent2 rootComponent;

  // Set by AppInjector when the root component injects this application.
  SessionState sessionState;
  NotificationDisplay notificationDisplay;
  NotificationChannelRegistry notificationChannels;
  ApiService2 apiClient;
  CurrentUser currentUser;
  ForegroundSource foregroundSource;
  SessionPrefsCleaner sessionPrefsCleaner;
  NotificationListener notificationListener;
  AiActionsHandler aiActionsHandler;
  DeviceDumpCollector deviceDumpCollector;
  MemoryLogTree memoryLogTree;
  VideoPreview videoPreview;
  AppConfig2 appConfig;

  /**
   * Built on first use, so the glasses SDK is not touched by screens that never ask for it.
   */
  public final Provider<AiActionsHandler> glassesComponent = () -> aiActionsHandler;

  public static Context getAppContext() {
    return appContext;
  }

  @Override public void onCreate() {
    super.onCreate();
    io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(new ErrorReporter());
    appContext = this;

    rootComponent = DaggerAppComponent.builder()
            .setAppModule(new AppModule2(this))
            .setNetworkModule(new NetworkModule(true))
            .build();
    // Fields set by the injector stay null until this call, so the component must be built first
    // and every use of them must come after.
    rootComponent.injectApplication(this);

    timber.log.Timber.plant(memoryLogTree);

    // The glasses' voice actions reach the app for as long as it runs; a call they ask for opens
    // the call screen.
    aiActionsHandler.start();
    rx(aiActionsHandler.getSubject())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::openGlassesCall);

    // At most one screen opens per 10-second window, so a burst of responses (say three within 2
    // s) opens AppTooOldActivity once.
    rx(apiClient.observeAccessToken())
            .throttleFirst(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> this.openAppTooOldScreen());

    rx(apiClient.observeCalls())
            .throttleFirst(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> this.openUserBlockedScreen());

    // An unverified SSL peer is told through observeUsers.
    rx(apiClient.observeUsers())
            .throttleFirst(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> this.openUnsafeConnectionScreen());

    // A rooted device, a tampering tool or an attached debugger opens the unsafe-device warning.
    TamperDetector.checkTampering(this, __ -> this.openUnsafeDeviceScreen());

    // Once per login that needs the check: a refreshed token of the same login re-emits true, and
    // a logout resets it so the next unverified login opens the check again.
    Observable.merge(rx(currentUser.needsEmailVerification()), rx(sessionState.observeLoggedOut()).map(__ -> false))
            .distinctUntilChanged()
            .filter(needed -> (Boolean) needed)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(__ -> this.openVerifyEmailScreen());

    // A 401 (loggedOutFromError) also ends the session, and that logout reaches the main thread
    // after the 401 itself: one window opens the first screen once, with the message.
    Observable<Boolean> loggedOut = rx(sessionState.observeLoggedOut())
            .observeOn(AndroidSchedulers.mainThread())
            .map(__ -> false);
    Observable<Boolean> loggedOutFromError = rx(apiClient.observeUser()).map(__ -> true);
    Observable.merge(loggedOutFromError, loggedOut)
            .throttleFirst(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::openWelcomeScreen);

    routeByRole();
  }

  public AppComponent2 getRootComponent() {
    return rootComponent;
  }

  public AppComponent getAppComponent() {
    return rootComponent.provideConfigStore();
  }

  @SuppressWarnings("unchecked")
  private static Observable<Object> rx(Object source) {
    return Observable.wrap((ObservableSource<Object>) source);
  }

  private void routeByRole() {
    // Each started session opens exactly one of the two role screens.
    rx(sessionState.observeLoggedIn())
            .switchMap(__ -> rx(currentUser.observeUser()).take(1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(user -> this.openMainScreen(((User) user).userType));
  }

  private void openMainScreen(UserType type) {
    if (type == UserType.BVI) {
      launchIntent(new Intent(getApplicationContext(), BVIMainActivity.class));
    } else if (type == UserType.SIGHTED) {
      launchIntent(new Intent(getApplicationContext(), SightedMainActivity.class));
    }
  }

  /** A call asked for on the glasses: to the organization of the group it names, else to a volunteer. */
  private void openGlassesCall(Object organization) {
    Intent intent = new Intent(getApplicationContext(), BVICallActivity.class)
            .putExtra("com.dradario.intent_call_context", CallContext.CONTEXT_ANDROID_RBM_ACCESSORY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    if (organization instanceof Some) {
      intent.putExtra("com.dradario.intent_organization_id", (Integer) ((Some<?>) organization).getValue());
    }
    startActivity(intent);
  }

  private void openWelcomeScreen(boolean wasLoggedOutFromError) {
    Intent intent = new Intent(getApplicationContext(), SelectUserTypeActivity.class);
    // The extra is added only on error, so its absence marks a normal logout.
    if (wasLoggedOutFromError) {
      intent.putExtra("logged_out_from_error", true);
    }

    launchIntent(intent);
  }

  private void openVerifyEmailScreen() {
    Intent intent = new Intent(getApplicationContext(), VerifyEmailActivity.class);

    launchIntent(intent);
  }

  private void openAppTooOldScreen() {
    Intent intent = new Intent(getApplicationContext(), AppTooOldActivity.class);

    launchIntent(intent);
  }

  private void openUnsafeConnectionScreen() {
    launchIntent(new Intent(getApplicationContext(), UnsafeConnectionWarningActivity.class));
  }

  private void openUnsafeDeviceScreen() {
    launchIntent(new Intent(getApplicationContext(), UnsafeDeviceWarningActivity.class));
  }

  private void openUserBlockedScreen() {
    Intent intent = new Intent(getApplicationContext(), UserBlockedActivity.class);

    launchIntent(intent);
  }

  /**
   * A null intent is ignored. NEW_TASK is needed when starting from the application context, and
   * CLEAR_TASK drops the current back stack, so Back cannot return to the previous screen.
   */
  private void launchIntent(Intent intent) {
    if (intent != null) {
      intent.setFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  }

}
