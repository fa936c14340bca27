// Facade: minified androidx.camera.core.ImageProxy (c0 = getPlanes, s0 = getImageInfo).
package androidx.camera.core;

public final class f_2 implements AutoCloseable {
    private final ImageProxy image;

    public f_2(ImageProxy image) {
        this.image = image;
    }

    /** getPlanes */
    public ImageProxy.PlaneProxy[] c0() {
        return image.getPlanes();
    }

    /** getImageInfo */
    public Info s0() {
        return new Info(image.getImageInfo());
    }

    @Override
    public void close() {
        image.close();
    }

    /** ImageInfo: d = getRotationDegrees */
    public static final class Info {
        private final ImageInfo info;

        Info(ImageInfo info) {
            this.info = info;
        }

        public int d() {
            return info.getRotationDegrees();
        }
    }
}
