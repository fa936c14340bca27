// Facade: minified coil.request.ErrorResult.
package p9;

import coil.request.ErrorResult;

public final class e_2 extends h_2 {
    public e_2(ErrorResult result) {
        super(result);
    }
}
