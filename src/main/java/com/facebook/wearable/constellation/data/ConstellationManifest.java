package com.facebook.wearable.constellation.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ConstellationManifest extends GeneratedMessageLite<ConstellationManifest, ConstellationManifest.Builder> implements ConstellationManifestOrBuilder {
    public static final int APP_LIST_FIELD_NUMBER = 6;
    private static final ConstellationManifest DEFAULT_INSTANCE;
    public static final int DEVICE_LIST_FIELD_NUMBER = 5;
    public static final int ENCRYPTED_CONTENT_KEY_FIELD_NUMBER = 4;
    public static final int FORMAT_VERSION_FIELD_NUMBER = 7;
    public static final int KEYS_FIELD_NUMBER = 3;
    public static final int KEY_SALT_FIELD_NUMBER = 2;
    private static volatile Parser<ConstellationManifest> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private EncryptedData appList_;
    private EncryptedData deviceList_;
    private PublicKey encryptedContentKey_;
    private long formatVersion_;
    private ByteString keySalt_ = ByteString.EMPTY;
    private Internal.ProtobufList<EncryptedData> keys_ = emptyProtobufList();
    private long version_;

    private ConstellationManifest() {
    }

    private void addAllKeys(Iterable<? extends EncryptedData> iterable) {
        ensureKeysIsMutable();
        AbstractMessageLite.addAll(iterable, this.keys_);
    }

    private void addKeys(EncryptedData encryptedData) {
        encryptedData.getClass();
        ensureKeysIsMutable();
        this.keys_.add(encryptedData);
    }

    private void addKeys(int i, EncryptedData encryptedData) {
        encryptedData.getClass();
        ensureKeysIsMutable();
        this.keys_.add(i, encryptedData);
    }

    private void clearAppList() {
        this.appList_ = null;
    }

    private void clearDeviceList() {
        this.deviceList_ = null;
    }

    private void clearEncryptedContentKey() {
        this.encryptedContentKey_ = null;
    }

    private void clearFormatVersion() {
        this.formatVersion_ = 0;
    }

    private void clearKeySalt() {
        this.keySalt_ = getDefaultInstance().getKeySalt();
    }

    private void clearKeys() {
        this.keys_ = emptyProtobufList();
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    private void ensureKeysIsMutable() {
        Internal.ProtobufList<EncryptedData> protobufList = this.keys_;
        if (!protobufList.isModifiable()) {
            this.keys_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ConstellationManifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAppList(EncryptedData encryptedData) {
        encryptedData.getClass();
        EncryptedData current = this.appList_;
        if (current == null || current == EncryptedData.getDefaultInstance()) {
            this.appList_ = encryptedData;
        } else {
            this.appList_ = EncryptedData.newBuilder(this.appList_).mergeFrom(encryptedData).buildPartial();
        }
    }

    private void mergeDeviceList(EncryptedData encryptedData) {
        encryptedData.getClass();
        EncryptedData current = this.deviceList_;
        if (current == null || current == EncryptedData.getDefaultInstance()) {
            this.deviceList_ = encryptedData;
        } else {
            this.deviceList_ = EncryptedData.newBuilder(this.deviceList_).mergeFrom(encryptedData).buildPartial();
        }
    }

    private void mergeEncryptedContentKey(PublicKey publicKey) {
        publicKey.getClass();
        PublicKey current = this.encryptedContentKey_;
        if (current == null || current == PublicKey.getDefaultInstance()) {
            this.encryptedContentKey_ = publicKey;
        } else {
            this.encryptedContentKey_ = PublicKey.newBuilder(this.encryptedContentKey_).mergeFrom(publicKey).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConstellationManifest constellationManifest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(constellationManifest);
    }

    public static ConstellationManifest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationManifest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationManifest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConstellationManifest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ConstellationManifest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ConstellationManifest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ConstellationManifest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ConstellationManifest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static ConstellationManifest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConstellationManifest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ConstellationManifest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ConstellationManifest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<ConstellationManifest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeKeys(int i) {
        ensureKeysIsMutable();
        this.keys_.remove(i);
    }

    private void setAppList(EncryptedData encryptedData) {
        encryptedData.getClass();
        this.appList_ = encryptedData;
    }

    private void setDeviceList(EncryptedData encryptedData) {
        encryptedData.getClass();
        this.deviceList_ = encryptedData;
    }

    private void setEncryptedContentKey(PublicKey publicKey) {
        publicKey.getClass();
        this.encryptedContentKey_ = publicKey;
    }

    private void setFormatVersion(long value) {
        this.formatVersion_ = value;
    }

    private void setKeySalt(ByteString byteString) {
        byteString.getClass();
        this.keySalt_ = byteString;
    }

    private void setKeys(int i, EncryptedData encryptedData) {
        encryptedData.getClass();
        ensureKeysIsMutable();
        this.keys_.set(i, encryptedData);
    }

    private void setVersion(long value) {
        this.version_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConstellationManifest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names and message classes in the order the schema string refers to them
                Object[] objects = {"version_", "keySalt_", "keys_", EncryptedData.class, "encryptedContentKey_",
                        "deviceList_", "appList_", "formatVersion_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\0\0\u0001\u0007\u0007\0\u0001\0\u0001\u0003\u0002\n\u0003\u001b\u0004\t\u0005\t\u0006\t\u0007\u0003",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily creates the parser with double-checked locking
                Parser<ConstellationManifest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConstellationManifest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public EncryptedData getAppList() {
        EncryptedData encryptedData = this.appList_;
        return encryptedData == null ? EncryptedData.getDefaultInstance() : encryptedData;
    }

    public EncryptedData getDeviceList() {
        EncryptedData encryptedData = this.deviceList_;
        return encryptedData == null ? EncryptedData.getDefaultInstance() : encryptedData;
    }

    public PublicKey getEncryptedContentKey() {
        PublicKey publicKey = this.encryptedContentKey_;
        return publicKey == null ? PublicKey.getDefaultInstance() : publicKey;
    }

    public long getFormatVersion() {
        return this.formatVersion_;
    }

    public ByteString getKeySalt() {
        return this.keySalt_;
    }

    public EncryptedData getKeys(int i) {
        return this.keys_.get(i);
    }

    public int getKeysCount() {
        return this.keys_.size();
    }

    public List<EncryptedData> getKeysList() {
        return this.keys_;
    }

    public EncryptedDataOrBuilder getKeysOrBuilder(int i) {
        return this.keys_.get(i);
    }

    public List<? extends EncryptedDataOrBuilder> getKeysOrBuilderList() {
        return this.keys_;
    }

    public long getVersion() {
        return this.version_;
    }

    public boolean hasAppList() {
        return this.appList_ != null;
    }

    public boolean hasDeviceList() {
        return this.deviceList_ != null;
    }

    public boolean hasEncryptedContentKey() {
        return this.encryptedContentKey_ != null;
    }

    static {
        ConstellationManifest constellationManifest = new ConstellationManifest();
        DEFAULT_INSTANCE = constellationManifest;
        GeneratedMessageLite.registerDefaultInstance(ConstellationManifest.class, constellationManifest);
    }

    public static final class EncryptedData extends GeneratedMessageLite<EncryptedData, EncryptedData.Builder> implements EncryptedDataOrBuilder {
        public static final int CIPHERTEXT_FIELD_NUMBER = 2;
        private static final EncryptedData DEFAULT_INSTANCE;
        public static final int IV_FIELD_NUMBER = 1;
        public static final int KEY_TAG_FIELD_NUMBER = 3;
        private static volatile Parser<EncryptedData> PARSER;
        private ByteString ciphertext_;
        private ByteString iv_;
        private ByteString keyTag_;

        private EncryptedData() {
            ByteString byteString = ByteString.EMPTY;
            this.iv_ = byteString;
            this.ciphertext_ = byteString;
            this.keyTag_ = byteString;
        }

        private void clearCiphertext() {
            this.ciphertext_ = getDefaultInstance().getCiphertext();
        }

        private void clearIv() {
            this.iv_ = getDefaultInstance().getIv();
        }

        private void clearKeyTag() {
            this.keyTag_ = getDefaultInstance().getKeyTag();
        }

        public static EncryptedData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EncryptedData encryptedData) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(encryptedData);
        }

        public static EncryptedData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EncryptedData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static EncryptedData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static EncryptedData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static EncryptedData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static EncryptedData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static EncryptedData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static EncryptedData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static EncryptedData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EncryptedData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static EncryptedData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static EncryptedData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<EncryptedData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCiphertext(ByteString byteString) {
            byteString.getClass();
            this.ciphertext_ = byteString;
        }

        private void setIv(ByteString byteString) {
            byteString.getClass();
            this.iv_ = byteString;
        }

        private void setKeyTag(ByteString byteString) {
            byteString.getClass();
            this.keyTag_ = byteString;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new EncryptedData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"iv_", "ciphertext_", "keyTag_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\n\u0002\n\u0003\n", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<EncryptedData> parser = PARSER;
                    if (parser == null) {
                        synchronized (EncryptedData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public ByteString getCiphertext() {
            return this.ciphertext_;
        }

        public ByteString getIv() {
            return this.iv_;
        }

        public ByteString getKeyTag() {
            return this.keyTag_;
        }

        static {
            EncryptedData encryptedData = new EncryptedData();
            DEFAULT_INSTANCE = encryptedData;
            GeneratedMessageLite.registerDefaultInstance(EncryptedData.class, encryptedData);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EncryptedData, Builder> implements EncryptedDataOrBuilder {
            private Builder() {
                super(EncryptedData.DEFAULT_INSTANCE);
            }

            public Builder clearCiphertext() {
                copyOnWrite();
                ((EncryptedData) this.instance).clearCiphertext();
                return this;
            }

            public Builder clearIv() {
                copyOnWrite();
                ((EncryptedData) this.instance).clearIv();
                return this;
            }

            public Builder clearKeyTag() {
                copyOnWrite();
                ((EncryptedData) this.instance).clearKeyTag();
                return this;
            }

            public ByteString getCiphertext() {
                return this.instance.getCiphertext();
            }

            public ByteString getIv() {
                return this.instance.getIv();
            }

            public ByteString getKeyTag() {
                return this.instance.getKeyTag();
            }

            public Builder setCiphertext(ByteString byteString) {
                copyOnWrite();
                ((EncryptedData) this.instance).setCiphertext(byteString);
                return this;
            }

            public Builder setIv(ByteString byteString) {
                copyOnWrite();
                ((EncryptedData) this.instance).setIv(byteString);
                return this;
            }

            public Builder setKeyTag(ByteString byteString) {
                copyOnWrite();
                ((EncryptedData) this.instance).setKeyTag(byteString);
                return this;
            }
        }
    }

    public interface EncryptedDataOrBuilder extends MessageLiteOrBuilder {
        ByteString getCiphertext();

        ByteString getIv();

        ByteString getKeyTag();
    }

    public static final class PublicKey extends GeneratedMessageLite<PublicKey, PublicKey.Builder> implements PublicKeyOrBuilder {
        public static final int ELLIPTIC_CURVE_FIELD_NUMBER = 2;
        private static final PublicKey DEFAULT_INSTANCE;
        private static volatile Parser<PublicKey> PARSER = null;
        public static final int PUBLIC_KEY_FIELD_NUMBER = 1;
        private int keyTypeCase_ = 0;
        private Object keyType_;
        private ByteString publicKey_ = ByteString.EMPTY;

        private PublicKey() {
        }

        private void clearEllipticCurve() {
            if (this.keyTypeCase_ == 2) {
                this.keyTypeCase_ = 0;
                this.keyType_ = null;
            }
        }

        private void clearKeyType() {
            this.keyTypeCase_ = 0;
            this.keyType_ = null;
        }

        private void clearPublicKey() {
            this.publicKey_ = getDefaultInstance().getPublicKey();
        }

        public static PublicKey getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PublicKey publicKey) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(publicKey);
        }

        public static PublicKey parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PublicKey parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PublicKey parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static PublicKey parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static PublicKey parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PublicKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PublicKey parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PublicKey parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static PublicKey parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PublicKey parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static PublicKey parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PublicKey parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<PublicKey> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setEllipticCurve(EllipticCurve ellipticCurve) {
            this.keyType_ = Integer.valueOf(ellipticCurve.getNumber());
            this.keyTypeCase_ = 2;
        }

        private void setEllipticCurveValue(int i) {
            this.keyTypeCase_ = 2;
            this.keyType_ = Integer.valueOf(i);
        }

        private void setPublicKey(ByteString byteString) {
            byteString.getClass();
            this.publicKey_ = byteString;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new PublicKey();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"keyType_", "keyTypeCase_", "publicKey_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001\n\u0002?\0", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<PublicKey> parser = PARSER;
                    if (parser == null) {
                        synchronized (PublicKey.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public EllipticCurve getEllipticCurve() {
            if (this.keyTypeCase_ == 2) {
                EllipticCurve curve = EllipticCurve.forNumber(((Integer) this.keyType_).intValue());
                return curve == null ? EllipticCurve.UNRECOGNIZED : curve;
            }
            return EllipticCurve.Secp256r1;
        }

        public int getEllipticCurveValue() {
            if (this.keyTypeCase_ == 2) {
                return ((Integer) this.keyType_).intValue();
            }
            return 0;
        }

        public KeyTypeCase getKeyTypeCase() {
            return KeyTypeCase.forNumber(this.keyTypeCase_);
        }

        public ByteString getPublicKey() {
            return this.publicKey_;
        }

        public boolean hasEllipticCurve() {
            return this.keyTypeCase_ == 2;
        }

        static {
            PublicKey publicKey = new PublicKey();
            DEFAULT_INSTANCE = publicKey;
            GeneratedMessageLite.registerDefaultInstance(PublicKey.class, publicKey);
        }

        public enum KeyTypeCase {
            ELLIPTIC_CURVE(2),
            KEYTYPE_NOT_SET(0);
            
            private final int value;

            private KeyTypeCase(int i) {
                this.value = i;
            }

            @Deprecated
            public static KeyTypeCase valueOf(int i) {
                return forNumber(i);
            }

            public static KeyTypeCase forNumber(int i) {
                if (i == 0) {
                    return KEYTYPE_NOT_SET;
                }
                if (i != 2) {
                    return null;
                }
                return ELLIPTIC_CURVE;
            }

            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PublicKey, Builder> implements PublicKeyOrBuilder {
            private Builder() {
                super(PublicKey.DEFAULT_INSTANCE);
            }

            public Builder clearEllipticCurve() {
                copyOnWrite();
                ((PublicKey) this.instance).clearEllipticCurve();
                return this;
            }

            public Builder clearKeyType() {
                copyOnWrite();
                ((PublicKey) this.instance).clearKeyType();
                return this;
            }

            public Builder clearPublicKey() {
                copyOnWrite();
                ((PublicKey) this.instance).clearPublicKey();
                return this;
            }

            public EllipticCurve getEllipticCurve() {
                return this.instance.getEllipticCurve();
            }

            public int getEllipticCurveValue() {
                return this.instance.getEllipticCurveValue();
            }

            public KeyTypeCase getKeyTypeCase() {
                return this.instance.getKeyTypeCase();
            }

            public ByteString getPublicKey() {
                return this.instance.getPublicKey();
            }

            public boolean hasEllipticCurve() {
                return this.instance.hasEllipticCurve();
            }

            public Builder setEllipticCurve(EllipticCurve ellipticCurve) {
                copyOnWrite();
                ((PublicKey) this.instance).setEllipticCurve(ellipticCurve);
                return this;
            }

            public Builder setEllipticCurveValue(int i) {
                copyOnWrite();
                ((PublicKey) this.instance).setEllipticCurveValue(i);
                return this;
            }

            public Builder setPublicKey(ByteString byteString) {
                copyOnWrite();
                ((PublicKey) this.instance).setPublicKey(byteString);
                return this;
            }
        }
    }

    public interface PublicKeyOrBuilder extends MessageLiteOrBuilder {
        EllipticCurve getEllipticCurve();

        int getEllipticCurveValue();

        PublicKey.KeyTypeCase getKeyTypeCase();

        ByteString getPublicKey();

        boolean hasEllipticCurve();
    }

    public static final class App extends GeneratedMessageLite<App, App.Builder> implements AppOrBuilder {
        public static final int BUNDLE_ID_FIELD_NUMBER = 3;
        private static final App DEFAULT_INSTANCE;
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<App> PARSER = null;
        public static final int SERVICE_UUID_FIELD_NUMBER = 4;
        private String bundleId_ = "";
        private PublicKey key_;
        private String name_ = "";
        private ByteString serviceUuid_ = ByteString.EMPTY;

        private App() {
        }

        private void clearBundleId() {
            this.bundleId_ = getDefaultInstance().getBundleId();
        }

        private void clearKey() {
            this.key_ = null;
        }

        private void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        private void clearServiceUuid() {
            this.serviceUuid_ = getDefaultInstance().getServiceUuid();
        }

        public static App getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeKey(PublicKey publicKey) {
            publicKey.getClass();
            PublicKey current = this.key_;
            if (current == null || current == PublicKey.getDefaultInstance()) {
                this.key_ = publicKey;
            } else {
                this.key_ = PublicKey.newBuilder(this.key_).mergeFrom(publicKey).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(App app) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(app);
        }

        public static App parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static App parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static App parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static App parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static App parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static App parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static App parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static App parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static App parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static App parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static App parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static App parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<App> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBundleId(String str) {
            str.getClass();
            this.bundleId_ = str;
        }

        private void setBundleIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.bundleId_ = byteString.toStringUtf8();
        }

        private void setKey(PublicKey publicKey) {
            publicKey.getClass();
            this.key_ = publicKey;
        }

        private void setName(String str) {
            str.getClass();
            this.name_ = str;
        }

        private void setNameBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString.toStringUtf8();
        }

        private void setServiceUuid(ByteString byteString) {
            byteString.getClass();
            this.serviceUuid_ = byteString;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new App();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"key_", "name_", "bundleId_", "serviceUuid_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\t\u0002\u0208\u0003\u0208\u0004\n", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<App> parser = PARSER;
                    if (parser == null) {
                        synchronized (App.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getBundleId() {
            return this.bundleId_;
        }

        public ByteString getBundleIdBytes() {
            return ByteString.copyFromUtf8(this.bundleId_);
        }

        public PublicKey getKey() {
            PublicKey publicKey = this.key_;
            return publicKey == null ? PublicKey.getDefaultInstance() : publicKey;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public ByteString getServiceUuid() {
            return this.serviceUuid_;
        }

        public boolean hasKey() {
            return this.key_ != null;
        }

        static {
            App app = new App();
            DEFAULT_INSTANCE = app;
            GeneratedMessageLite.registerDefaultInstance(App.class, app);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<App, Builder> implements AppOrBuilder {
            private Builder() {
                super(App.DEFAULT_INSTANCE);
            }

            public Builder clearBundleId() {
                copyOnWrite();
                ((App) this.instance).clearBundleId();
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((App) this.instance).clearKey();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((App) this.instance).clearName();
                return this;
            }

            public Builder clearServiceUuid() {
                copyOnWrite();
                ((App) this.instance).clearServiceUuid();
                return this;
            }

            public String getBundleId() {
                return this.instance.getBundleId();
            }

            public ByteString getBundleIdBytes() {
                return this.instance.getBundleIdBytes();
            }

            public PublicKey getKey() {
                return this.instance.getKey();
            }

            public String getName() {
                return this.instance.getName();
            }

            public ByteString getNameBytes() {
                return this.instance.getNameBytes();
            }

            public ByteString getServiceUuid() {
                return this.instance.getServiceUuid();
            }

            public boolean hasKey() {
                return this.instance.hasKey();
            }

            public Builder mergeKey(PublicKey publicKey) {
                copyOnWrite();
                ((App) this.instance).mergeKey(publicKey);
                return this;
            }

            public Builder setBundleId(String str) {
                copyOnWrite();
                ((App) this.instance).setBundleId(str);
                return this;
            }

            public Builder setBundleIdBytes(ByteString byteString) {
                copyOnWrite();
                ((App) this.instance).setBundleIdBytes(byteString);
                return this;
            }

            public Builder setKey(PublicKey publicKey) {
                copyOnWrite();
                ((App) this.instance).setKey(publicKey);
                return this;
            }

            public Builder setName(String str) {
                copyOnWrite();
                ((App) this.instance).setName(str);
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                copyOnWrite();
                ((App) this.instance).setNameBytes(byteString);
                return this;
            }

            public Builder setServiceUuid(ByteString byteString) {
                copyOnWrite();
                ((App) this.instance).setServiceUuid(byteString);
                return this;
            }

            public Builder setKey(PublicKey.Builder builder) {
                copyOnWrite();
                ((App) this.instance).setKey(builder.build());
                return this;
            }
        }
    }

    public interface AppOrBuilder extends MessageLiteOrBuilder {
        String getBundleId();

        ByteString getBundleIdBytes();

        PublicKey getKey();

        String getName();

        ByteString getNameBytes();

        ByteString getServiceUuid();

        boolean hasKey();
    }

    public static final class AppList extends GeneratedMessageLite<AppList, AppList.Builder> implements AppListOrBuilder {
        public static final int APPS_FIELD_NUMBER = 1;
        private static final AppList DEFAULT_INSTANCE;
        private static volatile Parser<AppList> PARSER;
        private Internal.ProtobufList<App> apps_ = emptyProtobufList();

        private AppList() {
        }

        private void addAllApps(Iterable<? extends App> iterable) {
            ensureAppsIsMutable();
            AbstractMessageLite.addAll(iterable, this.apps_);
        }

        private void addApps(App app) {
            app.getClass();
            ensureAppsIsMutable();
            this.apps_.add(app);
        }

        private void addApps(int i, App app) {
            app.getClass();
            ensureAppsIsMutable();
            this.apps_.add(i, app);
        }

        private void clearApps() {
            this.apps_ = emptyProtobufList();
        }

        private void ensureAppsIsMutable() {
            Internal.ProtobufList<App> protobufList = this.apps_;
            if (!protobufList.isModifiable()) {
                this.apps_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static AppList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(AppList appList) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(appList);
        }

        public static AppList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AppList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AppList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static AppList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static AppList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static AppList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static AppList parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static AppList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static AppList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static AppList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static AppList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static AppList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<AppList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeApps(int i) {
            ensureAppsIsMutable();
            this.apps_.remove(i);
        }

        private void setApps(int i, App app) {
            app.getClass();
            ensureAppsIsMutable();
            this.apps_.set(i, app);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"apps_", App.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<AppList> parser = PARSER;
                    if (parser == null) {
                        synchronized (AppList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public App getApps(int i) {
            return this.apps_.get(i);
        }

        public int getAppsCount() {
            return this.apps_.size();
        }

        public List<App> getAppsList() {
            return this.apps_;
        }

        public AppOrBuilder getAppsOrBuilder(int i) {
            return this.apps_.get(i);
        }

        public List<? extends AppOrBuilder> getAppsOrBuilderList() {
            return this.apps_;
        }

        static {
            AppList appList = new AppList();
            DEFAULT_INSTANCE = appList;
            GeneratedMessageLite.registerDefaultInstance(AppList.class, appList);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AppList, Builder> implements AppListOrBuilder {
            private Builder() {
                super(AppList.DEFAULT_INSTANCE);
            }

            public Builder addAllApps(Iterable<? extends App> iterable) {
                copyOnWrite();
                ((AppList) this.instance).addAllApps(iterable);
                return this;
            }

            public Builder addApps(App app) {
                copyOnWrite();
                ((AppList) this.instance).addApps(app);
                return this;
            }

            public Builder clearApps() {
                copyOnWrite();
                ((AppList) this.instance).clearApps();
                return this;
            }

            public App getApps(int i) {
                return this.instance.getApps(i);
            }

            public int getAppsCount() {
                return this.instance.getAppsCount();
            }

            public List<App> getAppsList() {
                return Collections.unmodifiableList(((AppList) this.instance).getAppsList());
            }

            public Builder removeApps(int i) {
                copyOnWrite();
                ((AppList) this.instance).removeApps(i);
                return this;
            }

            public Builder setApps(int i, App app) {
                copyOnWrite();
                ((AppList) this.instance).setApps(i, app);
                return this;
            }

            public Builder addApps(int i, App app) {
                copyOnWrite();
                ((AppList) this.instance).addApps(i, app);
                return this;
            }

            public Builder setApps(int i, App.Builder builder) {
                copyOnWrite();
                ((AppList) this.instance).setApps(i, builder.build());
                return this;
            }

            public Builder addApps(App.Builder builder) {
                copyOnWrite();
                ((AppList) this.instance).addApps(builder.build());
                return this;
            }

            public Builder addApps(int i, App.Builder builder) {
                copyOnWrite();
                ((AppList) this.instance).addApps(i, builder.build());
                return this;
            }
        }
    }

    public interface AppListOrBuilder extends MessageLiteOrBuilder {
        App getApps(int i);

        int getAppsCount();

        List<App> getAppsList();
    }

    public static final class DeviceList extends GeneratedMessageLite<DeviceList, DeviceList.Builder> implements DeviceListOrBuilder {
        public static final int CONSTELLATION_GROUP_ID_FIELD_NUMBER = 2;
        public static final int DEVICES_FIELD_NUMBER = 1;
        private static final DeviceList DEFAULT_INSTANCE;
        private static volatile Parser<DeviceList> PARSER = null;
        private ByteString constellationGroupId_ = ByteString.EMPTY;
        private Internal.ProtobufList<Device> devices_ = emptyProtobufList();

        private DeviceList() {
        }

        private void addAllDevices(Iterable<? extends Device> iterable) {
            ensureDevicesIsMutable();
            AbstractMessageLite.addAll(iterable, this.devices_);
        }

        private void addDevices(Device device) {
            device.getClass();
            ensureDevicesIsMutable();
            this.devices_.add(device);
        }

        private void addDevices(int i, Device device) {
            device.getClass();
            ensureDevicesIsMutable();
            this.devices_.add(i, device);
        }

        private void clearConstellationGroupId() {
            this.constellationGroupId_ = getDefaultInstance().getConstellationGroupId();
        }

        private void clearDevices() {
            this.devices_ = emptyProtobufList();
        }

        private void ensureDevicesIsMutable() {
            Internal.ProtobufList<Device> protobufList = this.devices_;
            if (!protobufList.isModifiable()) {
                this.devices_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static DeviceList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DeviceList deviceList) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(deviceList);
        }

        public static DeviceList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DeviceList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DeviceList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static DeviceList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DeviceList parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DeviceList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static DeviceList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DeviceList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DeviceList parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DeviceList parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<DeviceList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeDevices(int i) {
            ensureDevicesIsMutable();
            this.devices_.remove(i);
        }

        private void setConstellationGroupId(ByteString byteString) {
            byteString.getClass();
            this.constellationGroupId_ = byteString;
        }

        private void setDevices(int i, Device device) {
            device.getClass();
            ensureDevicesIsMutable();
            this.devices_.set(i, device);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DeviceList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"devices_", Device.class, "constellationGroupId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\n", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<DeviceList> parser = PARSER;
                    if (parser == null) {
                        synchronized (DeviceList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public ByteString getConstellationGroupId() {
            return this.constellationGroupId_;
        }

        public Device getDevices(int i) {
            return this.devices_.get(i);
        }

        public int getDevicesCount() {
            return this.devices_.size();
        }

        public List<Device> getDevicesList() {
            return this.devices_;
        }

        public DeviceOrBuilder getDevicesOrBuilder(int i) {
            return this.devices_.get(i);
        }

        public List<? extends DeviceOrBuilder> getDevicesOrBuilderList() {
            return this.devices_;
        }

        static {
            DeviceList deviceList = new DeviceList();
            DEFAULT_INSTANCE = deviceList;
            GeneratedMessageLite.registerDefaultInstance(DeviceList.class, deviceList);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DeviceList, Builder> implements DeviceListOrBuilder {
            private Builder() {
                super(DeviceList.DEFAULT_INSTANCE);
            }

            public Builder addAllDevices(Iterable<? extends Device> iterable) {
                copyOnWrite();
                ((DeviceList) this.instance).addAllDevices(iterable);
                return this;
            }

            public Builder addDevices(Device device) {
                copyOnWrite();
                ((DeviceList) this.instance).addDevices(device);
                return this;
            }

            public Builder clearConstellationGroupId() {
                copyOnWrite();
                ((DeviceList) this.instance).clearConstellationGroupId();
                return this;
            }

            public Builder clearDevices() {
                copyOnWrite();
                ((DeviceList) this.instance).clearDevices();
                return this;
            }

            public ByteString getConstellationGroupId() {
                return this.instance.getConstellationGroupId();
            }

            public Device getDevices(int i) {
                return this.instance.getDevices(i);
            }

            public int getDevicesCount() {
                return this.instance.getDevicesCount();
            }

            public List<Device> getDevicesList() {
                return Collections.unmodifiableList(((DeviceList) this.instance).getDevicesList());
            }

            public Builder removeDevices(int i) {
                copyOnWrite();
                ((DeviceList) this.instance).removeDevices(i);
                return this;
            }

            public Builder setConstellationGroupId(ByteString byteString) {
                copyOnWrite();
                ((DeviceList) this.instance).setConstellationGroupId(byteString);
                return this;
            }

            public Builder setDevices(int i, Device device) {
                copyOnWrite();
                ((DeviceList) this.instance).setDevices(i, device);
                return this;
            }

            public Builder addDevices(int i, Device device) {
                copyOnWrite();
                ((DeviceList) this.instance).addDevices(i, device);
                return this;
            }

            public Builder setDevices(int i, Device.Builder builder) {
                copyOnWrite();
                ((DeviceList) this.instance).setDevices(i, builder.build());
                return this;
            }

            public Builder addDevices(Device.Builder builder) {
                copyOnWrite();
                ((DeviceList) this.instance).addDevices(builder.build());
                return this;
            }

            public Builder addDevices(int i, Device.Builder builder) {
                copyOnWrite();
                ((DeviceList) this.instance).addDevices(i, builder.build());
                return this;
            }
        }
    }

    public interface DeviceListOrBuilder extends MessageLiteOrBuilder {
        ByteString getConstellationGroupId();

        Device getDevices(int i);

        int getDevicesCount();

        List<Device> getDevicesList();
    }

    public static final class Device extends GeneratedMessageLite<Device, Device.Builder> implements DeviceOrBuilder {
        public static final int ADDITIONAL_SCOPES_FIELD_NUMBER = 6;
        public static final int AIRSHIELD_PSM_FIELD_NUMBER = 3;
        public static final int BLE_ADDRESS_FIELD_NUMBER = 5;
        public static final int BTC_MAC_ADDRESS_FIELD_NUMBER = 4;
        private static final Device DEFAULT_INSTANCE;
        public static final int KEY_FIELD_NUMBER = 1;
        private static volatile Parser<Device> PARSER = null;
        public static final int VENDOR_DATA_FIELD_NUMBER = 2;
        private long additionalScopes_;
        private int airshieldPsm_;
        private String bleAddress_ = "";
        private String btcMacAddress_ = "";
        private PublicKey key_;
        private ByteString vendorData_ = ByteString.EMPTY;

        private Device() {
        }

        private void clearAdditionalScopes() {
            this.additionalScopes_ = 0;
        }

        private void clearAirshieldPsm() {
            this.airshieldPsm_ = 0;
        }

        private void clearBleAddress() {
            this.bleAddress_ = getDefaultInstance().getBleAddress();
        }

        private void clearBtcMacAddress() {
            this.btcMacAddress_ = getDefaultInstance().getBtcMacAddress();
        }

        private void clearKey() {
            this.key_ = null;
        }

        private void clearVendorData() {
            this.vendorData_ = getDefaultInstance().getVendorData();
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeKey(PublicKey publicKey) {
            publicKey.getClass();
            PublicKey current = this.key_;
            if (current == null || current == PublicKey.getDefaultInstance()) {
                this.key_ = publicKey;
            } else {
                this.key_ = PublicKey.newBuilder(this.key_).mergeFrom(publicKey).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Device device) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(device);
        }

        public static Device parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Device parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Device parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Device parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Device parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Device parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Device parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Device parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Device parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Device parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static Parser<Device> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAdditionalScopes(long value) {
            this.additionalScopes_ = value;
        }

        private void setAirshieldPsm(int i) {
            this.airshieldPsm_ = i;
        }

        private void setBleAddress(String str) {
            str.getClass();
            this.bleAddress_ = str;
        }

        private void setBleAddressBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.bleAddress_ = byteString.toStringUtf8();
        }

        private void setBtcMacAddress(String str) {
            str.getClass();
            this.btcMacAddress_ = str;
        }

        private void setBtcMacAddressBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.btcMacAddress_ = byteString.toStringUtf8();
        }

        private void setKey(PublicKey publicKey) {
            publicKey.getClass();
            this.key_ = publicKey;
        }

        private void setVendorData(ByteString byteString) {
            byteString.getClass();
            this.vendorData_ = byteString;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Device();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"key_", "vendorData_", "airshieldPsm_", "btcMacAddress_", "bleAddress_",
                            "additionalScopes_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\t\u0002\n\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0003",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public long getAdditionalScopes() {
            return this.additionalScopes_;
        }

        public int getAirshieldPsm() {
            return this.airshieldPsm_;
        }

        public String getBleAddress() {
            return this.bleAddress_;
        }

        public ByteString getBleAddressBytes() {
            return ByteString.copyFromUtf8(this.bleAddress_);
        }

        public String getBtcMacAddress() {
            return this.btcMacAddress_;
        }

        public ByteString getBtcMacAddressBytes() {
            return ByteString.copyFromUtf8(this.btcMacAddress_);
        }

        public PublicKey getKey() {
            PublicKey publicKey = this.key_;
            return publicKey == null ? PublicKey.getDefaultInstance() : publicKey;
        }

        public ByteString getVendorData() {
            return this.vendorData_;
        }

        public boolean hasKey() {
            return this.key_ != null;
        }

        static {
            Device device = new Device();
            DEFAULT_INSTANCE = device;
            GeneratedMessageLite.registerDefaultInstance(Device.class, device);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Device, Builder> implements DeviceOrBuilder {
            private Builder() {
                super(Device.DEFAULT_INSTANCE);
            }

            public Builder clearAdditionalScopes() {
                copyOnWrite();
                ((Device) this.instance).clearAdditionalScopes();
                return this;
            }

            public Builder clearAirshieldPsm() {
                copyOnWrite();
                ((Device) this.instance).clearAirshieldPsm();
                return this;
            }

            public Builder clearBleAddress() {
                copyOnWrite();
                ((Device) this.instance).clearBleAddress();
                return this;
            }

            public Builder clearBtcMacAddress() {
                copyOnWrite();
                ((Device) this.instance).clearBtcMacAddress();
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((Device) this.instance).clearKey();
                return this;
            }

            public Builder clearVendorData() {
                copyOnWrite();
                ((Device) this.instance).clearVendorData();
                return this;
            }

            public long getAdditionalScopes() {
                return this.instance.getAdditionalScopes();
            }

            public int getAirshieldPsm() {
                return this.instance.getAirshieldPsm();
            }

            public String getBleAddress() {
                return this.instance.getBleAddress();
            }

            public ByteString getBleAddressBytes() {
                return this.instance.getBleAddressBytes();
            }

            public String getBtcMacAddress() {
                return this.instance.getBtcMacAddress();
            }

            public ByteString getBtcMacAddressBytes() {
                return this.instance.getBtcMacAddressBytes();
            }

            public PublicKey getKey() {
                return this.instance.getKey();
            }

            public ByteString getVendorData() {
                return this.instance.getVendorData();
            }

            public boolean hasKey() {
                return this.instance.hasKey();
            }

            public Builder mergeKey(PublicKey publicKey) {
                copyOnWrite();
                ((Device) this.instance).mergeKey(publicKey);
                return this;
            }

            public Builder setAdditionalScopes(long value) {
                copyOnWrite();
                ((Device) this.instance).setAdditionalScopes(value);
                return this;
            }

            public Builder setAirshieldPsm(int i) {
                copyOnWrite();
                ((Device) this.instance).setAirshieldPsm(i);
                return this;
            }

            public Builder setBleAddress(String str) {
                copyOnWrite();
                ((Device) this.instance).setBleAddress(str);
                return this;
            }

            public Builder setBleAddressBytes(ByteString byteString) {
                copyOnWrite();
                ((Device) this.instance).setBleAddressBytes(byteString);
                return this;
            }

            public Builder setBtcMacAddress(String str) {
                copyOnWrite();
                ((Device) this.instance).setBtcMacAddress(str);
                return this;
            }

            public Builder setBtcMacAddressBytes(ByteString byteString) {
                copyOnWrite();
                ((Device) this.instance).setBtcMacAddressBytes(byteString);
                return this;
            }

            public Builder setKey(PublicKey publicKey) {
                copyOnWrite();
                ((Device) this.instance).setKey(publicKey);
                return this;
            }

            public Builder setVendorData(ByteString byteString) {
                copyOnWrite();
                ((Device) this.instance).setVendorData(byteString);
                return this;
            }

            public Builder setKey(PublicKey.Builder builder) {
                copyOnWrite();
                ((Device) this.instance).setKey(builder.build());
                return this;
            }
        }
    }

    public interface DeviceOrBuilder extends MessageLiteOrBuilder {
        long getAdditionalScopes();

        int getAirshieldPsm();

        String getBleAddress();

        ByteString getBleAddressBytes();

        String getBtcMacAddress();

        ByteString getBtcMacAddressBytes();

        PublicKey getKey();

        ByteString getVendorData();

        boolean hasKey();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConstellationManifest, Builder> implements ConstellationManifestOrBuilder {
        private Builder() {
            super(ConstellationManifest.DEFAULT_INSTANCE);
        }

        public Builder addAllKeys(Iterable<? extends EncryptedData> iterable) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).addAllKeys(iterable);
            return this;
        }

        public Builder addKeys(EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).addKeys(encryptedData);
            return this;
        }

        public Builder clearAppList() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearAppList();
            return this;
        }

        public Builder clearDeviceList() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearDeviceList();
            return this;
        }

        public Builder clearEncryptedContentKey() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearEncryptedContentKey();
            return this;
        }

        public Builder clearFormatVersion() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearFormatVersion();
            return this;
        }

        public Builder clearKeySalt() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearKeySalt();
            return this;
        }

        public Builder clearKeys() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearKeys();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((ConstellationManifest) this.instance).clearVersion();
            return this;
        }

        public EncryptedData getAppList() {
            return this.instance.getAppList();
        }

        public EncryptedData getDeviceList() {
            return this.instance.getDeviceList();
        }

        public PublicKey getEncryptedContentKey() {
            return this.instance.getEncryptedContentKey();
        }

        public long getFormatVersion() {
            return this.instance.getFormatVersion();
        }

        public ByteString getKeySalt() {
            return this.instance.getKeySalt();
        }

        public EncryptedData getKeys(int i) {
            return this.instance.getKeys(i);
        }

        public int getKeysCount() {
            return this.instance.getKeysCount();
        }

        public List<EncryptedData> getKeysList() {
            return Collections.unmodifiableList(((ConstellationManifest) this.instance).getKeysList());
        }

        public long getVersion() {
            return this.instance.getVersion();
        }

        public boolean hasAppList() {
            return this.instance.hasAppList();
        }

        public boolean hasDeviceList() {
            return this.instance.hasDeviceList();
        }

        public boolean hasEncryptedContentKey() {
            return this.instance.hasEncryptedContentKey();
        }

        public Builder mergeAppList(EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).mergeAppList(encryptedData);
            return this;
        }

        public Builder mergeDeviceList(EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).mergeDeviceList(encryptedData);
            return this;
        }

        public Builder mergeEncryptedContentKey(PublicKey publicKey) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).mergeEncryptedContentKey(publicKey);
            return this;
        }

        public Builder removeKeys(int i) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).removeKeys(i);
            return this;
        }

        public Builder setAppList(EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setAppList(encryptedData);
            return this;
        }

        public Builder setDeviceList(EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setDeviceList(encryptedData);
            return this;
        }

        public Builder setEncryptedContentKey(PublicKey publicKey) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setEncryptedContentKey(publicKey);
            return this;
        }

        public Builder setFormatVersion(long value) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setFormatVersion(value);
            return this;
        }

        public Builder setKeySalt(ByteString byteString) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setKeySalt(byteString);
            return this;
        }

        public Builder setKeys(int i, EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setKeys(i, encryptedData);
            return this;
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setVersion(value);
            return this;
        }

        public Builder addKeys(int i, EncryptedData encryptedData) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).addKeys(i, encryptedData);
            return this;
        }

        public Builder setAppList(EncryptedData.Builder builder) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setAppList(builder.build());
            return this;
        }

        public Builder setDeviceList(EncryptedData.Builder builder) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setDeviceList(builder.build());
            return this;
        }

        public Builder setEncryptedContentKey(PublicKey.Builder builder) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setEncryptedContentKey(builder.build());
            return this;
        }

        public Builder setKeys(int i, EncryptedData.Builder builder) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).setKeys(i, builder.build());
            return this;
        }

        public Builder addKeys(EncryptedData.Builder builder) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).addKeys(builder.build());
            return this;
        }

        public Builder addKeys(int i, EncryptedData.Builder builder) {
            copyOnWrite();
            ((ConstellationManifest) this.instance).addKeys(i, builder.build());
            return this;
        }
    }
}
