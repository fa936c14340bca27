/*
 * Looks for a rooted device, a Frida server on two local ports or Frida files at three paths,
 * using RxJava schedulers to check off the main thread and report on it. The returned nm.c_2 comes
 * from that chain. The callback runs once with Unit when a check finds something or a debugger is
 * attached.
 */
package app.util;

import android.content.Context;
import android.os.Debug;

import kotlin.Unit;

import java.io.File;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import com.scottyab.rootbeer.RootBeer;

public abstract class TamperDetector {
    // Calls the callback when root, a Frida server or an attached debugger is found.
    public static nm.c_2 checkTampering(Context ctx, Consumer<kotlin.Unit> onTamperingDetected) {
        RootBeer rootChecker = new RootBeer(ctx);
        // || short-circuits, so the port and file checks run only when the root check is false.
        return jm.o_2
                .h(() -> rootChecker.isRooted() || isFridaPortOpen() || isFridaFilePresent())
                .m(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .i(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .e(3, TimeUnit.SECONDS)
                .j(isRooted -> {
                    // The debugger is checked here in the result callback, not in the background
                    // check, so it alone can also trigger the callback.
                    if (isRooted || Debug.isDebuggerConnected()) {
                        onTamperingDetected.accept(Unit.INSTANCE);
                    }
                });
    }

    private static boolean isFridaPortOpen() {
        // A successful TCP connect to either port counts as a find; any exception, such as a
        // refused connection, moves on to the next port.
        int[] ports = new int[]{27042, 27043};
        for (int port : ports) {
            try {
                // The socket is closed right away, since only the connect result matters.
                new Socket("127.0.0.1", port).close();
                return true;
            } catch (Exception e) {
                // Port closed, try the next one.
            }
        }
        return false;
    }

    private static boolean isFridaFilePresent() {
        String[] fridaFiles = new String[]{
                "/data/local/tmp/frida",
                "/data/local/tmp/frida-server",
                "/data/local/tmp/re.frida.server"
        };

        for (String file : fridaFiles) {
            File f = new File(file);
            if (f.exists()) {
                return true;
            }
        }
        return false;
    }
}
