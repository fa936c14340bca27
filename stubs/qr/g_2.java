// Facade: minified retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory (d = createSynchronous; callers subscribe on io); calls declared as jm.g_2 get the library's Observable adapter, handed back as jm.g_2.
package qr;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit calls declared as jm.g_2<T> are adapted as Observable<T> by the wrapped RxJava 3
 * factory, and the result is wrapped with jm.g_2.of; the library factory on its own returns null
 * for that type, because jm.g_2 is none of its own Rx classes.
 */
public final class g_2 extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory real;

    private g_2(RxJava3CallAdapterFactory real) {
        this.real = real;
    }

    /** createSynchronous */
    public static g_2 d() {
        return new g_2(RxJava3CallAdapterFactory.createSynchronous());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != jm.g_2.class || !(returnType instanceof ParameterizedType)) {
            return real.get(returnType, annotations, retrofit);
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> observable =
                (CallAdapter<Object, Object>) real.get(observableOf(item), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return observable.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return jm.g_2.of((ObservableSource<?>) observable.adapt(call));
            }
        };
    }

    private static ParameterizedType observableOf(Type item) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[] {item};
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
