// Facade: minified org.apache.commons.imaging.Imaging (e = getMetadata(bytes)); JPEG metadata comes back as vq.b_2.
package mq;

import java.io.IOException;
import org.apache.commons.imaging.Imaging;
import org.apache.commons.imaging.common.ImageMetadata;
import org.apache.commons.imaging.formats.jpeg.JpegImageMetadata;

public final class g_2 {
    private g_2() {}

    /** getMetadata(bytes) */
    public static Object e(byte[] bytes) throws IOException {
        ImageMetadata metadata = Imaging.getMetadata(bytes);
        return metadata instanceof JpegImageMetadata ? new vq.b_2((JpegImageMetadata) metadata) : metadata;
    }
}
