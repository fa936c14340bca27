package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

/** The video stream asked of the glasses. */
public final class VideoConfig extends GeneratedMessageLite<VideoConfig, VideoConfig.Builder> implements MessageLiteOrBuilder {
    private static final VideoConfig DEFAULT_INSTANCE;
    private static volatile Parser<VideoConfig> PARSER;
    private String mime_ = "";
    private int width_;
    private int height_;
    private int bitrate_;
    private int frameRate_;
    private int iFrameInterval_;
    private int eisMode_;

    private VideoConfig() {
    }

    public String getMime() {
        return this.mime_;
    }

    public int getWidth() {
        return this.width_;
    }

    public int getHeight() {
        return this.height_;
    }

    public int getBitrate() {
        return this.bitrate_;
    }

    public int getFrameRate() {
        return this.frameRate_;
    }

    public int getIFrameInterval() {
        return this.iFrameInterval_;
    }

    public int getEisModeValue() {
        return this.eisMode_;
    }

    public EisMode getEisMode() {
        EisMode result = EisMode.forNumber(this.eisMode_);
        return result == null ? EisMode.UNRECOGNIZED : result;
    }

    public static VideoConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VideoConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VideoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoConfig, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMime(String value) {
            value.getClass();
            copyOnWrite();
            this.instance.mime_ = value;
            return this;
        }

        public Builder setWidth(int value) {
            copyOnWrite();
            this.instance.width_ = value;
            return this;
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            this.instance.height_ = value;
            return this;
        }

        public Builder setBitrate(int value) {
            copyOnWrite();
            this.instance.bitrate_ = value;
            return this;
        }

        public Builder setFrameRate(int value) {
            copyOnWrite();
            this.instance.frameRate_ = value;
            return this;
        }

        public Builder setIFrameInterval(int value) {
            copyOnWrite();
            this.instance.iFrameInterval_ = value;
            return this;
        }

        public Builder setEisModeValue(int value) {
            copyOnWrite();
            this.instance.eisMode_ = value;
            return this;
        }

        public Builder setEisMode(EisMode value) {
            copyOnWrite();
            this.instance.eisMode_ = value.getNumber();
            return this;
        }

    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u000c", new Object[]{"mime_", "width_", "height_", "bitrate_", "frameRate_", "iFrameInterval_", "eisMode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoConfig.class) {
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
        VideoConfig defaultInstance = new VideoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VideoConfig.class, defaultInstance);
    }
}
