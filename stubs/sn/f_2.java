// Facade: minified io.socket.client.SocketOptionBuilder, handing on to the real builder.
package sn;

import io.socket.client.IO;
import io.socket.client.SocketOptionBuilder;
import java.util.List;
import java.util.Map;

public final class f_2 {
    private final SocketOptionBuilder builder;

    private f_2(SocketOptionBuilder builder) {
        this.builder = builder;
    }

    /** builder(options) */
    public static f_2 b(IO.Options options) {
        return new f_2(SocketOptionBuilder.builder(options));
    }

    /** setExtraHeaders */
    public f_2 d(Map<String, List<String>> headers) {
        builder.setExtraHeaders(headers);
        return this;
    }

    /** setPath */
    public f_2 i(String path) {
        builder.setPath(path);
        return this;
    }

    /** build */
    public IO.Options a() {
        return builder.build();
    }
}
