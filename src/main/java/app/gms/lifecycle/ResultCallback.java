/*
 * Declares a callback that receives a single b_2 result.
 */
package app.gms.lifecycle;

import og.b_2;

public interface ResultCallback {
    void onResult(b_2 result);
}
