package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The audio stream asked of the glasses. */
public final class AudioConfig extends GeneratedMessageLite<AudioConfig, AudioConfig.Builder> implements MessageLiteOrBuilder {
    private static final AudioConfig DEFAULT_INSTANCE;
    private static volatile Parser<AudioConfig> PARSER;
    private String mime_ = "";
    private int sampleRateHz_;
    private int bitrateBps_;
    private int numberOfChannels_;
    private int codecProfile_;

    private AudioConfig() {
    }

    public String getMime() {
        return this.mime_;
    }

    public int getSampleRateHz() {
        return this.sampleRateHz_;
    }

    public int getBitrateBps() {
        return this.bitrateBps_;
    }

    public int getNumberOfChannels() {
        return this.numberOfChannels_;
    }

    public int getCodecProfileValue() {
        return this.codecProfile_;
    }

    public AudioCodecProfile getCodecProfile() {
        AudioCodecProfile result = AudioCodecProfile.forNumber(this.codecProfile_);
        return result == null ? AudioCodecProfile.UNRECOGNIZED : result;
    }

    public static AudioConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AudioConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AudioConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AudioConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AudioConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMime(String value) {
            value.getClass();
            copyOnWrite();
            this.instance.mime_ = value;
            return this;
        }

        public Builder setSampleRateHz(int value) {
            copyOnWrite();
            this.instance.sampleRateHz_ = value;
            return this;
        }

        public Builder setBitrateBps(int value) {
            copyOnWrite();
            this.instance.bitrateBps_ = value;
            return this;
        }

        public Builder setNumberOfChannels(int value) {
            copyOnWrite();
            this.instance.numberOfChannels_ = value;
            return this;
        }

        public Builder setCodecProfile(AudioCodecProfile value) {
            copyOnWrite();
            this.instance.codecProfile_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AudioConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u000c", new Object[]{"mime_", "sampleRateHz_", "bitrateBps_", "numberOfChannels_", "codecProfile_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AudioConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AudioConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AudioConfig defaultInstance = new AudioConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AudioConfig.class, defaultInstance);
    }
}
