/*
 * Maps the audio encoding numbers 0, 1 and 2 to enum constants and back, in the shape protobuf
 * lite expects of an enum. forNumber is the single lookup: valueOf(int), the value map and the
 * verifier all delegate to it, so they agree on which numbers are known.
 */
package com.meta.assistant;

import com.google.protobuf.Internal;

public enum AudioEncoding implements Internal.EnumLite {
    RAW(0),
    OPUS(1),
    OPUS_METADATA(2),
    /**
     * UNRECOGNIZED stands for a number outside the known set; forNumber never returns it, and it
     * has no usable number of its own.
     */
    UNRECOGNIZED(-1);
    
    public static final int OPUS_METADATA_VALUE = 2;
    public static final int OPUS_VALUE = 1;
    public static final int RAW_VALUE = 0;
    private static final Internal.EnumLiteMap<AudioEncoding> internalValueMap = new Internal.EnumLiteMap<AudioEncoding>() {
        public AudioEncoding findValueByNumber(int i) {
            return AudioEncoding.forNumber(i);
        }
    };
    private final int value;

    @Deprecated
    public static AudioEncoding valueOf(int i) {
        return forNumber(i);
    }

    public final int getNumber() {
        // Asking UNRECOGNIZED for its number throws instead of exposing the -1 it was built with.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    AudioEncoding(int i) {
        this.value = i;
    }

    public static AudioEncoding forNumber(int i) {
        if (i == 0) {
            return RAW;
        }
        if (i == 1) {
            return OPUS;
        }
        if (i != 2) {
            return null;
        }
        return OPUS_METADATA;
    }

    public static Internal.EnumLiteMap<AudioEncoding> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return AudioEncodingVerifier.INSTANCE;
    }

    private static final class AudioEncodingVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new AudioEncodingVerifier();

        public boolean isInRange(int i) {
            return AudioEncoding.forNumber(i) != null;
        }
    }
}
