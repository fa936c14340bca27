// Bridge into media3-extractor's package: media3's package-private DefaultOggSeeker for app.ogg.DefaultOggSeeker, with the granule/time conversion of the caller's stream reader.
package androidx.media3.extractor.ogg;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

public final class OggSeekerAccess {
    /** The stream reader's granule/time conversion. */
    public interface Clock {
        long granuleToTimeUs(long granule);

        long timeUsToGranule(long timeUs);
    }

    private final DefaultOggSeeker seeker;

    public OggSeekerAccess(Clock clock, long payloadStartPosition, long payloadEndPosition,
            long firstPayloadPageSize, long firstPayloadPageGranulePosition,
            boolean firstPayloadPageIsLastPage) {
        seeker = new DefaultOggSeeker(new ClockReader(clock), payloadStartPosition,
                payloadEndPosition, firstPayloadPageSize, firstPayloadPageGranulePosition,
                firstPayloadPageIsLastPage);
    }

    public long read(ExtractorInput input) throws IOException {
        return seeker.read(input);
    }

    public void startSeek(long targetGranule) {
        seeker.startSeek(targetGranule);
    }

    public SeekMap createSeekMap() {
        return seeker.createSeekMap();
    }

    /** DefaultOggSeeker reads only the conversions of its stream reader; it parses no packets. */
    private static final class ClockReader extends StreamReader {
        private final Clock clock;

        ClockReader(Clock clock) {
            this.clock = clock;
        }

        /**
         * media3's readers convert by the sample rate from the headers; here both conversions come
         * from the caller's Clock.
         */
        @Override
        protected long convertGranuleToTime(long granule) {
            return clock.granuleToTimeUs(granule);
        }

        @Override
        protected long convertTimeToGranule(long timeUs) {
            return clock.timeUsToGranule(timeUs);
        }

        /**
         * Unlike media3's Vorbis, Opus and Flac readers, which parse packets here, both parse
         * hooks throw.
         */
        @Override
        protected long preparePayload(ParsableByteArray packet) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
            throw new UnsupportedOperationException();
        }
    }
}
