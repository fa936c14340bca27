/*
 * Writes a VideoPreview into a BviMainFragment's bmeTelecom field from outside the fragment; it
 * keeps no state.
 */
package bvi;

import app.homepage.BviMainFragment;
import app.session2.VideoPreview;

/**
 * Member injector of BviMainFragment, called by DaggerViewComponent.
 */
public final class BviMainFragmentInjector {
    private BviMainFragmentInjector() {
    }

    public static void injectVideoPreview(BviMainFragment instance, VideoPreview videoPreview) {
        instance.bmeTelecom = videoPreview;
    }
}
