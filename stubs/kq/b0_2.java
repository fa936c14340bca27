// Facade: minified okio.Path, handing on to the real path.
package kq;

import okio.Path;

public final class b0_2 {
    public final Path path;

    public b0_2(Path path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2 && ((b0_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
