/*
 * Builds a UserRequestFactory through CallModule.createCallController from a ConnectivityMonitor,
 * a PermissionApi and a StepTimingReporter, passed in that order. The static provideReminderModel
 * rejects a null result with NullPointerException.
 */
package app.di2;

import app.elsaren.UserRequestFactory;
import app.connectivity.ConnectivityMonitor;
import app.permission.PermissionApi;
import analytics.steps.StepTimingReporter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class ReminderModelFactory implements Provider<UserRequestFactory> {
  public static UserRequestFactory provideReminderModel(CallModule module,
      ConnectivityMonitor NetworkErrorDetector, PermissionApi permission,
      StepTimingReporter timer) {
    return Preconditions.checkNotNullFromProvides(module.createCallController(NetworkErrorDetector, permission, timer));
  }
}
