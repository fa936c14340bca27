/*
 * Writes the given analytics client straight into the fragment's field.
 */
package web;

import com.dradario.ui.webcontent.WebContentFragment;
import rx.adapters.AnalyticsClient;

/**
 * Member injector of WebContentFragment, called by DaggerViewComponent.
 */
public final class WebContentFragmentInjector {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private WebContentFragmentInjector() {
    }

    public static void injectAnalyticsClient(WebContentFragment instance, AnalyticsClient analyticsClient) {
        instance.analyticsClient = analyticsClient;
    }
}
