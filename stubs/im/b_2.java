// Facade: minified name of Dagger's Preconditions (a = checkBuilderRequirement, b = checkNotNull, c = checkNotNullFromComponent, d = checkNotNullFromProvides).
package im;

import dagger.internal.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T b(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T c(T reference) {
        return Preconditions.checkNotNullFromComponent(reference);
    }

    public static <T> T c(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T d(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
