// Facade: minified androidx.camera.core.ImageCapture, its Builder and OnImageCapturedCallback.
package c0;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import java.util.concurrent.Executor;

public final class f0_2 {
    public final ImageCapture imageCapture;

    f0_2(ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
    }

    /** takePicture(executor, callback) */
    public void w0(Executor executor, d_2 callback) {
        imageCapture.takePicture(executor, new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy image) {
                callback.c(new androidx.camera.core.f_2(image));
            }

            @Override
            public void onError(ImageCaptureException exception) {
                callback.d(exception);
            }
        });
    }

    /** ImageCapture.Builder */
    public static final class b_2 {
        private final ImageCapture.Builder builder = new ImageCapture.Builder();

        /** setCaptureMode */
        public b_2 h(int captureMode) {
            builder.setCaptureMode(captureMode);
            return this;
        }

        /** build */
        public f0_2 c() {
            return new f0_2(builder.build());
        }
    }

    /** ImageCapture.OnImageCapturedCallback: c = onCaptureSuccess, d = onError */
    public abstract static class d_2 {
        /**
         * Both callback methods are abstract here, so every subclass must define both c and d,
         * whereas CameraX's OnImageCapturedCallback gives onCaptureSuccess and onError default
         * bodies.
         */
        public abstract void c(androidx.camera.core.f_2 imageProxy);

        public abstract void d(ImageCaptureException exception);
    }
}
