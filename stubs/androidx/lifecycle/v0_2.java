// Facade: androidx.lifecycle.ViewModel under the minified name v0_2.
package androidx.lifecycle;

public abstract class v0_2 extends ViewModel {
}
