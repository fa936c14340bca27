/*
 * Declares callbacks for creation with a Bundle and for stopping with an int code.
 */
package app.gms.lifecycle;

import android.os.Bundle;

public interface ActivityCallbacks {
    void onCreate(Bundle bundle);

    void onStopped(int code);
}
