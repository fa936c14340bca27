// Facade: kotlinx.coroutines.DelayKt under the truncated name kotlinx.DelayKt (delay).
package kotlinx;

import kotlin.coroutines.Continuation;

public final class DelayKt {
    private DelayKt() {
    }

    public static Object delay(long timeMillis, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
