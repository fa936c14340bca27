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

public final class PeerConnectivityState extends GeneratedMessageLite<PeerConnectivityState, PeerConnectivityState.Builder> implements PeerConnectivityStateOrBuilder {
    public static final int PEERS_FIELD_NUMBER = 2;
    public static final int PEER_FIELD_NUMBER = 1;
    private static volatile Parser<PeerConnectivityState> PARSER;
    private static final PeerConnectivityState DEFAULT_INSTANCE;
    private PeerDescriptor peer_;
    private Internal.ProtobufList<TunnelingState> peers_ = GeneratedMessageLite.emptyProtobufList();

    private PeerConnectivityState() {
    }

    @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
    public boolean hasPeer() {
        return this.peer_ != null;
    }

    @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
    public PeerDescriptor getPeer() {
        PeerDescriptor peerDescriptor = this.peer_;
        return peerDescriptor == null ? PeerDescriptor.getDefaultInstance() : peerDescriptor;
    }

    private void setPeer(PeerDescriptor peerDescriptor) {
        peerDescriptor.getClass();
        this.peer_ = peerDescriptor;
    }

    private void mergePeer(PeerDescriptor peerDescriptor) {
        peerDescriptor.getClass();
        PeerDescriptor peerDescriptor2 = this.peer_;
        if (peerDescriptor2 == null || peerDescriptor2 == PeerDescriptor.getDefaultInstance()) {
            this.peer_ = peerDescriptor;
        } else {
            this.peer_ = PeerDescriptor.newBuilder(this.peer_).mergeFrom(peerDescriptor).buildPartial();
        }
    }

    private void clearPeer() {
        this.peer_ = null;
    }

    @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
    public List<TunnelingState> getPeersList() {
        return this.peers_;
    }

    public List<? extends TunnelingStateOrBuilder> getPeersOrBuilderList() {
        return this.peers_;
    }

    @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
    public int getPeersCount() {
        return this.peers_.size();
    }

    @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
    public TunnelingState getPeers(int i) {
        return this.peers_.get(i);
    }

    public TunnelingStateOrBuilder getPeersOrBuilder(int i) {
        return this.peers_.get(i);
    }

    private void ensurePeersIsMutable() {
        Internal.ProtobufList<TunnelingState> protobufList = this.peers_;
        if (!protobufList.isModifiable()) {
            this.peers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setPeers(int i, TunnelingState tunnelingState) {
        tunnelingState.getClass();
        ensurePeersIsMutable();
        this.peers_.set(i, tunnelingState);
    }

    private void addPeers(TunnelingState tunnelingState) {
        tunnelingState.getClass();
        ensurePeersIsMutable();
        this.peers_.add(tunnelingState);
    }

    private void addPeers(int i, TunnelingState tunnelingState) {
        tunnelingState.getClass();
        ensurePeersIsMutable();
        this.peers_.add(i, tunnelingState);
    }

    private void addAllPeers(Iterable<? extends TunnelingState> iterable) {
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

    public static PeerConnectivityState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static PeerConnectivityState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static PeerConnectivityState parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PeerConnectivityState parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static PeerConnectivityState parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static PeerConnectivityState parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static PeerConnectivityState parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeerConnectivityState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PeerConnectivityState parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PeerConnectivityState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static PeerConnectivityState parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static PeerConnectivityState parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PeerConnectivityState peerConnectivityState) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(peerConnectivityState);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PeerConnectivityState, Builder> implements PeerConnectivityStateOrBuilder {
        private Builder() {
            super(PeerConnectivityState.DEFAULT_INSTANCE);
        }

        @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
        public boolean hasPeer() {
            return this.instance.hasPeer();
        }

        @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
        public PeerDescriptor getPeer() {
            return this.instance.getPeer();
        }

        public Builder setPeer(PeerDescriptor peerDescriptor) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).setPeer(peerDescriptor);
            return this;
        }

        public Builder setPeer(PeerDescriptor.Builder builder) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).setPeer(builder.build());
            return this;
        }

        public Builder mergePeer(PeerDescriptor peerDescriptor) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).mergePeer(peerDescriptor);
            return this;
        }

        public Builder clearPeer() {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).clearPeer();
            return this;
        }

        @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
        public List<TunnelingState> getPeersList() {
            return Collections.unmodifiableList(((PeerConnectivityState) this.instance).getPeersList());
        }

        @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
        public int getPeersCount() {
            return this.instance.getPeersCount();
        }

        @Override // com.facebook.wearable.constellation.data.PeerConnectivityStateOrBuilder
        public TunnelingState getPeers(int i) {
            return this.instance.getPeers(i);
        }

        public Builder setPeers(int i, TunnelingState tunnelingState) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).setPeers(i, tunnelingState);
            return this;
        }

        public Builder setPeers(int i, TunnelingState.Builder builder) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).setPeers(i, builder.build());
            return this;
        }

        public Builder addPeers(TunnelingState tunnelingState) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).addPeers(tunnelingState);
            return this;
        }

        public Builder addPeers(int i, TunnelingState tunnelingState) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).addPeers(i, tunnelingState);
            return this;
        }

        public Builder addPeers(TunnelingState.Builder builder) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).addPeers(builder.build());
            return this;
        }

        public Builder addPeers(int i, TunnelingState.Builder builder) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).addPeers(i, builder.build());
            return this;
        }

        public Builder addAllPeers(Iterable<? extends TunnelingState> iterable) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).addAllPeers(iterable);
            return this;
        }

        public Builder clearPeers() {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).clearPeers();
            return this;
        }

        public Builder removePeers(int i) {
            copyOnWrite();
            ((PeerConnectivityState) this.instance).removePeers(i);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new PeerConnectivityState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b", new Object[]{"peer_", "peers_", TunnelingState.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PeerConnectivityState> parser = PARSER;
                if (parser == null) {
                    synchronized (PeerConnectivityState.class) {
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
        PeerConnectivityState peerConnectivityState = new PeerConnectivityState();
        DEFAULT_INSTANCE = peerConnectivityState;
        GeneratedMessageLite.registerDefaultInstance(PeerConnectivityState.class, peerConnectivityState);
    }

    public static PeerConnectivityState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PeerConnectivityState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
