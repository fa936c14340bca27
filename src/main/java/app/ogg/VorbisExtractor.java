/*
 * Vorbis subclass of BaseOggExtractor: the first three header packets are parsed in order, and
 * readHeaders builds the track format from them. For audio packets getPacketGranule derives a
 * sample count from the block sizes of the current and previous packets and appends it to the
 * packet bytes.
 */
package app.ogg;

import androidx.media3.common.ParserException;

import b7.w0_2;

import com.google.common.collect.y_2;

import g6.s_2;
import g6.x_2;

import j6.c0_2;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.media3.common.util.Assertions;

final class VorbisExtractor extends BaseOggExtractor {

    private w0_2.c_2 identificationHeader;
    private w0_2.a_2 commentHeader;
    private VorbisSetup setupHolder;
    private int previousBlockSize;
    private boolean hasGranule;

    public static boolean isIdentificationHeader(c0_2 headerData) {
        try {
            return w0_2.o(1, headerData, true);
        } catch (ParserException e) {
            return false;
        }
    }

    /**
     * For example, granule 1024 is written as 00 04 00 00; bits above the low 32 are dropped.
     */
    static void appendGranule(c0_2 oggBuffer, long granule) {
        // Appends the granule as four little-endian bytes after the packet data.
        if (oggBuffer.b() < oggBuffer.j() + 4) {
            oggBuffer.c0(Arrays.copyOf(oggBuffer.f(), oggBuffer.j() + 4));
        } else {
            oggBuffer.e0(oggBuffer.j() + 4);
        }
        byte[] data = oggBuffer.f();
        data[oggBuffer.j() - 4] = (byte) (granule & 0xFF);
        data[oggBuffer.j() - 3] = (byte) ((granule >>> 8) & 0xFF);
        data[oggBuffer.j() - 2] = (byte) ((granule >>> 16) & 0xFF);
        data[oggBuffer.j() - 1] = (byte) ((granule >>> 24) & 0xFF);
    }

    /**
     * The mode number is read from the bits just above bit 0, lastBlockSize bits wide; that mode's
     * flag a picks identification.h when true and identification.g when false.
     */
    private static int getBlockSize(byte byte0, VorbisSetup setup) {
        int modeNumber = extractBits(byte0, setup.lastBlockSize, 1);
        boolean b = setup.modes[modeNumber].a;
        if (!b) {
            return setup.identification.g;
        } else {
            return setup.identification.h;
        }
    }

    static int extractBits(byte nativeOrderByte, int numBits, int offset) {
        // For example, numBits 2 gives mask 0x03, so byte 0x06 at offset 1 yields 3; numBits 0
        // always yields 0.
        int mask = 0x00FF >> (8 - numBits);
        return (nativeOrderByte >> offset) & mask;
    }

    @Override
    protected void setGranulePosition(long granule) {
        super.setGranulePosition(granule);
        // A nonzero granule from the seeker lets the next packet count samples at once, with
        // previousBlockSize restarted from identificationHeader.g.
        hasGranule = granule != 0;
        previousBlockSize = identificationHeader != null ? identificationHeader.g : 0;
    }

    @Override
    protected long getPacketGranule(c0_2 oggBuffer) {
        byte byte0 = oggBuffer.f()[0];
        // Packets with bit 0 of the first byte set get -1 and leave the block-size state
        // untouched.
        if ((byte0 & 0x01) == 1) {
            return -1;
        }

        int packetBlockSize = getBlockSize(oggBuffer.f()[0], Assertions.checkNotNull(setupHolder));
        // The first packet after a reset counts 0; otherwise a previous size of 2048 and a current
        // size of 256 give (2048 + 256) / 4 = 576.
        int samplesInPacket = hasGranule ? (previousBlockSize + packetBlockSize) / 4 : 0;

        // This runs before the base class reads payload.j(), so the written sample includes the
        // four appended bytes.
        appendGranule(oggBuffer, samplesInPacket);
        hasGranule = true;
        previousBlockSize = packetBlockSize;
        return samplesInPacket;
    }

    @Override
    protected boolean readHeaders(c0_2 packet, long position, FormatHolder setupData)
            throws ParserException {
        // Once setup exists every further page is audio, so returning false ends header reading;
        // the format must already be built.
        if (setupHolder != null) {
            Assertions.checkNotNull(setupData.format);
            return false;
        }

        setupHolder = readHeaderPackets(packet);
        if (setupHolder == null) {
            return true;
        }

        w0_2.c_2 idHeader = setupHolder.identification;
        ArrayList<byte[]> codecInitialisationData = new ArrayList<>();
        codecInitialisationData.add(idHeader.j);
        codecInitialisationData.add(setupHolder.setupData);
        x_2 vorbisMetadata = w0_2.d(y_2.z(setupHolder.comments.b));
        setupData.format = new s_2.b_2()
                .W("audio/ogg")
                .y0("audio/vorbis")
                .S(idHeader.e)
                .t0(idHeader.d)
                .T(idHeader.b)
                .z0(idHeader.c)
                .k0(codecInitialisationData)
                .r0(vorbisMetadata)
                .P();

        // true is returned even after building the format, so the next page, not this one, is the
        // first handed to audio reading.
        return true;
    }

    @Override
    protected void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            identificationHeader = null;
            setupHolder = null;
            commentHeader = null;
        }
        previousBlockSize = 0;
        hasGranule = false;
    }

    /**
     * Relies on call order: the first packet fills identificationHeader, the second commentHeader,
     * and every later one builds a new VorbisSetup; null tells readHeaders more headers are
     * needed. The setup bytes are copied before the buffer is passed to w0_2.m.
     */
    VorbisSetup readHeaderPackets(c0_2 oggBuffer) throws ParserException {
        if (identificationHeader == null) {
            identificationHeader = w0_2.l(oggBuffer);
            return null;
        } else if (commentHeader == null) {
            commentHeader = w0_2.j(oggBuffer);
            return null;
        } else {
            byte[] headerData = new byte[oggBuffer.j()];
            System.arraycopy(oggBuffer.f(), 0, headerData, 0, oggBuffer.j());

            w0_2.b_2[] modes = w0_2.m(oggBuffer, identificationHeader.b);

            return new VorbisSetup(identificationHeader, commentHeader, headerData, modes, w0_2.b(modes.length - 1));
        }
    }

    /**
     * Contains data parsed while loading the codec setup headers.
     */
    static final class VorbisSetup {

        public final w0_2.c_2 identification;
        public final w0_2.a_2 comments;
        public final byte[] setupData;
        public final w0_2.b_2[] modes;
        /**
         * Holds the maximumLookBack argument; getBlockSize uses it as the bit width of the mode
         * number.
         */
        public final int lastBlockSize;

        public VorbisSetup(
                w0_2.c_2 identification,
                w0_2.a_2 comments,
                byte[] setupData,
                w0_2.b_2[] modes,
                int maximumLookBack) {
            this.identification = identification;
            this.comments = comments;
            this.setupData = setupData;
            this.modes = modes;
            this.lastBlockSize = maximumLookBack;
        }
    }
}
