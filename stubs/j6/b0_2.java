// Facade: minified androidx.media3.common.util.ParsableBitArray (o = reset, r = skipBits, h = readBits).
package j6;

import androidx.media3.common.util.ParsableBitArray;

public final class b0_2 {
    private final ParsableBitArray bits = new ParsableBitArray();

    /** reset(data, limit) */
    public void o(byte[] data, int limit) {
        bits.reset(data, limit);
    }

    /** skipBits */
    public void r(int numBits) {
        bits.skipBits(numBits);
    }

    /** readBits */
    public int h(int numBits) {
        return bits.readBits(numBits);
    }
}
