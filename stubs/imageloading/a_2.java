// Facade: minified coil.target.Target (a = onSuccess, c = onError); Coil's callbacks hand on to them.
package imageloading;

import android.graphics.drawable.Drawable;
import coil.target.Target;

public interface a_2 extends Target {
    /** onSuccess */
    default void a(Drawable result) {
    }

    /** onError */
    default void c(Drawable error) {
    }

    @Override
    default void onSuccess(Drawable result) {
        a(result);
    }

    @Override
    default void onError(Drawable error) {
        c(error);
    }
}
