// Facade: kotlin.jvm.functions.Function1 under the minified name ja.l_2, whose invoke is named d.
package ja;

@SuppressWarnings("rawtypes")
public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object d(Object p1);

    @Override
    default Object invoke(Object p1) {
        return d(p1);
    }
}
