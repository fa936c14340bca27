// Facade: minified io.socket.client.Socket, handing on to the real socket.
package sn;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class e_2 {
    private final Socket socket;

    public e_2(Socket socket) {
        this.socket = socket;
    }

    /** connected */
    public boolean x() {
        return socket.connected();
    }

    /** once */
    public e_2 f(String event, Emitter.Listener listener) {
        socket.once(event, listener);
        return this;
    }

    /** on */
    public e_2 e(String event, Emitter.Listener listener) {
        socket.on(event, listener);
        return this;
    }

    /** connect */
    public e_2 w() {
        socket.connect();
        return this;
    }

    /** emit */
    public e_2 a(String event, Object... args) {
        socket.emit(event, args);
        return this;
    }
}
