// Stand-in for media3's package-private OggSeeker, which BaseOggExtractor names Seeker: the interface its seekers implement, with the members it calls.
package app.ogg;

import b7.m0_2;
import b7.q_2;

import java.io.IOException;

interface Seeker {
    long read(q_2 input) throws IOException;

    void startSeek(long targetGranule);

    m0_2 createSeekMap();
}
