// Facade: minified androidx.media3.extractor.VorbisUtil, with VorbisIdHeader (c_2), CommentHeader (a_2) and Mode (b_2) holding the real values.
package b7;

import androidx.media3.common.ParserException;
import androidx.media3.extractor.VorbisUtil;

import g6.x_2;
import j6.c0_2;

import java.util.List;

public final class w0_2 {
    private w0_2() {}

    /** verifyVorbisHeaderCapturePattern */
    public static boolean o(int headerType, c0_2 header, boolean quiet) throws ParserException {
        return VorbisUtil.verifyVorbisHeaderCapturePattern(headerType, header.array, quiet);
    }

    /** readVorbisIdentificationHeader */
    public static c_2 l(c0_2 headerData) throws ParserException {
        return new c_2(VorbisUtil.readVorbisIdentificationHeader(headerData.array));
    }

    /** readVorbisCommentHeader */
    public static a_2 j(c0_2 headerData) throws ParserException {
        return new a_2(VorbisUtil.readVorbisCommentHeader(headerData.array));
    }

    /** readVorbisModes */
    public static b_2[] m(c0_2 headerData, int channels) throws ParserException {
        VorbisUtil.Mode[] modes = VorbisUtil.readVorbisModes(headerData.array, channels);
        b_2[] result = new b_2[modes.length];
        for (int i = 0; i < modes.length; i++) {
            result[i] = new b_2(modes[i]);
        }
        return result;
    }

    /** iLog */
    public static int b(int x) {
        return VorbisUtil.iLog(x);
    }

    /** parseVorbisComments; null when the comments hold no metadata */
    public static x_2 d(List<String> vorbisComments) {
        androidx.media3.common.Metadata metadata = VorbisUtil.parseVorbisComments(vorbisComments);
        return metadata == null ? null : new x_2(metadata);
    }

    /** VorbisIdHeader: b channels, c sampleRate, d bitrateMaximum, e bitrateNominal, g blockSize0, h blockSize1, j data. */
    public static final class c_2 {
        public final VorbisUtil.VorbisIdHeader header;
        public final int b;
        public final int c;
        public final int d;
        public final int e;
        public final int g;
        public final int h;
        public final byte[] j;

        c_2(VorbisUtil.VorbisIdHeader header) {
            this.header = header;
            b = header.channels;
            c = header.sampleRate;
            d = header.bitrateMaximum;
            e = header.bitrateNominal;
            g = header.blockSize0;
            h = header.blockSize1;
            j = header.data;
        }
    }

    /** CommentHeader: b comments. */
    public static final class a_2 {
        public final VorbisUtil.CommentHeader header;
        public final String[] b;

        a_2(VorbisUtil.CommentHeader header) {
            this.header = header;
            b = header.comments;
        }
    }

    /** Mode: a blockFlag. */
    public static final class b_2 {
        public final VorbisUtil.Mode mode;
        public final boolean a;

        b_2(VorbisUtil.Mode mode) {
            this.mode = mode;
            a = mode.blockFlag;
        }
    }
}
