// Facade: minified androidx.media3.common.Metadata; a_2 is Metadata.Entry.
package g6;

import androidx.media3.common.Metadata;

public final class x_2 {
    public final Metadata metadata;

    public x_2(a_2... entries) {
        metadata = new Metadata(entries);
    }

    /** Wraps metadata that the library hands out. */
    public x_2(Metadata metadata) {
        this.metadata = metadata;
    }

    /** Metadata.Entry */
    public interface a_2 extends Metadata.Entry {
    }
}
