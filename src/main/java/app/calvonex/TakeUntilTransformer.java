/*
 * Returns the incoming stream's W0 applied to the notifier given at construction.
 */
package app.calvonex;

import jm.g_2;
import jm.k_2;
import jm.l_2;

public class TakeUntilTransformer implements l_2 {
    private g_2 notifier;

    public TakeUntilTransformer(g_2 notifier) {
        this.notifier = notifier;
    }

    @Override
    public k_2 a(g_2 observable) {
        return observable.W0(notifier);
    }
}
