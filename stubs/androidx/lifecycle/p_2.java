// Facade: androidx.lifecycle.LifecycleOwner under the minified name p_2; every value is a real owner.
package androidx.lifecycle;

public interface p_2 extends LifecycleOwner {
}
