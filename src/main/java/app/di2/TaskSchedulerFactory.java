package app.di2;

import app.di.OrganizationView;

import javax.inject.Provider;

import im.b_2;

/**
 * Only the static method is usable without a subclass. It returns module.getCallConfig() as is.
 */
public abstract class TaskSchedulerFactory implements Provider<OrganizationView> {
  public static OrganizationView provideTaskScheduler(CallModule module) {
    return b_2.d(module.getCallConfig());
  }
}
