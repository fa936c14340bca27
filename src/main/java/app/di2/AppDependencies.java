package app.di2;

import android.content.res.Resources;

import app.auth.google.PermissionFlow;
import app.config.AppConfig2;
import app.core.CurrentUser;
import app.core.SessionState;
import app.media.MediaStateProvider;

import com.dradario.networking.ApiService2;

import rx.adapters.AnalyticsClient;

/**
 * What the activity graphs ask of the root component (AppComponent2 extends it): the root
 * component's bindings, some of them under the names that the activity graphs call.
 */
public interface AppDependencies {
  CurrentUser provideUserRepository();

  AnalyticsClient provideCallService();

  AppConfig2 provideCacheService();

  MediaStateProvider provideOrganizationMapper();

  Resources provideResources();

  ApiService2 provideStorageClient();

  SessionState provideSessionState();

  PermissionFlow provideGoogleSignIn();

  default MediaStateProvider provideTextToSpeechEngine() {
    return provideOrganizationMapper();
  }
}
