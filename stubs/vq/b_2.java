// Facade: minified org.apache.commons.imaging.formats.jpeg.JpegImageMetadata (a = getPhotoshop; its c = photoshopApp13Data).
package vq;

import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata;
import org.apache.commons.imaging.formats.jpeg.JpegPhotoshopMetadata;
import wq.j_2;

public final class b_2 {
    private final JpegImageMetadata metadata;

    public b_2(JpegImageMetadata metadata) {
        this.metadata = metadata;
    }

    /** getPhotoshop */
    public Photoshop a() {
        JpegPhotoshopMetadata photoshop = metadata.getPhotoshop();
        return photoshop == null ? null : new Photoshop(photoshop);
    }

    /** JpegPhotoshopMetadata: c = photoshopApp13Data */
    public static final class Photoshop {
        public final j_2 c;

        Photoshop(JpegPhotoshopMetadata photoshop) {
            c = photoshop.photoshopApp13Data == null ? null : new j_2(photoshop.photoshopApp13Data);
        }
    }
}
