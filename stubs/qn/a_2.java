// Facade: minified name of RxJava 3 BehaviorSubject (s1 = create, t1 = createDefault, u1 = getValue, v1 = hasValue, a = onNext); the same class as qn.BehaviorSubject and qn.BehaviorRelay.
package qn;

public final class a_2<T> extends BehaviorRelay<T> {
    a_2(io.reactivex.rxjava3.subjects.BehaviorSubject<T> real) {
        super(real);
    }
}
