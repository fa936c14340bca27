// Facade: minified name of RxJava's RxJavaPlugins (io.reactivex.rxjava3.plugins.RxJavaPlugins): static a = setErrorHandler.
package g.a;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    public static void a(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
