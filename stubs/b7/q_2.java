// Facade: minified androidx.media3.extractor.ExtractorInput (a = getLength, m = skipFully); holds the real input.
package b7;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class q_2 {
    public final ExtractorInput input;

    public q_2(ExtractorInput input) {
        this.input = input;
    }

    /** getLength */
    public long a() {
        return input.getLength();
    }

    public long getPosition() {
        return input.getPosition();
    }

    /** skipFully */
    public void m(int length) throws IOException {
        input.skipFully(length);
    }
}
