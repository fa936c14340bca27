// Facade: minified coil.request.ImageResult (a = getDrawable); n_2 and e_2 are its success and error forms.
package p9;

import android.graphics.drawable.Drawable;
import coil.request.ImageResult;

public abstract class h_2 {
    final ImageResult result;

    h_2(ImageResult result) {
        this.result = result;
    }

    /** getDrawable */
    public Drawable a() {
        return result.getDrawable();
    }
}
