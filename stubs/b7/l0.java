// Facade: minified androidx.media3.extractor.PositionHolder (a = position), a plain holder like the real one.
package b7;

public final class l0 {
    /** position */
    public long a;
}
