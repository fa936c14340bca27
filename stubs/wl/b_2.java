// Facade: RootBeer's root check (com.scottyab.rootbeer.RootBeer) under the minified name wl.b_2.
package wl;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

public class b_2 {
    private final RootBeer rootBeer;

    public b_2(Context context) {
        rootBeer = new RootBeer(context);
    }

    /** isRooted */
    public boolean n() {
        return rootBeer.isRooted();
    }
}
