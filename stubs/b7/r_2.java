// Facade: minified androidx.media3.extractor.ExtractorOutput (k = seekMap); holds the real output.
package b7;

import androidx.media3.extractor.ExtractorOutput;

public final class r_2 {
    public final ExtractorOutput output;

    public r_2(ExtractorOutput output) {
        this.output = output;
    }

    /** seekMap */
    public void k(m0_2 seekMap) {
        output.seekMap(seekMap.map);
    }
}
