package app.di2;

import app.ui.OrganizationCardView;

/**
 * Injects the views built outside Dagger; DaggerInjectorComponent builds it.
 */
public interface Injector2 {
  void inject(OrganizationCardView view);
}
