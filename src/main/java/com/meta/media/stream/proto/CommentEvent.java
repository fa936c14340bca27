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

public final class CommentEvent extends GeneratedMessageLite<CommentEvent, CommentEvent.Builder> implements CommentEventOrBuilder {
   public static final int COMMENT_FIELD_NUMBER = 1;
   public static final int FIRST_COMMENT_FIELD_NUMBER = 2;
   public static final int USER_NAME_FIELD_NUMBER = 3;
   public static final int PROFILE_PICTURE_FIELD_NUMBER = 4;
   private String comment_;
   private boolean firstComment_;
   private String userName_;
   private ByteString profilePicture_;
   private static final CommentEvent DEFAULT_INSTANCE;
   private static volatile Parser<CommentEvent> PARSER;

   private CommentEvent() {
      this.comment_ = "";
      this.userName_ = "";
      this.profilePicture_ = ByteString.EMPTY;
   }

   public String getComment() {
      return this.comment_;
   }

   public ByteString getCommentBytes() {
      return ByteString.copyFromUtf8(this.comment_);
   }

   private void setComment(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.comment_ = value;
      }
   }

   private void clearComment() {
      this.comment_ = getDefaultInstance().getComment();
   }

   private void setCommentBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.comment_ = value.toStringUtf8();
      }
   }

   public boolean getFirstComment() {
      return this.firstComment_;
   }

   private void setFirstComment(boolean value) {
      this.firstComment_ = value;
   }

   private void clearFirstComment() {
      this.firstComment_ = false;
   }

   public String getUserName() {
      return this.userName_;
   }

   public ByteString getUserNameBytes() {
      return ByteString.copyFromUtf8(this.userName_);
   }

   private void setUserName(String value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.userName_ = value;
      }
   }

   private void clearUserName() {
      this.userName_ = getDefaultInstance().getUserName();
   }

   private void setUserNameBytes(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.userName_ = value.toStringUtf8();
      }
   }

   public ByteString getProfilePicture() {
      return this.profilePicture_;
   }

   private void setProfilePicture(ByteString value) {
      if (value == null) {
         throw new NullPointerException();
      } else {
         this.profilePicture_ = value;
      }
   }

   private void clearProfilePicture() {
      this.profilePicture_ = getDefaultInstance().getProfilePicture();
   }

   public static CommentEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentEvent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CommentEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CommentEvent parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommentEvent parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommentEvent parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CommentEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CommentEvent.Builder newBuilder() {
      return (CommentEvent.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CommentEvent.Builder newBuilder(CommentEvent prototype) {
      return (CommentEvent.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new CommentEvent();
      case NEW_BUILDER:
         return new CommentEvent.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"comment_", "firstComment_", "userName_", "profilePicture_"};
         String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0007\u0003\u0208\u0004\n";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<CommentEvent> parser = PARSER;
         if (parser == null) {
            synchronized(CommentEvent.class) {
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

   public static CommentEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<CommentEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      DEFAULT_INSTANCE = new CommentEvent();
      GeneratedMessageLite.registerDefaultInstance(CommentEvent.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CommentEvent, CommentEvent.Builder> implements CommentEventOrBuilder {
      private Builder() {
         super(CommentEvent.DEFAULT_INSTANCE);
      }

      public String getComment() {
         return this.instance.getComment();
      }

      public ByteString getCommentBytes() {
         return this.instance.getCommentBytes();
      }

      public CommentEvent.Builder setComment(String value) {
         this.copyOnWrite();
         ((CommentEvent)this.instance).setComment(value);
         return this;
      }

      public CommentEvent.Builder clearComment() {
         this.copyOnWrite();
         ((CommentEvent)this.instance).clearComment();
         return this;
      }

      public CommentEvent.Builder setCommentBytes(ByteString value) {
         this.copyOnWrite();
         ((CommentEvent)this.instance).setCommentBytes(value);
         return this;
      }

      public boolean getFirstComment() {
         return this.instance.getFirstComment();
      }

      public CommentEvent.Builder setFirstComment(boolean value) {
         this.copyOnWrite();
         ((CommentEvent)this.instance).setFirstComment(value);
         return this;
      }

      public CommentEvent.Builder clearFirstComment() {
         this.copyOnWrite();
         ((CommentEvent)this.instance).clearFirstComment();
         return this;
      }

      public String getUserName() {
         return this.instance.getUserName();
      }

      public ByteString getUserNameBytes() {
         return this.instance.getUserNameBytes();
      }

      public CommentEvent.Builder setUserName(String value) {
         this.copyOnWrite();
         ((CommentEvent)this.instance).setUserName(value);
         return this;
      }

      public CommentEvent.Builder clearUserName() {
         this.copyOnWrite();
         ((CommentEvent)this.instance).clearUserName();
         return this;
      }

      public CommentEvent.Builder setUserNameBytes(ByteString value) {
         this.copyOnWrite();
         ((CommentEvent)this.instance).setUserNameBytes(value);
         return this;
      }

      public ByteString getProfilePicture() {
         return this.instance.getProfilePicture();
      }

      public CommentEvent.Builder setProfilePicture(ByteString value) {
         this.copyOnWrite();
         ((CommentEvent)this.instance).setProfilePicture(value);
         return this;
      }

      public CommentEvent.Builder clearProfilePicture() {
         this.copyOnWrite();
         ((CommentEvent)this.instance).clearProfilePicture();
         return this;
      }
   }
}
