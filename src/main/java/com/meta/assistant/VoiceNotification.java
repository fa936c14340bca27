package com.meta.assistant;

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

public final class VoiceNotification extends GeneratedMessageLite<VoiceNotification, VoiceNotification.Builder> implements VoiceNotificationOrBuilder {
    public static final int ARGS_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final VoiceNotification DEFAULT_INSTANCE = new VoiceNotification();
    private static volatile Parser<VoiceNotification> PARSER;
    private Internal.ProtobufList<Arg> args_ = emptyProtobufList();
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(VoiceNotification.class, DEFAULT_INSTANCE);
    }

    public interface ArgOrBuilder extends MessageLiteOrBuilder {
        long getI64Value();

        String getKey();

        ByteString getKeyBytes();

        String getStringValue();

        ByteString getStringValueBytes();

        Arg.ValueCase getValueCase();

        boolean hasI64Value();

        boolean hasStringValue();
    }

    private VoiceNotification() {
    }

    private void addAllArgs(Iterable<? extends Arg> values) {
        ensureArgsIsMutable();
        AbstractMessageLite.addAll(values, this.args_);
    }

    private void addArgs(Arg value) {
        value.getClass();
        ensureArgsIsMutable();
        this.args_.add(value);
    }

    private void addArgs(int index, Arg value) {
        value.getClass();
        ensureArgsIsMutable();
        this.args_.add(index, value);
    }

    private void clearArgs() {
        this.args_ = emptyProtobufList();
    }

    private void clearType() {
        this.type_ = 0;
    }

    // Replaces a shared immutable list with a private mutable copy before writing.
    private void ensureArgsIsMutable() {
        Internal.ProtobufList<Arg> tmp = this.args_;
        if (!tmp.isModifiable()) {
            this.args_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static VoiceNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VoiceNotification prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static VoiceNotification parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VoiceNotification parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceNotification parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VoiceNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VoiceNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VoiceNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VoiceNotification) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<VoiceNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeArgs(int index) {
        ensureArgsIsMutable();
        this.args_.remove(index);
    }

    private void setArgs(int index, Arg value) {
        value.getClass();
        ensureArgsIsMutable();
        this.args_.set(index, value);
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VoiceNotification();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\f\u0002\u001b", new Object[]{"type_", "args_", Arg.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking.
                Parser<VoiceNotification> parser = PARSER;
                if (parser == null) {
                    synchronized (VoiceNotification.class) {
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

    @Override // com.meta.assistant.VoiceNotificationOrBuilder
    public Arg getArgs(int index) {
        return this.args_.get(index);
    }

    @Override // com.meta.assistant.VoiceNotificationOrBuilder
    public int getArgsCount() {
        return this.args_.size();
    }

    @Override // com.meta.assistant.VoiceNotificationOrBuilder
    public List<Arg> getArgsList() {
        return this.args_;
    }

    public ArgOrBuilder getArgsOrBuilder(int index) {
        return this.args_.get(index);
    }

    public List<? extends ArgOrBuilder> getArgsOrBuilderList() {
        return this.args_;
    }

    @Override // com.meta.assistant.VoiceNotificationOrBuilder
    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.UNRECOGNIZED : result;
    }

    @Override // com.meta.assistant.VoiceNotificationOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    public enum Type implements Internal.EnumLite {
        UNKNOWN_NOTIFICATION(0),
        MESSENGER_GRANT_CALL_PERMISSIONS(1),
        WHATSAPP_GRANT_CALL_PERMISSIONS(2),
        MESSENGER_MESSAGE_SEND_FAIL(3),
        WHATSAPP_MESSAGE_SEND_FAIL(4),
        SAY_TEXT(1000),
        UNRECOGNIZED(-1);
        
        public static final int MESSENGER_GRANT_CALL_PERMISSIONS_VALUE = 1;
        public static final int MESSENGER_MESSAGE_SEND_FAIL_VALUE = 3;
        public static final int SAY_TEXT_VALUE = 1000;
        public static final int UNKNOWN_NOTIFICATION_VALUE = 0;
        public static final int WHATSAPP_GRANT_CALL_PERMISSIONS_VALUE = 2;
        public static final int WHATSAPP_MESSAGE_SEND_FAIL_VALUE = 4;
        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };
        private final int value;

        private static final class TypeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new TypeVerifier();

            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Type valueOf(int value2) {
            return forNumber(value2);
        }

        public static Type forNumber(int value2) {
            if (value2 == 0) {
                return UNKNOWN_NOTIFICATION;
            }
            if (value2 == 1) {
                return MESSENGER_GRANT_CALL_PERMISSIONS;
            }
            if (value2 == 2) {
                return WHATSAPP_GRANT_CALL_PERMISSIONS;
            }
            if (value2 == 3) {
                return MESSENGER_MESSAGE_SEND_FAIL;
            }
            if (value2 == 4) {
                return WHATSAPP_MESSAGE_SEND_FAIL;
            }
            if (value2 != 1000) {
                return null;
            }
            return SAY_TEXT;
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        private Type(int value2) {
            this.value = value2;
        }
    }

    public static final class Arg extends GeneratedMessageLite<Arg, Arg.Builder> implements ArgOrBuilder {
        public static final int I64_VALUE_FIELD_NUMBER = 3;
        public static final int KEY_FIELD_NUMBER = 1;
        private static final Arg DEFAULT_INSTANCE = new Arg();
        private static volatile Parser<Arg> PARSER = null;
        public static final int STRING_VALUE_FIELD_NUMBER = 2;
        private String key_ = "";
        private Object value_;
        private int valueCase_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(Arg.class, DEFAULT_INSTANCE);
        }

        public enum ValueCase {
            STRING_VALUE(2),
            I64_VALUE(3),
            VALUE_NOT_SET(0);
            
            private final int value;

            @Deprecated
            public static ValueCase valueOf(int value2) {
                return forNumber(value2);
            }

            public static ValueCase forNumber(int value2) {
                if (value2 == 0) {
                    return VALUE_NOT_SET;
                }
                if (value2 == 2) {
                    return STRING_VALUE;
                }
                if (value2 != 3) {
                    return null;
                }
                return I64_VALUE;
            }

            private ValueCase(int value2) {
                this.value = value2;
            }

            public int getNumber() {
                return this.value;
            }
        }

        private Arg() {
        }

        private void clearI64Value() {
            if (this.valueCase_ == 3) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        private void clearKey() {
            this.key_ = getDefaultInstance().getKey();
        }

        private void clearStringValue() {
            if (this.valueCase_ == 2) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        private void clearValue() {
            this.valueCase_ = 0;
            this.value_ = null;
        }

        public static Arg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Arg prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Arg parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Arg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Arg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Arg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Arg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Arg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Arg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Arg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Arg parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Arg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Arg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Arg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Arg) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Arg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setI64Value(long value) {
            this.valueCase_ = 3;
            this.value_ = Long.valueOf(value);
        }

        private void setKey(String value) {
            value.getClass();
            this.key_ = value;
        }

        private void setKeyBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.key_ = value.toStringUtf8();
        }

        private void setStringValue(String value) {
            value.getClass();
            this.valueCase_ = 2;
            this.value_ = value;
        }

        private void setStringValueBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.value_ = value.toStringUtf8();
            this.valueCase_ = 2;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Arg();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u023b\0\u00035\0", new Object[]{"value_", "valueCase_", "key_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Lazily created with double-checked locking.
                    Parser<Arg> parser = PARSER;
                    if (parser == null) {
                        synchronized (Arg.class) {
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

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public long getI64Value() {
            if (this.valueCase_ == 3) {
                return ((Long) this.value_).longValue();
            }
            return 0;
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public String getKey() {
            return this.key_;
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public String getStringValue() {
            if (this.valueCase_ == 2) {
                return (String) this.value_;
            }
            return "";
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public ByteString getStringValueBytes() {
            return ByteString.copyFromUtf8(this.valueCase_ == 2 ? (String) this.value_ : "");
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public ValueCase getValueCase() {
            return ValueCase.forNumber(this.valueCase_);
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public boolean hasI64Value() {
            return this.valueCase_ == 3;
        }

        @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
        public boolean hasStringValue() {
            return this.valueCase_ == 2;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Arg, Builder> implements ArgOrBuilder {
            private Builder() {
                super(Arg.DEFAULT_INSTANCE);
            }

            public Builder clearI64Value() {
                copyOnWrite();
                ((Arg) this.instance).clearI64Value();
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((Arg) this.instance).clearKey();
                return this;
            }

            public Builder clearStringValue() {
                copyOnWrite();
                ((Arg) this.instance).clearStringValue();
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((Arg) this.instance).clearValue();
                return this;
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public long getI64Value() {
                return ((Arg) this.instance).getI64Value();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public String getKey() {
                return ((Arg) this.instance).getKey();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public ByteString getKeyBytes() {
                return ((Arg) this.instance).getKeyBytes();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public String getStringValue() {
                return ((Arg) this.instance).getStringValue();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public ByteString getStringValueBytes() {
                return ((Arg) this.instance).getStringValueBytes();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public ValueCase getValueCase() {
                return ((Arg) this.instance).getValueCase();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public boolean hasI64Value() {
                return ((Arg) this.instance).hasI64Value();
            }

            @Override // com.meta.assistant.VoiceNotification.ArgOrBuilder
            public boolean hasStringValue() {
                return ((Arg) this.instance).hasStringValue();
            }

            public Builder setI64Value(long value) {
                copyOnWrite();
                ((Arg) this.instance).setI64Value(value);
                return this;
            }

            public Builder setKey(String value) {
                copyOnWrite();
                ((Arg) this.instance).setKey(value);
                return this;
            }

            public Builder setKeyBytes(ByteString value) {
                copyOnWrite();
                ((Arg) this.instance).setKeyBytes(value);
                return this;
            }

            public Builder setStringValue(String value) {
                copyOnWrite();
                ((Arg) this.instance).setStringValue(value);
                return this;
            }

            public Builder setStringValueBytes(ByteString value) {
                copyOnWrite();
                ((Arg) this.instance).setStringValueBytes(value);
                return this;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VoiceNotification, Builder> implements VoiceNotificationOrBuilder {
        private Builder() {
            super(VoiceNotification.DEFAULT_INSTANCE);
        }

        public Builder addAllArgs(Iterable<? extends Arg> values) {
            copyOnWrite();
            ((VoiceNotification) this.instance).addAllArgs(values);
            return this;
        }

        public Builder addArgs(Arg value) {
            copyOnWrite();
            ((VoiceNotification) this.instance).addArgs(value);
            return this;
        }

        public Builder addArgs(Arg.Builder builderForValue) {
            copyOnWrite();
            ((VoiceNotification) this.instance).addArgs(builderForValue.build());
            return this;
        }

        public Builder addArgs(int index, Arg value) {
            copyOnWrite();
            ((VoiceNotification) this.instance).addArgs(index, value);
            return this;
        }

        public Builder addArgs(int index, Arg.Builder builderForValue) {
            copyOnWrite();
            ((VoiceNotification) this.instance).addArgs(index, builderForValue.build());
            return this;
        }

        public Builder clearArgs() {
            copyOnWrite();
            ((VoiceNotification) this.instance).clearArgs();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((VoiceNotification) this.instance).clearType();
            return this;
        }

        @Override // com.meta.assistant.VoiceNotificationOrBuilder
        public Arg getArgs(int index) {
            return ((VoiceNotification) this.instance).getArgs(index);
        }

        @Override // com.meta.assistant.VoiceNotificationOrBuilder
        public int getArgsCount() {
            return ((VoiceNotification) this.instance).getArgsCount();
        }

        @Override // com.meta.assistant.VoiceNotificationOrBuilder
        public List<Arg> getArgsList() {
            return Collections.unmodifiableList(((VoiceNotification) this.instance).getArgsList());
        }

        @Override // com.meta.assistant.VoiceNotificationOrBuilder
        public Type getType() {
            return ((VoiceNotification) this.instance).getType();
        }

        @Override // com.meta.assistant.VoiceNotificationOrBuilder
        public int getTypeValue() {
            return ((VoiceNotification) this.instance).getTypeValue();
        }

        public Builder removeArgs(int index) {
            copyOnWrite();
            ((VoiceNotification) this.instance).removeArgs(index);
            return this;
        }

        public Builder setArgs(int index, Arg value) {
            copyOnWrite();
            ((VoiceNotification) this.instance).setArgs(index, value);
            return this;
        }

        public Builder setArgs(int index, Arg.Builder builderForValue) {
            copyOnWrite();
            ((VoiceNotification) this.instance).setArgs(index, builderForValue.build());
            return this;
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((VoiceNotification) this.instance).setType(value);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((VoiceNotification) this.instance).setTypeValue(value);
            return this;
        }
    }
}
