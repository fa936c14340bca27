package com.meta.media.stream.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfigureAudioStreamRequest extends GeneratedMessageLite<ConfigureAudioStreamRequest, ConfigureAudioStreamRequest.Builder> implements ConfigureAudioStreamRequestOrBuilder {
   public static final int NONCE_FIELD_NUMBER = 1;
   public static final int CONFIG_FIELD_NUMBER = 2;
   public static final int ENABLED_FIELD_NUMBER = 3;
   private int nonce_;
   private AudioConfig config_;
   private boolean enabled_;
   private static final ConfigureAudioStreamRequest DEFAULT_INSTANCE;
   private static volatile Parser<ConfigureAudioStreamRequest> PARSER;

   private ConfigureAudioStreamRequest() {
   }

   public int getNonce() {
      return this.nonce_;
   }

   private void setNonce(int value) {
      this.nonce_ = value;
   }

   private void clearNonce() {
      this.nonce_ = 0;
   }

   public boolean hasConfig() {
      return this.config_ != null;
   }

   public AudioConfig getConfig() {
      return this.config_ == null ? AudioConfig.getDefaultInstance() : this.config_;
   }

   private void setConfig(AudioConfig value) {
      value.getClass();
      this.config_ = value;
   }

   private void mergeConfig(AudioConfig value) {
      value.getClass();
      if (this.config_ != null && this.config_ != AudioConfig.getDefaultInstance()) {
         this.config_ = AudioConfig.newBuilder(this.config_).mergeFrom(value).buildPartial();
      } else {
         this.config_ = value;
      }

   }

   private void clearConfig() {
      this.config_ = null;
   }

   public boolean getEnabled() {
      return this.enabled_;
   }

   private void setEnabled(boolean value) {
      this.enabled_ = value;
   }

   private void clearEnabled() {
      this.enabled_ = false;
   }

   public static ConfigureAudioStreamRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConfigureAudioStreamRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConfigureAudioStreamRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConfigureAudioStreamRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConfigureAudioStreamRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ConfigureAudioStreamRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ConfigureAudioStreamRequest parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ConfigureAudioStreamRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConfigureAudioStreamRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ConfigureAudioStreamRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConfigureAudioStreamRequest parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ConfigureAudioStreamRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ConfigureAudioStreamRequest.Builder newBuilder() {
      return (ConfigureAudioStreamRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ConfigureAudioStreamRequest.Builder newBuilder(ConfigureAudioStreamRequest prototype) {
      return (ConfigureAudioStreamRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ConfigureAudioStreamRequest();
      case NEW_BUILDER:
         return new ConfigureAudioStreamRequest.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"nonce_", "config_", "enabled_"};
         String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\u0007";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<ConfigureAudioStreamRequest> parser = PARSER;
         if (parser == null) {
            synchronized(ConfigureAudioStreamRequest.class) {
               if ((parser = PARSER) == null) {
                  PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static ConfigureAudioStreamRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<ConfigureAudioStreamRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new ConfigureAudioStreamRequest();
      GeneratedMessageLite.registerDefaultInstance(ConfigureAudioStreamRequest.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ConfigureAudioStreamRequest, ConfigureAudioStreamRequest.Builder> implements ConfigureAudioStreamRequestOrBuilder {
      private Builder() {
         super(ConfigureAudioStreamRequest.DEFAULT_INSTANCE);
      }

      public int getNonce() {
         return this.instance.getNonce();
      }

      public ConfigureAudioStreamRequest.Builder setNonce(int value) {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).setNonce(value);
         return this;
      }

      public ConfigureAudioStreamRequest.Builder clearNonce() {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).clearNonce();
         return this;
      }

      public boolean hasConfig() {
         return this.instance.hasConfig();
      }

      public AudioConfig getConfig() {
         return this.instance.getConfig();
      }

      public ConfigureAudioStreamRequest.Builder setConfig(AudioConfig value) {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).setConfig(value);
         return this;
      }

      public ConfigureAudioStreamRequest.Builder setConfig(AudioConfig.Builder builderForValue) {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).setConfig(builderForValue.build());
         return this;
      }

      public ConfigureAudioStreamRequest.Builder mergeConfig(AudioConfig value) {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).mergeConfig(value);
         return this;
      }

      public ConfigureAudioStreamRequest.Builder clearConfig() {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).clearConfig();
         return this;
      }

      public boolean getEnabled() {
         return this.instance.getEnabled();
      }

      public ConfigureAudioStreamRequest.Builder setEnabled(boolean value) {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).setEnabled(value);
         return this;
      }

      public ConfigureAudioStreamRequest.Builder clearEnabled() {
         this.copyOnWrite();
         ((ConfigureAudioStreamRequest)this.instance).clearEnabled();
         return this;
      }
   }
}
