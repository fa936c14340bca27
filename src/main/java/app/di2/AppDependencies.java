package app.di2;

import app.core.AppComponent;
import app.core.SessionState;
import app.media.MediaStateProvider;

/**
 * What the activity graph (AppComponent) asks of the root graph: the root component's bindings,
 * some of them under the names that the activity graph calls.
 */
public interface AppDependencies extends AppComponent2 {
  default MediaStateProvider provideTextToSpeechEngine() {
    return provideOrganizationMapper();
  }

  default SessionState provideSessionState() {
    return provideAccountManager();
  }

  default AppComponent provideRatingService() {
    return provideConfigStore();
  }

}
