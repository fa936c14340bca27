// Facade: minified androidx.core.app.ActivityOptionsCompat, holding the real options.
package androidx.core.app;

public class b_2 {
    public final ActivityOptionsCompat options;

    public b_2(ActivityOptionsCompat options) {
        this.options = options;
    }
}
