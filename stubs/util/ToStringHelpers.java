// Facade: Guava's MoreObjects.toStringHelper under the name that the minified Guava Futures uses.
package util;

import com.google.common.base.MoreObjects;

public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static MoreObjects.ToStringHelper forObject(Object self) {
        return MoreObjects.toStringHelper(self);
    }
}
