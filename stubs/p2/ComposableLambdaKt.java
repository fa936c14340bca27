// Facade: androidx.compose.runtime.internal.ComposableLambdaKt under the short name p2.ComposableLambdaKt; the lambda it returns hands every call on to the runtime's ComposableLambda.
package p2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static Lambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return new Lambda(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /** The runtime's ComposableLambda seen as Function2 and as Function3. */
    public static final class Lambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final ComposableLambda lambda;

        Lambda(ComposableLambda lambda) {
            this.lambda = lambda;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return lambda.invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return lambda.invoke(p1, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        }
    }
}
