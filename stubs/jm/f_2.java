// Facade: minified name of RxJava 3 Notification (a = createOnComplete, b = createOnError, c = createOnNext); the same class as jm.Notification.
package jm;

public final class f_2<T> extends Notification<T> {
    f_2(io.reactivex.rxjava3.core.Notification<T> real) {
        super(real);
    }

    public static <T> f_2<T> wrap(io.reactivex.rxjava3.core.Notification<T> real) {
        return new f_2<>(real);
    }

    public static <T> f_2<T> a() {
        return new f_2<>(io.reactivex.rxjava3.core.Notification.createOnComplete());
    }

    public static <T> f_2<T> b(Throwable error) {
        return new f_2<>(io.reactivex.rxjava3.core.Notification.createOnError(error));
    }

    public static <T> f_2<T> c(T value) {
        return new f_2<>(io.reactivex.rxjava3.core.Notification.createOnNext(value));
    }
}
