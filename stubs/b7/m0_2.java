// Facade: minified androidx.media3.extractor.SeekMap (g = getDurationUs), with SeekMap.Unseekable (b_2); holds the real map.
package b7;

import androidx.media3.extractor.SeekMap;

public class m0_2 {
    public final SeekMap map;

    public m0_2(SeekMap map) {
        this.map = map;
    }

    /** getDurationUs */
    public long g() {
        return map.getDurationUs();
    }

    /** SeekMap.Unseekable */
    public static class b_2 extends m0_2 {
        public b_2(long durationUs) {
            super(new SeekMap.Unseekable(durationUs));
        }
    }
}
