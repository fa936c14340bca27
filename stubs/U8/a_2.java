// Facade: an older minified name of RxLifecycle's bindToLifecycle for a LifecycleOwner (a), handing on to com.trello.rxlifecycle4's AndroidLifecycle; the stream it returns is an older minified RxJava 3 Observable (j0 = map, N = compose, L0 = subscribe).
package U8;

import androidx.lifecycle.LifecycleOwner;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class a_2 {
    private a_2() {
    }

    public static <T> Bound<T> a(io.reactivex.rxjava3.core.Observable<T> source, LifecycleOwner owner) {
        return new Bound<>(source.compose(AndroidLifecycle.createLifecycleProvider(owner).<T>bindToLifecycle()));
    }

    public static final class Bound<T> extends io.reactivex.rxjava3.core.Observable<T> {
        private final io.reactivex.rxjava3.core.ObservableSource<T> source;

        Bound(io.reactivex.rxjava3.core.ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super T> observer) {
            source.subscribe(observer);
        }

        public <R> Bound<R> j0(Function<? super T, ? extends R> mapper) {
            return new Bound<>(map(mapper));
        }

        @SuppressWarnings("unchecked")
        public <R> Bound<R> N(ObservableTransformer<? super T, ? extends R> transformer) {
            return new Bound<>((io.reactivex.rxjava3.core.ObservableSource<R>) compose(transformer));
        }

        public io.reactivex.rxjava3.disposables.Disposable L0(Consumer<? super T> onNext) {
            return subscribe(onNext);
        }
    }
}
