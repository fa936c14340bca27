// Facade: minified androidx.activity.result.ActivityResultLauncher (launch takes the minified ActivityOptionsCompat).
package g;

public abstract class d_2<I> {
    public abstract h.a_2 getContract();

    public abstract void launch(I input, androidx.core.app.b_2 options);

    public abstract void unregister();
}
