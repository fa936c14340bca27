// Bridge into media3-extractor's package: hands media3's package-private Ogg packet reader (OggPacket) and its page header to app.ogg.OggPageReader.
package androidx.media3.extractor.ogg;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class OggPacketAccess {
    private final OggPacket packet = new OggPacket();

    public boolean populate(ExtractorInput input) throws IOException {
        return packet.populate(input);
    }

    public ParsableByteArray getPayload() {
        return packet.getPayload();
    }

    public void reset() {
        packet.reset();
    }

    public void trimPayload() {
        packet.trimPayload();
    }

    /** The header type flags of the current page. */
    public int pageType() {
        return packet.getPageHeader().type;
    }

    public int pageHeaderSize() {
        return packet.getPageHeader().headerSize;
    }

    public int pageBodySize() {
        return packet.getPageHeader().bodySize;
    }

    public long pageGranulePosition() {
        return packet.getPageHeader().granulePosition;
    }
}
