// Facade: kotlin.jvm.internal.FunctionReferenceImpl under the minified name ka.m_2 (w = the bound receiver).
package ka;

public abstract class m_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object w;

    protected m_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.w = receiver;
    }
}
