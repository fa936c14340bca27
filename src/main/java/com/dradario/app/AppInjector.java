/*
 * Static setters that place the root component's bindings into fields of a BMEApplication, one
 * field per setter, with no checks. The application sees a value only after its setter has run.
 * The setter names do not describe the values, so read each by its parameter type and the field it
 * writes.
 */
package com.dradario.app;

import app.config.AppConfig2;
import app.core.CurrentUser;
import app.core.SessionState;
import app.flavor.SessionPrefsCleaner;
import app.foreground.ForegroundSource;
import app.notifications.NotificationChannelRegistry;
import app.notifications.NotificationDisplay;
import app.notifications.NotificationListener;
import app.session2.VideoPreview;
import app.wearable2.AiActionsHandler;
import app.wearable2.DeviceDumpCollector;

import com.dradario.logging.MemoryLogTree;
import com.dradario.networking.ApiService2;

/**
 * Member injector of BMEApplication: the root component hands each of its bindings in here.
 */
public final class AppInjector {
  /**
   * Private constructor: only the static setters are used.
   */
  private AppInjector() {
  }

  /**
   * Calling a setter twice keeps the later value; a setter never called leaves its field at its
   * default.
   */
  public static void setSessionStore(BMEApplication instance, SessionState value) {
    // Direct field writes need package access, which this class has by sharing BMEApplication's
    // package.
    instance.sessionState = value;
  }

  /**
   * The three notification bindings (display, channel registry, listener) come in through
   * setImageLoader, setAnalytics and setEventsTracker.
   */
  public static void setImageLoader(BMEApplication instance, NotificationDisplay value) {
    instance.notificationDisplay = value;
  }

  public static void setAnalytics(BMEApplication instance, NotificationChannelRegistry value) {
    instance.notificationChannels = value;
  }

  public static void setNetworkClient(BMEApplication instance, ApiService2 value) {
    instance.apiClient = value;
  }

  public static void setUserRepository(BMEApplication instance, CurrentUser value) {
    instance.currentUser = value;
  }

  public static void setAuthStore(BMEApplication instance, ForegroundSource value) {
    instance.foregroundSource = value;
  }

  public static void setRegistrationManager(BMEApplication instance, SessionPrefsCleaner value) {
    instance.sessionPrefsCleaner = value;
  }

  public static void setEventsTracker(BMEApplication instance, NotificationListener value) {
    instance.notificationListener = value;
  }

  public static void setGlassesManager(BMEApplication instance, AiActionsHandler value) {
    instance.aiActionsHandler = value;
  }

  public static void setFcmTokenManager(BMEApplication instance, DeviceDumpCollector value) {
    instance.deviceDumpCollector = value;
  }

  public static void setTelemetry(BMEApplication instance, MemoryLogTree value) {
    instance.memoryLogTree = value;
  }

  public static void setBluetoothManager(BMEApplication instance, VideoPreview value) {
    instance.videoPreview = value;
  }

  public static void setCrashReporter(BMEApplication instance, AppConfig2 value) {
    instance.appConfig = value;
  }
}
