// Facade: minified io.socket.client.Manager (Y = socket(namespace)).
package sn;

import io.socket.client.Manager;
import java.net.URI;

public class c_2 extends Manager {
    public c_2(URI uri, Manager.Options options) {
        super(uri, options);
    }

    /** socket(namespace) */
    public e_2 Y(String namespace) {
        return new e_2(socket(namespace));
    }
}
