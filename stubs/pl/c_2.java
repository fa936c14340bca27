// Facade: minified name of RxBinding's RxView for RxJava 3 (a = clicks, b = enabled, d = visibility); the same class as pl.RxView.
package pl;


public final class c_2 extends RxView {
    private c_2() {
    }
}
