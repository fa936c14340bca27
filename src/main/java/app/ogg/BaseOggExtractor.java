/*
 * Parses an Ogg stream as a state machine advanced by read: pages go to the subclass's readHeaders
 * until it returns false, the format is handed to trackOutput.f once, a seeker is chosen, and each
 * later page payload is written to the track with a timestamp from a running granule count.
 * Subclasses supply readHeaders and getPacketGranule. init must run first, since read asserts both
 * outputs and init sets the starting state.
 */
package app.ogg;

import androidx.media3.common.ParserException;

import b7.l0;
import b7.m0_2;
import b7.q_2;
import b7.r_2;
import b7.t0_2;

import g6.s_2;

import j6.c0_2;

import java.io.IOException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

abstract class BaseOggExtractor {

    private static final int STATE_READ_CONTAINER = 0;
    private static final int STATE_READ_HEADER = 1;
    private static final int STATE_SEEK = 2;
    private static final int STATE_END_OF_INPUT = 3;

    private final OggPageReader pageReader = new OggPageReader();

    private t0_2 trackOutput;
    private r_2 extractorOutput;
    private Seeker seeker;
    private FormatHolder setup = new FormatHolder();
    private int sampleRate;
    private long seekTarget;
    /**
     * Nonzero while the page that ended header reading is still pending, so readAudio uses it
     * before reading another.
     */
    private long pageLength;
    private long granulePosition;
    private long payloadStart;

    private int state;
    private boolean formatDelivered;
    private boolean outputFormatSet;

    public BaseOggExtractor() {}

    abstract protected boolean readHeaders(c0_2 packet, long position, FormatHolder mode) throws ParserException;

    abstract protected long getPacketGranule(c0_2 packet);

    /**
     * For example, granule 96000 at sampleRate 48000 gives 2000000; until readSetup sets
     * sampleRate it is 0 and this division throws ArithmeticException.
     */
    protected long granuleToTimeUs(long granule) {
        return granule * 1000000L / sampleRate;
    }

    protected long timeUsToGranule(long time) {
        return time * sampleRate / 1000000L;
    }

    private void requireOutputs() {
        Assertions.checkNotNull(trackOutput);
        Util.castNonNull(extractorOutput);
    }

    /**
     * true drops collected headers and restarts from the container; false keeps them and goes
     * through STATE_READ_HEADER. Either way no seek target is pending and the granule count
     * restarts at 0.
     */
    protected void reset(boolean isStart) {
        if (isStart) {
            setup = new FormatHolder();
            payloadStart = 0;
            state = STATE_READ_CONTAINER;
        } else {
            state = STATE_READ_HEADER;
        }
        seekTarget = -1;
        granulePosition = 0;
    }

    protected void setGranulePosition(long granule) {
        granulePosition = granule;
    }

    void init(r_2 extractorOutput, t0_2 trackOutput) {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;

        reset(true);
    }

    /**
     * Returns 0 when it should be called again, 1 after storing a position in seekPosition.a, and
     * -1 once input has ended.
     */
    final int read(q_2 input, l0 seekPosition) throws IOException {
        requireOutputs();
        switch (state) {
            case STATE_READ_CONTAINER:
                return readSetup(input);
            case STATE_READ_HEADER:
                // Headers were already read; skip past them.
                input.m((int) payloadStart);
                state = STATE_SEEK;
                return 0;
            case STATE_SEEK:
                Util.castNonNull(seeker);
                return readAudio(input, seekPosition);
            case STATE_END_OF_INPUT:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Position 0 restarts, re-parsing headers only if the seek map was never delivered. Other
     * positions are ignored while headers are still being collected; afterwards the time becomes a
     * target granule for the seeker and audio reading resumes.
     */
    final void seek(long position, long timeUs) {
        pageReader.reset();
        if (position == 0) {
            reset(!outputFormatSet);
        } else {
            if (state != STATE_READ_CONTAINER) {
                seekTarget = timeUsToGranule(timeUs);
                Util.castNonNull(seeker).startSeek(seekTarget);
                state = STATE_SEEK;
            }
        }
    }

    private int readSetup(q_2 input) throws IOException {
        if (!readSetupPackets(input)) {
            return -1;
        }
        s_2 format = setup.format;

        sampleRate = format.H;
        if (!formatDelivered) {
            trackOutput.f(format);
            formatDelivered = true;
        }

        // A seeker left in FormatHolder by readHeaders wins; input.a() of -1 gives
        // UnseekableSeeker; otherwise DefaultOggSeeker gets the header end offset, input.a(), this
        // page's total size, its granule and bit 0x04 of its flags as the last-page marker.
        if (setup.seekMap != null) {
            seeker = setup.seekMap;
        } else if (input.a() == -1L) {
            seeker = new UnseekableSeeker();
        } else {
            OggPageHeader header = pageReader.getHeader();
            boolean lastPage = (header.flags & 0x04) != 0;
            seeker =
                    new DefaultOggSeeker(
                            this,
                            payloadStart,
                            input.a(),
                            header.headerSize + header.bodySize,
                            header.granulePosition,
                            lastPage);
        }

        state = STATE_SEEK;
        pageReader.skipHeader();

        return 0;
    }

    private boolean readSetupPackets(q_2 input) throws IOException {
        while (pageReader.readPage(input)) {
            pageLength = input.getPosition() - payloadStart;
            // false means this page is not a header: payloadStart stays at its start and
            // pageLength stays nonzero, so readAudio consumes it next.
            if (!readHeaders(pageReader.getPayload(), payloadStart, setup)) {
                return true;
            }
            payloadStart = input.getPosition();
        }

        state = STATE_END_OF_INPUT;
        return false;
    }

    private int readAudio(q_2 input, l0 seekPosition) throws IOException {
        long position = seeker.read(input);
        if (position >= 0) {
            seekPosition.a = position;
            return 1;
        }
        // The seeker encodes a known granule g as -(g + 2), so -102 means 100; -1 carries none.
        if (position < -1) {
            setGranulePosition(-(position + 2));
        }

        if (!outputFormatSet) {
            m0_2 seekMap = Assertions.checkNotNull(seeker.createSeekMap());
            extractorOutput.k(seekMap);
            trackOutput.e(seekMap.g());
            outputFormatSet = true;
        }

        if (pageLength > 0 || pageReader.readPage(input)) {
            pageLength = 0;
            c0_2 payload = pageReader.getPayload();
            long granulesInPacket = getPacketGranule(payload);
            if (granulesInPacket >= 0) {
                long position2 = granulesInPacket + granulePosition;
                // seekTarget -1 means no pending seek; after a seek, packets ending before the
                // target granule are dropped and the first one reaching it clears the target. The
                // timestamp is the granule count before this packet.
                if (position2 >= seekTarget) {
                    long timeUs = granuleToTimeUs(granulePosition);
                    trackOutput.b(payload, payload.j());
                    trackOutput.g(timeUs, 1, payload.j(), 0, null);
                    seekTarget = -1;
                }
            }
            granulePosition += granulesInPacket;
            return 0;
        }
        state = STATE_END_OF_INPUT;
        return -1;
    }

    private static final class UnseekableSeeker implements Seeker {

        @Override
        public long read(q_2 input) {
            return -1;
        }

        @Override
        public void startSeek(long targetGranule) {
            // Do nothing.
        }

        @Override
        public m0_2 createSeekMap() {
            return new m0_2.b_2(-9223372036854775807L);
        }
    }

    /** Data to collate during the headers phase. */
    static class FormatHolder {

        s_2 format;
        Seeker seekMap;
    }
}
