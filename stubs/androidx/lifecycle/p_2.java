// Facade: androidx LifecycleOwner under a minified name.
package androidx.lifecycle;

public interface p_2 extends LifecycleOwner {
}
