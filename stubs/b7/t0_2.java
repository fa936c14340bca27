// Facade: minified androidx.media3.extractor.TrackOutput (f = format, b = sampleData, g = sampleMetadata, e = durationUs); holds the real output.
package b7;

import androidx.media3.extractor.TrackOutput;

import g6.s_2;
import j6.c0_2;

public final class t0_2 {
    public final TrackOutput output;

    public t0_2(TrackOutput output) {
        this.output = output;
    }

    /** format */
    public void f(s_2 format) {
        output.format(format.format);
    }

    /**
     * durationUs: media3 1.5.1's TrackOutput has no duration hook (later versions add one); the
     * duration reaches the player through the seek map that the extractor output receives.
     */
    public void e(long durationUs) {
    }

    /** sampleData */
    public void b(c0_2 data, int length) {
        output.sampleData(data.array, length);
    }

    /** sampleMetadata */
    public void g(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
