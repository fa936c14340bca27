// Facade: minified okio.FileSystem (b = SYSTEM), handing on to the real file system.
package kq;

import java.io.IOException;
import okio.FileSystem;
import okio.Source;

public final class l_2 {
    /** SYSTEM */
    public static final l_2 b = new l_2(FileSystem.SYSTEM);

    public final FileSystem fileSystem;

    public l_2(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    /** source(path) */
    public Source q(b0_2 file) throws IOException {
        return fileSystem.source(file.path);
    }

    /** delete(path) */
    public void h(b0_2 path) throws IOException {
        fileSystem.delete(path.path);
    }
}
