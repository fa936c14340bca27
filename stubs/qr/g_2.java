// Facade: minified retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory (d = createSynchronous; callers subscribe on io).
package qr;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class g_2 {
    private g_2() {}

    /** createSynchronous */
    public static RxJava3CallAdapterFactory d() {
        return RxJava3CallAdapterFactory.createSynchronous();
    }
}
