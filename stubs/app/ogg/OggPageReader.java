// Facade: media3's package-private OggPacket under the name BaseOggExtractor gives it (readPage = populate, skipHeader = trimPayload); hands on through OggPacketAccess.
package app.ogg;

import androidx.media3.extractor.ogg.OggPacketAccess;

import b7.q_2;

import j6.c0_2;

import java.io.IOException;

final class OggPageReader {
    private final OggPacketAccess packet = new OggPacketAccess();

    /** populate */
    boolean readPage(q_2 input) throws IOException {
        return packet.populate(input.input);
    }

    c0_2 getPayload() {
        return new c0_2(packet.getPayload());
    }

    OggPageHeader getHeader() {
        return new OggPageHeader(packet.pageType(), packet.pageHeaderSize(), packet.pageBodySize(),
                packet.pageGranulePosition());
    }

    void reset() {
        packet.reset();
    }

    /** trimPayload */
    void skipHeader() {
        packet.trimPayload();
    }
}
