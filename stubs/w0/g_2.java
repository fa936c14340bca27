// Facade: minified androidx.camera.lifecycle.ProcessCameraProvider (i = Companion: b = getInstance).
package w0;

import android.content.Context;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import c0.f0_2;
import c0.p_2;
import c0.u0;
import com.google.common.util.concurrent.e_2;

public final class g_2 {
    /** Companion */
    public static final Companion i = new Companion();

    private final ProcessCameraProvider provider;

    g_2(ProcessCameraProvider provider) {
        this.provider = provider;
    }

    /** unbindAll */
    public void y() {
        provider.unbindAll();
    }

    /** bindToLifecycle(owner, selector, preview, imageCapture) */
    public void n(LifecycleOwner owner, p_2 selector, u0 preview, f0_2 imageCapture) {
        // The Camera that bindToLifecycle returns is dropped, and n returns nothing.
        provider.bindToLifecycle(owner, selector.selector, preview.preview, imageCapture.imageCapture);
    }

    public static final class Companion {
        /** getInstance */
        public e_2<g_2> b(Context context) {
            return new e_2<>(ProcessCameraProvider.getInstance(context), g_2::new);
        }
    }
}
