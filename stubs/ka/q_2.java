// Facade: kotlin.jvm.internal.Lambda under the minified name ka.q_2.
package ka;

@SuppressWarnings("rawtypes")
public abstract class q_2 extends kotlin.jvm.internal.Lambda {
    protected q_2(int arity) {
        super(arity);
    }
}
