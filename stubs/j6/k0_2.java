// Facade: minified androidx.media3.common.util.TimestampAdjuster (a = adjustSampleTimestamp, b = adjustTsTimestamp, f = getTimestampOffsetUs).
package j6;

import androidx.media3.common.util.TimestampAdjuster;

public final class k0_2 {
    private final TimestampAdjuster adjuster;

    public k0_2(long firstSampleTimestampUs) {
        adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    /** adjustSampleTimestamp */
    public long a(long timeUs) {
        return adjuster.adjustSampleTimestamp(timeUs);
    }

    /** adjustTsTimestamp */
    public long b(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }

    /** getTimestampOffsetUs */
    public long f() {
        return adjuster.getTimestampOffsetUs();
    }
}
