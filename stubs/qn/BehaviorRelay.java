// Facade: a second name of qn.BehaviorSubject (RxJava 3 BehaviorSubject); qn.a_2 extends it.
package qn;

public class BehaviorRelay<T> extends BehaviorSubject<T> {
    BehaviorRelay(io.reactivex.rxjava3.subjects.BehaviorSubject<T> real) {
        super(real);
    }
}
