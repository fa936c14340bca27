// Facade: RxJava 3 Notification under its minified package (the real class is final, so this holds one); jm.f_2 extends it.
package jm;

public class Notification<T> {
    final io.reactivex.rxjava3.core.Notification<T> real;

    Notification(io.reactivex.rxjava3.core.Notification<T> real) {
        this.real = real;
    }

    public final io.reactivex.rxjava3.core.Notification<T> toReal() {
        return real;
    }

    public final boolean isOnNext() {
        return real.isOnNext();
    }

    public final boolean isOnError() {
        return real.isOnError();
    }

    public final boolean isOnComplete() {
        return real.isOnComplete();
    }

    public final T getValue() {
        return real.getValue();
    }

    public final Throwable getError() {
        return real.getError();
    }

    /** d = getError */
    public final Throwable d() {
        return real.getError();
    }

    /** e = getValue */
    public final T e() {
        return real.getValue();
    }

    /** f = isOnComplete */
    public final boolean f() {
        return real.isOnComplete();
    }

    /** g = isOnError */
    public final boolean g() {
        return real.isOnError();
    }

    /** h = isOnNext */
    public final boolean h() {
        return real.isOnNext();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Notification && real.equals(((Notification<?>) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
