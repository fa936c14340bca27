// Facade: minified androidx.media3.extractor.metadata.SimpleMetadataDecoder (b = decode); the real decoder calls b.
package k7;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;
import g6.x_2;
import java.nio.ByteBuffer;

public abstract class d_2 extends SimpleMetadataDecoder {
    /** decode */
    protected abstract x_2 b(b_2 inputBuffer, ByteBuffer buffer);

    @Override
    protected final Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // b sees only timeUs and subsampleOffsetUs, not the whole MetadataInputBuffer.
        x_2 metadata = b(new b_2(inputBuffer), buffer);
        return metadata == null ? null : metadata.metadata;
    }
}
