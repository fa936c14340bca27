// Stand-in for the device's files as RootBeer (com.scottyab.rootbeer.RootBeer) looks for them: under Robolectric they are this machine's (its /usr/bin/su), not the emulated device's, which has no su or magisk binary. A Robolectric shadow, registered in robolectric.properties; RootBeer's other checks run as they are.
package com.scottyab.rootbeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RootBeer.class)
public class RootBeerStandIn {
    /** The su and magisk binaries looked for on the device's paths (and on the host's PATH). */
    @Implementation
    protected boolean checkForBinary(String filename) {
        return false;
    }

    /** `which su`, run on the host. */
    @Implementation
    protected boolean checkSuExists() {
        return false;
    }
}
