// Facade: minified io.socket.client.IO.Options.
package sn;

public class b_2 extends io.socket.client.IO.Options {
}
