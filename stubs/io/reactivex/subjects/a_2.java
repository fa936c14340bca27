// Facade: a minified name of RxJava 2 PublishSubject inside its real package (a = create); the same class as c.b.k.b_2.
package io.reactivex.subjects;

public final class a_2<T> extends c.b.k.b_2<T> {
    private a_2() {
    }

    public static <T> a_2<T> a() {
        return new a_2<>();
    }
}
