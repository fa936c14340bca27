// Facade: an older minified copy of AppCompat's ActionBar (l = hide), handing on to androidx.appcompat.app.ActionBar; a screen without a bar ignores it.
package androidx.appcompat.app;

public final class a_2 {
    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void l() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
