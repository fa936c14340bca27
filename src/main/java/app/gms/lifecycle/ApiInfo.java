/*
 * Immutable holder that groups a z_2 handler, an int id and a b_2 api so they travel together as
 * one value.
 */
package app.gms.lifecycle;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.z_2;

public final class ApiInfo {
    public final z_2 handler;
    public final int id;
    public final b_2 api;

    public ApiInfo(z_2 handler, int id, b_2 api) {
        this.handler = handler;
        this.id = id;
        this.api = api;
    }
}
