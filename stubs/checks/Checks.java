// Facade: Dagger's dagger.internal.Preconditions under the name that some generated factories use.
package checks;

import dagger.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** The null check of a value that a module's method gave. */
    public static <T> T checkNotNullProvided(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
