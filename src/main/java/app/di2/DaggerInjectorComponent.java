/*
 * Performs member injection for OrganizationCardView. The Builder requires the parent
 * AppComponent2, and the resulting Injector2 sets the view's image client from the parent's
 * provideApiClient through ClientAssigner.setClient. inject builds nothing itself and works on a
 * view created elsewhere.
 */
package app.di2;

import com.dradario.networking.ImageLoader;

import app.ui.ClientAssigner;
import app.ui.OrganizationCardView;

import dagger.internal.Preconditions;

public abstract class DaggerInjectorComponent {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent2 appDependencies;

    private Builder() {
    }

    public Builder setAppDependencies(AppComponent2 appDependencies) {
      // Null is rejected with NullPointerException at the point of the call.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public Injector2 build() {
      // Throws IllegalStateException if setAppDependencies was never called.
      Preconditions.checkBuilderRequirement(appDependencies, AppComponent2.class);
      return new InjectorImpl(appDependencies);
    }
  }

  private static final class InjectorImpl implements Injector2 {
    private final AppComponent2 appDependencies;

    private final InjectorImpl self = this;

    private InjectorImpl(AppComponent2 appDependencies) {

      this.appDependencies = appDependencies;
    }

    private OrganizationCardView injectMembers(OrganizationCardView instance) {
      // A null ImageLoader from the parent throws NullPointerException before setClient runs,
      // leaving the view untouched.
      ClientAssigner.setClient(instance, (ImageLoader) Preconditions.checkNotNullFromComponent(appDependencies.provideApiClient()));
      return instance;
    }

    @Override
    public void inject(OrganizationCardView view) {
      // Returns nothing; the view passed in is changed in place.
      injectMembers(view);
    }
  }
}
