// Facade: media3's package-private OggPageHeader under the name BaseOggExtractor gives it; the fields it reads, taken from the current page of the real reader.
package app.ogg;

final class OggPageHeader {
    /** The page's header type flags. */
    final int flags;
    final int headerSize;
    final int bodySize;
    final long granulePosition;

    OggPageHeader(int flags, int headerSize, int bodySize, long granulePosition) {
        this.flags = flags;
        this.headerSize = headerSize;
        this.bodySize = bodySize;
        this.granulePosition = granulePosition;
    }
}
