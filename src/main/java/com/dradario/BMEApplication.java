package com.dradario;

import android.app.Application;
import android.content.Intent;

import com.dradario.libs.AuthEvents;
import com.dradario.libs.RxErrorHandlers;
import com.dradario.libs.auth.AuthStateSource;
import com.dradario.libs.calls.CallNavigator;
import com.dradario.libs.calls.CallState;
import com.dradario.libs.calls.EventTracker;
import com.dradario.libs.calls.NotificationHandler;
import com.dradario.libs.calls.NotificationHandlerConfig;
import com.dradario.libs.calls.PushTokenSource;
import com.dradario.libs.intents.BviHelpIntents;
import com.dradario.libs.intents.PermissionRequester;
import com.dradario.libs.lifecycle.LifecycleSetup;
import com.dradario.libs.logging.ErrorReporter;
import com.dradario.libs.rx.CancelAction;
import com.dradario.libs.rx.transformers.CalvoNex;
import com.dradario.libs.session.SessionInitializer;
import com.dradario.libs.session.SessionRepository;
import com.dradario.models.SessionInfo;
import com.dradario.models.SightType;
import com.dradario.networking.ApiStatusMonitor;
import com.dradario.ui.common.AppTooOldActivity;
import com.dradario.ui.common.UserBlockedActivity;
import com.dradario.ui.signup.VerifyEmailActivity;
import com.dradario.ui.welcome.WelcomeActivity;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BMEApplication extends Application {

  private AppComponent appComponent;
  @Inject protected PermissionRequester analytics;


  @Inject protected BviHelpIntents bviIntents;
  @Inject protected EventTracker callSession;
  @Inject protected ApiStatusMonitor apiClient;

  @Inject RxErrorHandlers rxErrorHandlers;
  @Inject SessionRepository roleRepository;
  @Inject AuthStateSource connectivity;

  @Inject protected AuthEvents appSettings;

  @Inject protected CallNavigator userSession;

  @Override public void onCreate() {
    super.onCreate();

    appComponent = AppComponentFactory.builder()
            .appModule(new AppModule(this)).build();
    // Fields marked @Inject stay null until this call, so the component must be built first and
    // every use of them must come after.
    getAppComponent().inject(this);

    // Runs before the refresh subscription below, which also reads roleRepository.
    SessionInitializer.init(roleRepository);

    // Each change restarts the refresh and drops one still in flight; the stream completes after
    // the first refresh that emits true.
    connectivity.changes().switchMap(__ -> roleRepository.refresh())
            .takeUntil(b -> b)
            .subscribe();

    g.a.a_2.a(new ErrorReporter());

    c.a.a.a.c_2.a(this, new com.a.a.a_2());

    LifecycleSetup.install(this);

    // At most one screen opens per 10-second window, so a burst of responses (say three within 2
    // s) opens AppTooOldActivity once.
    apiClient.appTooOld()
            .throttleFirst(10, TimeUnit.SECONDS)
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> this.openAppTooOldScreen(__));

    apiClient.userBlocked()
            .throttleFirst(10, TimeUnit.SECONDS)
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> this.openUserBlockedScreen(__));

    appSettings.emailUnverified()
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> this.openVerifyEmailScreen());

    appSettings.loggedOut()
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> this.openWelcomeScreen(false));

    appSettings.loggedOutFromError()
            .compose(CalvoNex.observeOnMainThread())
            .subscribe(__ -> this.openWelcomeScreen(true));

    // Passes the user id on every change, or null once no user is present.
    getAppComponent().environment().currentUser()
            .observe()
            .subscribe(
                    __ -> com.a.a.a_2.a(__.isPresent() ? __.get().id.toString() :
                            null));

    // Both subscribe through the component, so they must run after injection.
    initNotifications();
    routeByRole();
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  private void initNotifications() {
    CallState callState = getAppComponent().environment().callState();

    c.b.l<Boolean> callsApprovedForCurrentUser = callState.callsApproved();

    // When approval turns false, switchMap disposes the incoming-call stream, and calls arriving
    // after that are never delivered.
    callsApprovedForCurrentUser.switchMap(
            canJoinCall -> canJoinCall ? callState.incomingCalls() : c.b.l.empty())
            .subscribe(userSession::onIncomingCall);

    callState.callerStatuses()
            .map(callerStatus -> callerStatus.status)
            .subscribe(userSession::onCallerStatus);

    callState.callEvents().subscribe(userSession::onCallEvent);

    NotificationHandlerConfig config = new NotificationHandlerConfig(callState, getAppComponent().environment().notificationSettings());

    rx_fcm.internal.d_2.Notifications.a(this, new NotificationHandler(), config);
    rx_fcm.internal.d_2.Notifications.a(new PushTokenSource(
            getAppComponent().environment().pushTokenStore()));
  }

  private void routeByRole() {
    // Each filter below subscribes to sessionStarted separately, and each session starts at most
    // one of the two role screens.
    c.b.l<SessionInfo> sessions = appSettings.sessionStarted().compose(
            CalvoNex.observeOnMainThread());

    sessions.filter(user -> user.sightType == SightType.BVI)
            .switchMap(__ -> bviIntents.bviMainIntent(getApplicationContext()))
            .subscribe(this::launchIntent);

    sessions.filter(user -> user.sightType == SightType.SIGHTED)
            .switchMap(__ -> analytics.sightedMainIntent(getApplicationContext()))
            .subscribe(this::launchIntent);

  }

  /**
   * Always false here.
   */
  public boolean isSplashRequired() {
    return false;
  }


  private void openWelcomeScreen(boolean wasLoggedOutFromError) {
    Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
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

  private void openAppTooOldScreen(CancelAction __) {
    Intent intent = new Intent(getApplicationContext(), AppTooOldActivity.class);

    launchIntent(intent);
  }

  private void openUserBlockedScreen(CancelAction __) {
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
