// Facade: minified name of Dagger's DoubleCheck (a = provider), handing on to dagger.internal.DoubleCheck.
package im;

import dagger.internal.DoubleCheck;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("deprecation")
    public static <T> javax.inject.Provider<T> a(javax.inject.Provider<T> delegate) {
        javax.inject.Provider<T> once = DoubleCheck.provider(delegate);
        return once::get;
    }
}
