// Facade: a second name of qn.PublishSubject (RxJava 3 PublishSubject); qn.b_2 extends it.
package qn;

public class PublishRelay<T> extends PublishSubject<T> {
    PublishRelay() {
    }
}
