/*
 * Injects three fragment types from an existing AppComponent2. The builder must be given that
 * component before build. ViewComponentImpl keeps only the reference, and on each inject call it
 * fetches one dependency from the component and hands it to a static injector helper. Nothing is
 * cached here, so each injection gets whatever the app component returns at that moment.
 */
package app.di2;

import app.obrilix.BmaiResponseFragment;
import app.obrilix.CallbackUtils;
import app.homepage.BviMainFragment;
import bvi.BviMainFragmentInjector;
import com.dradario.ui.webcontent.WebContentFragment;
import dagger.internal.Preconditions;
import web.WebContentFragmentInjector;

public abstract class DaggerViewComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent2 appComponent;

    private Builder() {
    }

    public Builder rootComponent(AppComponent2 appComponent) {
      // Rejects null at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if rootComponent was never called.
     */
    public ViewInjector build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent2.class);
      return new ViewComponentImpl(appComponent);
    }
  }

  private static final class ViewComponentImpl implements ViewInjector {
    private final ViewComponentImpl viewComponentImpl = this;

    private final AppComponent2 appComponent;

    private ViewComponentImpl(AppComponent2 appComponentParam) {

      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(BviMainFragment fragment) {
      injectUserUpdate(fragment);
    }

    @Override
    public void inject(BmaiResponseFragment fragment) {
      injectMessageView(fragment);
    }

    @Override
    public void inject(WebContentFragment fragment) {
      injectWebContent(fragment);
    }

    private BviMainFragment injectUserUpdate(BviMainFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the app component returns null.
      // provideVideoService hands back the component's memoized VideoPreview.
      BviMainFragmentInjector.injectVideoPreview(instance, Preconditions.checkNotNullFromComponent(appComponent.provideVideoService()));
      return instance;
    }

    private BmaiResponseFragment injectMessageView(BmaiResponseFragment instance) {
      // provideCacheService returns the app component's memoized AppConfig2, so every fragment is
      // bound to the same instance.
      CallbackUtils.bindCallback(instance, Preconditions.checkNotNullFromComponent(appComponent.provideCacheService()));
      return instance;
    }

    private WebContentFragment injectWebContent(WebContentFragment instance) {
      // Each WebContentFragment receives the app component's shared AnalyticsClient.
      WebContentFragmentInjector.injectAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(appComponent.provideCallService()));
      return instance;
    }
  }
}
