// Facade: minified androidx.camera.core.CameraSelector (d = DEFAULT_BACK_CAMERA).
package c0;

import androidx.camera.core.CameraSelector;

public final class p_2 {
    /** DEFAULT_BACK_CAMERA */
    public static final p_2 d = new p_2(CameraSelector.DEFAULT_BACK_CAMERA);

    public final CameraSelector selector;

    p_2(CameraSelector selector) {
        this.selector = selector;
    }
}
