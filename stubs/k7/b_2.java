// Facade: minified androidx.media3.extractor.metadata.MetadataInputBuffer (B = timeUs, F = subsampleOffsetUs).
package k7;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

public final class b_2 {
    /** timeUs */
    public final long B;
    /** subsampleOffsetUs */
    public final long F;

    b_2(MetadataInputBuffer buffer) {
        B = buffer.timeUs;
        F = buffer.subsampleOffsetUs;
    }
}
