// Facade: minified name of RxJava 2 Observable (static b = create; a = subscribe, c = filter, d = map), each handing on to io.reactivex.Observable.
package en;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public abstract class b_2<T> extends io.reactivex.Observable<T> {

    @SuppressWarnings("unchecked")
    static <T> b_2<T> of(io.reactivex.ObservableSource<? extends T> source) {
        if (source instanceof b_2) return (b_2<T>) source;
        // The results of create, filter and map are wrapped in this extra Observable, which
        // subscribes straight through to them.
        return new b_2<T>() {
            @Override
            protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
                ((io.reactivex.ObservableSource<T>) source).subscribe(observer);
            }
        };
    }

    public static <T> b_2<T> b(Consumer<c_2<T>> source) {
        return of(io.reactivex.Observable.<T>create(e -> source.accept(c_2.wrap(e))));
    }

    public final void a(io.reactivex.Observer<? super T> observer) {
        subscribe(observer);
    }

    public final b_2<T> c(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    public final <R> b_2<R> d(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }
}
