package com.facebook.wearable.constellation.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PeersList extends GeneratedMessageLite<PeersList, PeersList.Builder> implements PeersListOrBuilder {
    private static final PeersList DEFAULT_INSTANCE;
    public static final int NONCE_FIELD_NUMBER = 1;
    private static volatile Parser<PeersList> PARSER = null;
    public static final int PEERS_FIELD_NUMBER = 2;
    private int nonce_;
    private Internal.ProtobufList<PeerDescriptor> peers_ = GeneratedMessageLite.emptyProtobufList();

    private PeersList() {
    }

    static {
        PeersList defaultInstance = new PeersList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PeersList.class, defaultInstance);
    }

    public static PeersList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PeersList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public int getNonce() {
        return this.nonce_;
    }

    private void setNonce(int i) {
        this.nonce_ = i;
    }

    private void clearNonce() {
        this.nonce_ = 0;
    }

    @Override
    public List<PeerDescriptor> getPeersList() {
        return this.peers_;
    }

    public List<? extends PeerDescriptorOrBuilder> getPeersOrBuilderList() {
        return this.peers_;
    }

    @Override
    public int getPeersCount() {
        return this.peers_.size();
    }

    @Override
    public PeerDescriptor getPeers(int i) {
        return this.peers_.get(i);
    }

    public PeerDescriptorOrBuilder getPeersOrBuilder(int i) {
        return this.peers_.get(i);
    }

    private void ensurePeersIsMutable() {
        Internal.ProtobufList<PeerDescriptor> protobufList = this.peers_;
        if (!protobufList.isModifiable()) {
            this.peers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setPeers(int i, PeerDescriptor peerDescriptor) {
        peerDescriptor.getClass();
        ensurePeersIsMutable();
        this.peers_.set(i, peerDescriptor);
    }

    private void addPeers(PeerDescriptor peerDescriptor) {
        peerDescriptor.getClass();
        ensurePeersIsMutable();
        this.peers_.add(peerDescriptor);
    }

    private void addPeers(int i, PeerDescriptor peerDescriptor) {
        peerDescriptor.getClass();
        ensurePeersIsMutable();
        this.peers_.add(i, peerDescriptor);
    }

    private void addAllPeers(Iterable<? extends PeerDescriptor> iterable) {
        ensurePeersIsMutable();
        AbstractMessageLite.addAll(iterable, this.peers_);
    }

    private void clearPeers() {
        this.peers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePeers(int i) {
        ensurePeersIsMutable();
        this.peers_.remove(i);
    }

    public static PeersList parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PeersList parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PeersList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PeersList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static PeersList parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeersList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PeersList parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PeersList parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PeersList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PeersList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PeersList parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeersList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PeersList peersList) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(peersList);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PeersList, Builder> implements PeersListOrBuilder {
        public Builder setPeers(int i, PeerDescriptor peerDescriptor) {
            copyOnWrite();
            ((PeersList) this.instance).setPeers(i, peerDescriptor);
            return this;
        }

        public Builder addPeers(PeerDescriptor peerDescriptor) {
            copyOnWrite();
            ((PeersList) this.instance).addPeers(peerDescriptor);
            return this;
        }

        public Builder addPeers(int i, PeerDescriptor peerDescriptor) {
            copyOnWrite();
            ((PeersList) this.instance).addPeers(i, peerDescriptor);
            return this;
        }

        private Builder() {
            super(PeersList.DEFAULT_INSTANCE);
        }

        @Override
        public int getNonce() {
            return this.instance.getNonce();
        }

        public Builder setNonce(int i) {
            copyOnWrite();
            ((PeersList) this.instance).setNonce(i);
            return this;
        }

        public Builder clearNonce() {
            copyOnWrite();
            ((PeersList) this.instance).clearNonce();
            return this;
        }

        @Override
        public List<PeerDescriptor> getPeersList() {
            return Collections.unmodifiableList(((PeersList) this.instance).getPeersList());
        }

        @Override
        public int getPeersCount() {
            return this.instance.getPeersCount();
        }

        @Override
        public PeerDescriptor getPeers(int i) {
            return this.instance.getPeers(i);
        }

        public Builder setPeers(int i, PeerDescriptor.Builder builder) {
            copyOnWrite();
            ((PeersList) this.instance).setPeers(i, builder.build());
            return this;
        }

        public Builder addPeers(PeerDescriptor.Builder builder) {
            copyOnWrite();
            ((PeersList) this.instance).addPeers(builder.build());
            return this;
        }

        public Builder addPeers(int i, PeerDescriptor.Builder builder) {
            copyOnWrite();
            ((PeersList) this.instance).addPeers(i, builder.build());
            return this;
        }

        public Builder addAllPeers(Iterable<? extends PeerDescriptor> iterable) {
            copyOnWrite();
            ((PeersList) this.instance).addAllPeers(iterable);
            return this;
        }

        public Builder clearPeers() {
            copyOnWrite();
            ((PeersList) this.instance).clearPeers();
            return this;
        }

        public Builder removePeers(int i) {
            copyOnWrite();
            ((PeersList) this.instance).removePeers(i);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PeersList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"nonce_", "peers_", PeerDescriptor.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PeersList> parser = PARSER;
                if (parser == null) {
                    synchronized (PeersList.class) {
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
}
