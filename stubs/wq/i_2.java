// Facade: minified org.apache.commons.imaging.formats.jpeg.iptc.JpegIptcRewriter (r = writeIptc).
package wq;

import java.io.IOException;
import java.io.OutputStream;
import org.apache.commons.imaging.formats.jpeg.iptc.JpegIptcRewriter;

public final class i_2 {
    /** writeIptc(bytes, out, data) */
    public void r(byte[] image, OutputStream out, j_2 data) throws IOException {
        new JpegIptcRewriter().writeIptc(image, out, data.toData());
    }
}
