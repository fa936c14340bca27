// Facade: minified androidx.media3.common.util.ParsableByteArray, handing on to the real array.
package j6;

import androidx.media3.common.util.ParsableByteArray;

public final class c0_2 {
    public final ParsableByteArray array;

    public c0_2() {
        array = new ParsableByteArray();
    }

    public c0_2(byte[] data, int limit) {
        array = new ParsableByteArray(data, limit);
    }

    /** Wraps an array that the library hands out. */
    public c0_2(ParsableByteArray array) {
        this.array = array;
    }

    /** capacity */
    public int b() {
        return array.capacity();
    }

    /** reset(data) */
    public void c0(byte[] data) {
        array.reset(data);
    }

    /** reset(data, limit) */
    public void d0(byte[] data, int limit) {
        array.reset(data, limit);
    }

    /** setLimit */
    public void e0(int limit) {
        array.setLimit(limit);
    }

    /** getData */
    public byte[] f() {
        return array.getData();
    }

    /** getPosition */
    public int g() {
        return array.getPosition();
    }

    /** setPosition */
    public void g0(int position) {
        array.setPosition(position);
    }

    /** limit */
    public int j() {
        return array.limit();
    }

    /** readLong */
    public long J() {
        return array.readLong();
    }

    /** readNullTerminatedString */
    public String K() {
        return array.readNullTerminatedString();
    }

    /** readUnsignedByte */
    public int Q() {
        return array.readUnsignedByte();
    }

    /** readUnsignedInt */
    public long S() {
        return array.readUnsignedInt();
    }

    /** readUnsignedShort */
    public int Y() {
        return array.readUnsignedShort();
    }

    /** readBytes(buffer, offset, length) */
    public void u(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }
}
