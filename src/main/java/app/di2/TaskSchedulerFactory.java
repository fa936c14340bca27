/*
 * Returns the OrganizationView from CallModule.getCallConfig through the static
 * provideTaskScheduler, throwing NullPointerException on null.
 */
package app.di2;

import app.di.OrganizationView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class TaskSchedulerFactory implements Provider<OrganizationView> {
  public static OrganizationView provideTaskScheduler(CallModule module) {
    return Preconditions.checkNotNullFromProvides(module.getCallConfig());
  }
}
