/*
 * Abstract c_2 subclass that keeps a message about methods a connectionless client does not
 * support.
 */
package app.gms.lifecycle;

import com.google.android.gms.common.api.c_2;

public abstract class ConnectionlessApi extends c_2 {
    private final String message;

    public ConnectionlessApi(String message) {
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
