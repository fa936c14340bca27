// Facade: Play Services' sign-in coordinator (com.google.android.gms.common.api.internal.zact) under the name FailureNotifier and FlushRunnable give it; holds the real one and calls its two static accessors (zac, zad: synthetic, so javac can't name them) by reflection.
package app.gms.lifecycle;

import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.signin.internal.zak;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import mh.l_2;
import og.b_2;

final class ApiManager {
    final zact coordinator;

    ApiManager(zact coordinator) {
        this.coordinator = coordinator;
    }

    static Callbacks getCallbacks(ApiManager manager) {
        return new Callbacks((zacs) call("zac", new Class<?>[] {zact.class}, manager.coordinator));
    }

    /** Handles the sign-in service's response on the coordinator. */
    static void flush(ApiManager manager, l_2 task) {
        call("zad", new Class<?>[] {zact.class, zak.class}, manager.coordinator, task.response);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = zact.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The coordinator's connection callbacks (zacs); d = its sign-in failure (zae). */
    static final class Callbacks {
        private final zacs callbacks;

        Callbacks(zacs callbacks) {
            this.callbacks = callbacks;
        }

        void d(b_2 result) {
            callbacks.zae(result.result);
        }
    }
}
