package com.meta.smartglasses.partnerecosystem;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class TryLaunchAppMessage extends GeneratedMessageLite<TryLaunchAppMessage, TryLaunchAppMessage.Builder> implements TryLaunchAppMessageOrBuilder {
    public static final int AMAZONMUSICMESSAGEID_FIELD_NUMBER = 4;
    public static final int AMAZONMUSICMESSAGEPAYLOAD_FIELD_NUMBER = 5;
    private static final TryLaunchAppMessage DEFAULT_INSTANCE;
    public static final int METADATAMAP_FIELD_NUMBER = 3;
    public static final int PACKAGENAME_FIELD_NUMBER = 1;
    private static volatile Parser<TryLaunchAppMessage> PARSER = null;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private String amazonMusicMessageID_ = "";
    private MapFieldLite<String, String> amazonMusicMessagePayload_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String> metadataMap_ = MapFieldLite.emptyMapField();
    private String packageName_ = "";
    private String payload_ = "";

    private TryLaunchAppMessage() {
    }

    private static final class MetadataMapDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private MetadataMapDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, String> internalGetMetadataMap() {
        return this.metadataMap_;
    }

    private MapFieldLite<String, String> internalGetMutableMetadataMap() {
        if (!this.metadataMap_.isMutable()) {
            this.metadataMap_ = this.metadataMap_.mutableCopy();
        }
        return this.metadataMap_;
    }

    private Map<String, String> getMutableMetadataMapMap() {
        return internalGetMutableMetadataMap();
    }

    private static final class AmazonMusicMessagePayloadDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

        private AmazonMusicMessagePayloadDefaultEntryHolder() {
        }
    }

    private MapFieldLite<String, String> internalGetAmazonMusicMessagePayload() {
        return this.amazonMusicMessagePayload_;
    }

    private MapFieldLite<String, String> internalGetMutableAmazonMusicMessagePayload() {
        if (!this.amazonMusicMessagePayload_.isMutable()) {
            this.amazonMusicMessagePayload_ = this.amazonMusicMessagePayload_.mutableCopy();
        }
        return this.amazonMusicMessagePayload_;
    }

    private Map<String, String> getMutableAmazonMusicMessagePayloadMap() {
        return internalGetMutableAmazonMusicMessagePayload();
    }

    public boolean containsMetadataMap(String key) {
        if (key != null) {
            return internalGetMetadataMap().containsKey(key);
        }
        throw new NullPointerException();
    }

    public int getMetadataMapCount() {
        return internalGetMetadataMap().size();
    }

    @Deprecated
    public Map<String, String> getMetadataMap() {
        return getMetadataMapMap();
    }

    public Map<String, String> getMetadataMapMap() {
        return Collections.unmodifiableMap(internalGetMetadataMap());
    }

    public String getMetadataMapOrDefault(String key, String defaultValue) {
        if (key != null) {
            Map<String, String> map = internalGetMetadataMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    public String getMetadataMapOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = internalGetMetadataMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    public boolean containsAmazonMusicMessagePayload(String key) {
        if (key != null) {
            return internalGetAmazonMusicMessagePayload().containsKey(key);
        }
        throw new NullPointerException();
    }

    public int getAmazonMusicMessagePayloadCount() {
        return internalGetAmazonMusicMessagePayload().size();
    }

    @Deprecated
    public Map<String, String> getAmazonMusicMessagePayload() {
        return getAmazonMusicMessagePayloadMap();
    }

    public Map<String, String> getAmazonMusicMessagePayloadMap() {
        return Collections.unmodifiableMap(internalGetAmazonMusicMessagePayload());
    }

    public String getAmazonMusicMessagePayloadOrDefault(String key, String defaultValue) {
        if (key != null) {
            Map<String, String> map = internalGetAmazonMusicMessagePayload();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        throw new NullPointerException();
    }

    public String getAmazonMusicMessagePayloadOrThrow(String key) {
        if (key != null) {
            Map<String, String> map = internalGetAmazonMusicMessagePayload();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    public String getPackageName() {
        return this.packageName_;
    }

    public ByteString getPackageNameBytes() {
        return ByteString.copyFromUtf8(this.packageName_);
    }

    private void setPackageName(String value) {
        value.getClass();
        this.packageName_ = value;
    }

    private void clearPackageName() {
        this.packageName_ = getDefaultInstance().getPackageName();
    }

    private void setPackageNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.packageName_ = value.toStringUtf8();
    }

    public String getPayload() {
        return this.payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(this.payload_);
    }

    private void setPayload(String value) {
        value.getClass();
        this.payload_ = value;
    }

    private void clearPayload() {
        this.payload_ = getDefaultInstance().getPayload();
    }

    private void setPayloadBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.payload_ = value.toStringUtf8();
    }

    public String getAmazonMusicMessageID() {
        return this.amazonMusicMessageID_;
    }

    public ByteString getAmazonMusicMessageIDBytes() {
        return ByteString.copyFromUtf8(this.amazonMusicMessageID_);
    }

    private void setAmazonMusicMessageID(String value) {
        value.getClass();
        this.amazonMusicMessageID_ = value;
    }

    private void clearAmazonMusicMessageID() {
        this.amazonMusicMessageID_ = getDefaultInstance().getAmazonMusicMessageID();
    }

    private void setAmazonMusicMessageIDBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.amazonMusicMessageID_ = value.toStringUtf8();
    }

    public static TryLaunchAppMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TryLaunchAppMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TryLaunchAppMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TryLaunchAppMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TryLaunchAppMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TryLaunchAppMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TryLaunchAppMessage parseFrom(InputStream input) throws IOException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TryLaunchAppMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TryLaunchAppMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TryLaunchAppMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TryLaunchAppMessage parseFrom(CodedInputStream input) throws IOException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TryLaunchAppMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TryLaunchAppMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TryLaunchAppMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TryLaunchAppMessage, Builder> implements TryLaunchAppMessageOrBuilder {
        private Builder() {
            super(TryLaunchAppMessage.DEFAULT_INSTANCE);
        }

        public Builder clearMetadataMap() {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).getMutableMetadataMapMap().clear();
            return this;
        }

        public Builder removeMetadataMap(String key) {
            if (key != null) {
                copyOnWrite();
                ((TryLaunchAppMessage) this.instance).getMutableMetadataMapMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, String> getMetadataMap() {
            return getMetadataMapMap();
        }

        public Map<String, String> getMetadataMapMap() {
            return Collections.unmodifiableMap(((TryLaunchAppMessage) this.instance).getMetadataMapMap());
        }

        public int getMetadataMapCount() {
            return ((TryLaunchAppMessage) this.instance).getMetadataMapMap().size();
        }

        public boolean containsMetadataMap(String key) {
            if (key != null) {
                return ((TryLaunchAppMessage) this.instance).getMetadataMapMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public String getMetadataMapOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((TryLaunchAppMessage) this.instance).getMetadataMapMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        public String getMetadataMapOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((TryLaunchAppMessage) this.instance).getMetadataMapMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder putMetadataMap(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((TryLaunchAppMessage) this.instance).getMutableMetadataMapMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllMetadataMap(Map<String, String> values) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).getMutableMetadataMapMap().putAll(values);
            return this;
        }

        public Builder clearAmazonMusicMessagePayload() {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).getMutableAmazonMusicMessagePayloadMap().clear();
            return this;
        }

        public Builder removeAmazonMusicMessagePayload(String key) {
            if (key != null) {
                copyOnWrite();
                ((TryLaunchAppMessage) this.instance).getMutableAmazonMusicMessagePayloadMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, String> getAmazonMusicMessagePayload() {
            return getAmazonMusicMessagePayloadMap();
        }

        public Map<String, String> getAmazonMusicMessagePayloadMap() {
            return Collections.unmodifiableMap(((TryLaunchAppMessage) this.instance).getAmazonMusicMessagePayloadMap());
        }

        public int getAmazonMusicMessagePayloadCount() {
            return ((TryLaunchAppMessage) this.instance).getAmazonMusicMessagePayloadMap().size();
        }

        public boolean containsAmazonMusicMessagePayload(String key) {
            if (key != null) {
                return ((TryLaunchAppMessage) this.instance).getAmazonMusicMessagePayloadMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public String getAmazonMusicMessagePayloadOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((TryLaunchAppMessage) this.instance).getAmazonMusicMessagePayloadMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        public String getAmazonMusicMessagePayloadOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((TryLaunchAppMessage) this.instance).getAmazonMusicMessagePayloadMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public Builder putAmazonMusicMessagePayload(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((TryLaunchAppMessage) this.instance).getMutableAmazonMusicMessagePayloadMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public Builder putAllAmazonMusicMessagePayload(Map<String, String> values) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).getMutableAmazonMusicMessagePayloadMap().putAll(values);
            return this;
        }

        public String getPackageName() {
            return ((TryLaunchAppMessage) this.instance).getPackageName();
        }

        public ByteString getPackageNameBytes() {
            return ((TryLaunchAppMessage) this.instance).getPackageNameBytes();
        }

        public Builder setPackageName(String value) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).setPackageName(value);
            return this;
        }

        public Builder clearPackageName() {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).clearPackageName();
            return this;
        }

        public Builder setPackageNameBytes(ByteString value) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).setPackageNameBytes(value);
            return this;
        }

        public String getPayload() {
            return ((TryLaunchAppMessage) this.instance).getPayload();
        }

        public ByteString getPayloadBytes() {
            return ((TryLaunchAppMessage) this.instance).getPayloadBytes();
        }

        public Builder setPayload(String value) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).setPayload(value);
            return this;
        }

        public Builder clearPayload() {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).clearPayload();
            return this;
        }

        public Builder setPayloadBytes(ByteString value) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).setPayloadBytes(value);
            return this;
        }

        public String getAmazonMusicMessageID() {
            return ((TryLaunchAppMessage) this.instance).getAmazonMusicMessageID();
        }

        public ByteString getAmazonMusicMessageIDBytes() {
            return ((TryLaunchAppMessage) this.instance).getAmazonMusicMessageIDBytes();
        }

        public Builder setAmazonMusicMessageID(String value) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).setAmazonMusicMessageID(value);
            return this;
        }

        public Builder clearAmazonMusicMessageID() {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).clearAmazonMusicMessageID();
            return this;
        }

        public Builder setAmazonMusicMessageIDBytes(ByteString value) {
            copyOnWrite();
            ((TryLaunchAppMessage) this.instance).setAmazonMusicMessageIDBytes(value);
            return this;
        }
    }

    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TryLaunchAppMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[7];
                objects[0] = "packageName_";
                objects[1] = "payload_";
                objects[2] = "metadataMap_";
                objects[3] = MetadataMapDefaultEntryHolder.defaultEntry;
                objects[4] = "amazonMusicMessageID_";
                objects[5] = "amazonMusicMessagePayload_";
                objects[6] = AmazonMusicMessagePayloadDefaultEntryHolder.defaultEntry;
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0000\u0000\u0001Ȉ\u0002Ȉ\u00032\u0004Ȉ\u00052", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TryLaunchAppMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TryLaunchAppMessage.class) {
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
        TryLaunchAppMessage defaultInstance = new TryLaunchAppMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TryLaunchAppMessage.class, defaultInstance);
    }

    public static TryLaunchAppMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TryLaunchAppMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
