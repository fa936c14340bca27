// Facade: minified name of RxJava 3 PublishSubject (s1 = create, a = onNext); the same class as qn.PublishSubject and qn.PublishRelay.
package qn;

public final class b_2<T> extends PublishRelay<T> {
    b_2() {
    }
}
