// Facade: minified name of RxBinding's RxTextView for RxJava 3 (b = editorActionEvents, d/f = text, e = textChanges); the same class as ql.RxTextView.
package ql;


public final class c_2 extends RxTextView {
    private c_2() {
    }
}
