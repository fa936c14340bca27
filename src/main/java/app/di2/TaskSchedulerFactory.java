package app.di2;

import app.di.OrganizationView;

import eo.a_2;

import im.b_2;

/**
 * Only the static method is usable without a subclass. It returns module.getCallConfig() as is.
 */
public abstract class TaskSchedulerFactory implements a_2<OrganizationView> {
  public static OrganizationView provideTaskScheduler(CallModule module) {
    return b_2.d(module.getCallConfig());
  }
}
