// Facade: minified androidx.camera.core.Preview and its Builder.
package c0;

import androidx.camera.core.Preview;

public final class u0 {
    public final Preview preview;

    u0(Preview preview) {
        this.preview = preview;
    }

    /** setSurfaceProvider */
    public void f0(Preview.SurfaceProvider surfaceProvider) {
        preview.setSurfaceProvider(surfaceProvider);
    }

    /** Preview.Builder */
    public static final class a_2 {
        private final Preview.Builder builder = new Preview.Builder();

        /** build */
        public u0 c() {
            return new u0(builder.build());
        }
    }
}
