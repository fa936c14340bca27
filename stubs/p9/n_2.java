// Facade: minified coil.request.SuccessResult.
package p9;

import coil.request.SuccessResult;

public final class n_2 extends h_2 {
    public n_2(SuccessResult result) {
        super(result);
    }
}
