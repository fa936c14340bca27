// Facade: minified okhttp3.Interceptor (a = intercept); OkHttp receives it as the real interface.
package vp;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public interface w_2 extends Interceptor {
    d0_2 a(a_2 chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(new a_2(chain)).response;
    }

    /** Facade: minified okhttp3.Interceptor.Chain (h = request, b = proceed). */
    final class a_2 {
        private final Interceptor.Chain chain;

        a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** request */
        public b0_2 h() {
            return new b0_2(chain.request());
        }

        /** proceed; an IOException passes unchecked, as Kotlin's proceed lets Java callers see it. */
        public d0_2 b(b0_2 request) {
            try {
                return new d0_2(chain.proceed(request.request));
            } catch (IOException e) {
                throw a_2.<RuntimeException>sneaky(e);
            }
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> E sneaky(Throwable e) throws E {
            throw (E) e;
        }
    }
}
