// Facade: minified androidx.media3.common.Format (H = sampleRate), with Format.Builder (b_2); holds the real format.
package g6;

import androidx.media3.common.Format;

import java.util.List;

public final class s_2 {
    /**
     * Of Format's public fields, only sampleRate has its short name here, as H; the rest are read
     * through this held format.
     */
    public final Format format;
    /** sampleRate */
    public final int H;

    public s_2(Format format) {
        this.format = format;
        H = format.sampleRate;
    }

    /** Format.Builder */
    public static final class b_2 {
        private final Format.Builder builder = new Format.Builder();

        /** setContainerMimeType */
        public b_2 W(String mimeType) {
            builder.setContainerMimeType(mimeType);
            return this;
        }

        /** setSampleMimeType */
        public b_2 y0(String mimeType) {
            builder.setSampleMimeType(mimeType);
            return this;
        }

        /** setAverageBitrate */
        public b_2 S(int bitrate) {
            builder.setAverageBitrate(bitrate);
            return this;
        }

        /** setPeakBitrate */
        public b_2 t0(int bitrate) {
            builder.setPeakBitrate(bitrate);
            return this;
        }

        /** setChannelCount */
        public b_2 T(int channelCount) {
            builder.setChannelCount(channelCount);
            return this;
        }

        /** setSampleRate */
        public b_2 z0(int sampleRate) {
            builder.setSampleRate(sampleRate);
            return this;
        }

        /** setInitializationData */
        public b_2 k0(List<byte[]> initializationData) {
            builder.setInitializationData(initializationData);
            return this;
        }

        /** setMetadata */
        public b_2 r0(x_2 metadata) {
            builder.setMetadata(metadata == null ? null : metadata.metadata);
            return this;
        }

        /** build */
        public s_2 P() {
            return new s_2(builder.build());
        }
    }
}
