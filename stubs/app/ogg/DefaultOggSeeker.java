// Facade: media3's package-private DefaultOggSeeker, built on BaseOggExtractor's granule/time conversion; hands on through OggSeekerAccess.
package app.ogg;

import androidx.media3.extractor.ogg.OggSeekerAccess;

import b7.m0_2;
import b7.q_2;

import java.io.IOException;

final class DefaultOggSeeker implements Seeker {
    private final OggSeekerAccess seeker;

    DefaultOggSeeker(BaseOggExtractor reader, long payloadStartPosition, long payloadEndPosition,
            long firstPayloadPageSize, long firstPayloadPageGranulePosition,
            boolean firstPayloadPageIsLastPage) {
        seeker = new OggSeekerAccess(
                new OggSeekerAccess.Clock() {
                    @Override
                    public long granuleToTimeUs(long granule) {
                        return reader.granuleToTimeUs(granule);
                    }

                    @Override
                    public long timeUsToGranule(long timeUs) {
                        return reader.timeUsToGranule(timeUs);
                    }
                },
                payloadStartPosition, payloadEndPosition, firstPayloadPageSize,
                firstPayloadPageGranulePosition, firstPayloadPageIsLastPage);
    }

    @Override
    public long read(q_2 input) throws IOException {
        return seeker.read(input.input);
    }

    @Override
    public void startSeek(long targetGranule) {
        seeker.startSeek(targetGranule);
    }

    /**
     * media3's seeker gives null here while the total granule count is zero; this wrapper still
     * returns an m0_2, whose map is then null.
     */
    @Override
    public m0_2 createSeekMap() {
        return new m0_2(seeker.createSeekMap());
    }
}
