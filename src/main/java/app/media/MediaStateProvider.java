/*
 * Supplies BVIHomepageConfig both as current state and, given an enabled flag, as a track.
 */
package app.media;

import jm.g_2;
import jm.o_2;

public interface MediaStateProvider {
    g_2<BVIHomepageConfig> getState();

    o_2<BVIHomepageConfig> getTrack(boolean enabled);
}
