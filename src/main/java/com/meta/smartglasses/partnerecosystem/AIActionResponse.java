package com.meta.smartglasses.partnerecosystem;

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

public final class AIActionResponse extends GeneratedMessageLite<AIActionResponse, AIActionResponse.Builder> implements AIActionResponseOrBuilder {
  public static final int ACTIONOUTPUT_FIELD_NUMBER = 3;
  public static final int ACTIONRESULT_FIELD_NUMBER = 2;
  private static final AIActionResponse DEFAULT_INSTANCE;
  private static volatile Parser<AIActionResponse> PARSER = null;
  public static final int REQUESTID_FIELD_NUMBER = 1;
  private ActionOutput actionOutput_;
  private ActionResult actionResult_;
  private String requestId_ = "";

  public enum ResultCode implements Internal.EnumLite {
    SUCCESS(0),
    FAILURE(1),
    RECEIVED(2),
    UNRECOGNIZED(-1);
    
    public static final int FAILURE_VALUE = 1;
    public static final int RECEIVED_VALUE = 2;
    public static final int SUCCESS_VALUE = 0;
    private static final Internal.EnumLiteMap<ResultCode> internalValueMap = new Internal.EnumLiteMap<ResultCode>() {
      @Override // com.google.protobuf.Internal.EnumLiteMap
      public ResultCode findValueByNumber(int i) {
        return ResultCode.forNumber(i);
      }
    };
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
      if (this != UNRECOGNIZED) {
        return this.value;
      }
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static ResultCode valueOf(int i) {
      return forNumber(i);
    }

    public static ResultCode forNumber(int i) {
      if (i == 0) {
        return SUCCESS;
      }
      if (i == 1) {
        return FAILURE;
      }
      if (i != 2) {
        return null;
      }
      return RECEIVED;
    }

    public static Internal.EnumLiteMap<ResultCode> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return ResultCodeVerifier.INSTANCE;
    }

    private static final class ResultCodeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new ResultCodeVerifier();

      @Override // com.google.protobuf.Internal.EnumVerifier
      public boolean isInRange(int i) {
        return ResultCode.forNumber(i) != null;
      }
    }

    ResultCode(int i) {
      this.value = i;
    }
  }

  private AIActionResponse() {
  }

  @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
  public String getRequestId() {
    return this.requestId_;
  }

  @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
  public ByteString getRequestIdBytes() {
    return ByteString.copyFromUtf8(this.requestId_);
  }

  private void setRequestId(String str) {
    str.getClass();
    this.requestId_ = str;
  }

  private void clearRequestId() {
    this.requestId_ = getDefaultInstance().getRequestId();
  }

  private void setRequestIdBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.requestId_ = byteString.toStringUtf8();
  }

  @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
  public boolean hasActionResult() {
    return this.actionResult_ != null;
  }

  @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
  public ActionResult getActionResult() {
    ActionResult actionResult = this.actionResult_;
    return actionResult == null ? ActionResult.getDefaultInstance() : actionResult;
  }

  private void setActionResult(ActionResult actionResult) {
    actionResult.getClass();
    this.actionResult_ = actionResult;
  }

  private void mergeActionResult(ActionResult actionResult) {
    actionResult.getClass();
    ActionResult actionResult2 = this.actionResult_;
    if (actionResult2 == null || actionResult2 == ActionResult.getDefaultInstance()) {
      this.actionResult_ = actionResult;
    } else {
      this.actionResult_ = ActionResult.newBuilder(this.actionResult_).mergeFrom(actionResult).buildPartial();
    }
  }

  private void clearActionResult() {
    this.actionResult_ = null;
  }

  @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
  public boolean hasActionOutput() {
    return this.actionOutput_ != null;
  }

  @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
  public ActionOutput getActionOutput() {
    ActionOutput actionOutput = this.actionOutput_;
    return actionOutput == null ? ActionOutput.getDefaultInstance() : actionOutput;
  }

  private void setActionOutput(ActionOutput actionOutput) {
    actionOutput.getClass();
    this.actionOutput_ = actionOutput;
  }

  private void mergeActionOutput(ActionOutput actionOutput) {
    actionOutput.getClass();
    ActionOutput actionOutput2 = this.actionOutput_;
    if (actionOutput2 == null || actionOutput2 == ActionOutput.getDefaultInstance()) {
      this.actionOutput_ = actionOutput;
    } else {
      this.actionOutput_ = ActionOutput.newBuilder(this.actionOutput_).mergeFrom(actionOutput).buildPartial();
    }
  }

  private void clearActionOutput() {
    this.actionOutput_ = null;
  }

  public static AIActionResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static AIActionResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static AIActionResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static AIActionResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static AIActionResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static AIActionResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
  }

  public static AIActionResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AIActionResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static AIActionResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static AIActionResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static AIActionResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static AIActionResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(AIActionResponse response) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(response);
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new AIActionResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objArr = {"requestId_", "actionResult_", "actionOutput_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\t\u0003\t", objArr);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<AIActionResponse> parser = PARSER;
        if (parser == null) {
          synchronized (AIActionResponse.class) {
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

  public static AIActionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<AIActionResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<AIActionResponse, Builder> implements AIActionResponseOrBuilder {
    public Builder setRequestId(String str) {
      copyOnWrite();
      ((AIActionResponse) this.instance).setRequestId(str);
      return this;
    }

    private Builder() {
      super(AIActionResponse.DEFAULT_INSTANCE);
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
    public String getRequestId() {
      return this.instance.getRequestId();
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
    public ByteString getRequestIdBytes() {
      return this.instance.getRequestIdBytes();
    }

    public Builder setRequestIdBytes(ByteString byteString) {
      copyOnWrite();
      ((AIActionResponse) this.instance).setRequestIdBytes(byteString);
      return this;
    }

    public Builder clearRequestId() {
      copyOnWrite();
      ((AIActionResponse) this.instance).clearRequestId();
      return this;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
    public boolean hasActionResult() {
      return this.instance.hasActionResult();
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
    public ActionResult getActionResult() {
      return this.instance.getActionResult();
    }

    public Builder setActionResult(ActionResult.Builder builder) {
      copyOnWrite();
      ((AIActionResponse) this.instance).setActionResult(builder.build());
      return this;
    }

    public Builder setActionResult(ActionResult actionResult) {
      copyOnWrite();
      ((AIActionResponse) this.instance).setActionResult(actionResult);
      return this;
    }

    public Builder mergeActionResult(ActionResult actionResult) {
      copyOnWrite();
      ((AIActionResponse) this.instance).mergeActionResult(actionResult);
      return this;
    }

    public Builder clearActionResult() {
      copyOnWrite();
      ((AIActionResponse) this.instance).clearActionResult();
      return this;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
    public boolean hasActionOutput() {
      return this.instance.hasActionOutput();
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponseOrBuilder
    public ActionOutput getActionOutput() {
      return this.instance.getActionOutput();
    }

    public Builder setActionOutput(ActionOutput.Builder builder) {
      copyOnWrite();
      ((AIActionResponse) this.instance).setActionOutput(builder.build());
      return this;
    }

    public Builder setActionOutput(ActionOutput actionOutput) {
      copyOnWrite();
      ((AIActionResponse) this.instance).setActionOutput(actionOutput);
      return this;
    }

    public Builder mergeActionOutput(ActionOutput actionOutput) {
      copyOnWrite();
      ((AIActionResponse) this.instance).mergeActionOutput(actionOutput);
      return this;
    }

    public Builder clearActionOutput() {
      copyOnWrite();
      ((AIActionResponse) this.instance).clearActionOutput();
      return this;
    }
  }

  public static final class ActionResult extends GeneratedMessageLite<ActionResult, ActionResult.Builder> implements ActionResultOrBuilder {
    public static final int ERRORCODE_FIELD_NUMBER = 3;
    public static final int FAILUREDESCRIPTION_FIELD_NUMBER = 2;
    private static final ActionResult DEFAULT_INSTANCE;
    private static volatile Parser<ActionResult> PARSER = null;
    public static final int RESULTCODE_FIELD_NUMBER = 1;
    private String failureDescription_ = "";
    private String errorCode_ = "";
    private int resultCode_;

    private ActionResult() {
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
    public int getResultCodeValue() {
      return this.resultCode_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
    public ResultCode getResultCode() {
      ResultCode resultCode = ResultCode.forNumber(this.resultCode_);
      return resultCode == null ? ResultCode.UNRECOGNIZED : resultCode;
    }

    private void setResultCode(ResultCode resultCode) {
      this.resultCode_ = resultCode.getNumber();
    }

    private void setResultCodeValue(int i) {
      this.resultCode_ = i;
    }

    private void clearResultCode() {
      this.resultCode_ = 0;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
    public String getFailureDescription() {
      return this.failureDescription_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
    public ByteString getFailureDescriptionBytes() {
      return ByteString.copyFromUtf8(this.failureDescription_);
    }

    private void setFailureDescription(String str) {
      str.getClass();
      this.failureDescription_ = str;
    }

    private void clearFailureDescription() {
      this.failureDescription_ = getDefaultInstance().getFailureDescription();
    }

    private void setFailureDescriptionBytes(ByteString byteString) {
      AbstractMessageLite.checkByteStringIsUtf8(byteString);
      this.failureDescription_ = byteString.toStringUtf8();
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
    public String getErrorCode() {
      return this.errorCode_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
    public ByteString getErrorCodeBytes() {
      return ByteString.copyFromUtf8(this.errorCode_);
    }

    private void setErrorCode(String str) {
      str.getClass();
      this.errorCode_ = str;
    }

    private void clearErrorCode() {
      this.errorCode_ = getDefaultInstance().getErrorCode();
    }

    private void setErrorCodeBytes(ByteString byteString) {
      AbstractMessageLite.checkByteStringIsUtf8(byteString);
      this.errorCode_ = byteString.toStringUtf8();
    }

    public static ActionResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActionResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ActionResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActionResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ActionResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ActionResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ActionResult parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActionResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActionResult parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActionResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActionResult parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ActionResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionResult actionResult) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(actionResult);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionResult, Builder> implements ActionResultOrBuilder {
      private Builder() {
        super(ActionResult.DEFAULT_INSTANCE);
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
      public int getResultCodeValue() {
        return this.instance.getResultCodeValue();
      }

      public Builder setResultCodeValue(int i) {
        copyOnWrite();
        ((ActionResult) this.instance).setResultCodeValue(i);
        return this;
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
      public ResultCode getResultCode() {
        return this.instance.getResultCode();
      }

      public Builder setResultCode(ResultCode resultCode) {
        copyOnWrite();
        ((ActionResult) this.instance).setResultCode(resultCode);
        return this;
      }

      public Builder clearResultCode() {
        copyOnWrite();
        ((ActionResult) this.instance).clearResultCode();
        return this;
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
      public String getFailureDescription() {
        return this.instance.getFailureDescription();
      }

      public Builder setFailureDescription(String str) {
        copyOnWrite();
        ((ActionResult) this.instance).setFailureDescription(str);
        return this;
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
      public ByteString getFailureDescriptionBytes() {
        return this.instance.getFailureDescriptionBytes();
      }

      public Builder setFailureDescriptionBytes(ByteString byteString) {
        copyOnWrite();
        ((ActionResult) this.instance).setFailureDescriptionBytes(byteString);
        return this;
      }

      public Builder clearFailureDescription() {
        copyOnWrite();
        ((ActionResult) this.instance).clearFailureDescription();
        return this;
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
      public String getErrorCode() {
        return this.instance.getErrorCode();
      }

      public Builder setErrorCode(String str) {
        copyOnWrite();
        ((ActionResult) this.instance).setErrorCode(str);
        return this;
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionResultOrBuilder
      public ByteString getErrorCodeBytes() {
        return this.instance.getErrorCodeBytes();
      }

      public Builder setErrorCodeBytes(ByteString byteString) {
        copyOnWrite();
        ((ActionResult) this.instance).setErrorCodeBytes(byteString);
        return this;
      }

      public Builder clearErrorCode() {
        copyOnWrite();
        ((ActionResult) this.instance).clearErrorCode();
        return this;
      }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new ActionResult();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objArr = {"resultCode_", "failureDescription_", "errorCode_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002Ȉ\u0003Ȉ", objArr);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ActionResult> parser = PARSER;
          if (parser == null) {
            synchronized (ActionResult.class) {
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

    public static ActionResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ActionResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      ActionResult actionResult = new ActionResult();
      DEFAULT_INSTANCE = actionResult;
      GeneratedMessageLite.registerDefaultInstance(ActionResult.class, actionResult);
    }
  }

  public static final class ActionOutput extends GeneratedMessageLite<ActionOutput, ActionOutput.Builder> implements ActionOutputOrBuilder {
    public static final int ACTIONOUTPUT_FIELD_NUMBER = 1;
    private static final ActionOutput DEFAULT_INSTANCE;
    private static volatile Parser<ActionOutput> PARSER;
    private String actionOutput_ = "";

    private ActionOutput() {
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionOutputOrBuilder
    public String getActionOutput() {
      return this.actionOutput_;
    }

    @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionOutputOrBuilder
    public ByteString getActionOutputBytes() {
      return ByteString.copyFromUtf8(this.actionOutput_);
    }

    private void setActionOutput(String str) {
      str.getClass();
      this.actionOutput_ = str;
    }

    private void clearActionOutput() {
      this.actionOutput_ = getDefaultInstance().getActionOutput();
    }

    private void setActionOutputBytes(ByteString byteString) {
      AbstractMessageLite.checkByteStringIsUtf8(byteString);
      this.actionOutput_ = byteString.toStringUtf8();
    }

    public static ActionOutput parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ActionOutput parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ActionOutput parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActionOutput parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ActionOutput parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ActionOutput parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static ActionOutput parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActionOutput parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActionOutput parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActionOutput parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ActionOutput parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ActionOutput parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ActionOutput actionOutput) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(actionOutput);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ActionOutput, Builder> implements ActionOutputOrBuilder {
      private Builder() {
        super(ActionOutput.DEFAULT_INSTANCE);
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionOutputOrBuilder
      public String getActionOutput() {
        return this.instance.getActionOutput();
      }

      public Builder setActionOutput(String str) {
        copyOnWrite();
        ((ActionOutput) this.instance).setActionOutput(str);
        return this;
      }

      @Override // com.meta.smartglasses.partnerecosystem.AIActionResponse.ActionOutputOrBuilder
      public ByteString getActionOutputBytes() {
        return this.instance.getActionOutputBytes();
      }

      public Builder setActionOutputBytes(ByteString byteString) {
        copyOnWrite();
        ((ActionOutput) this.instance).setActionOutputBytes(byteString);
        return this;
      }

      public Builder clearActionOutput() {
        copyOnWrite();
        ((ActionOutput) this.instance).clearActionOutput();
        return this;
      }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
      switch (methodToInvoke) {
        case NEW_MUTABLE_INSTANCE:
          return new ActionOutput();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          Object[] objArr = {"actionOutput_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objArr);
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<ActionOutput> parser = PARSER;
          if (parser == null) {
            synchronized (ActionOutput.class) {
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

    public static ActionOutput getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ActionOutput> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    static {
      ActionOutput actionOutput = new ActionOutput();
      DEFAULT_INSTANCE = actionOutput;
      GeneratedMessageLite.registerDefaultInstance(ActionOutput.class, actionOutput);
    }
  }

  public interface ActionOutputOrBuilder extends MessageLiteOrBuilder {
    String getActionOutput();

    ByteString getActionOutputBytes();
  }

  public interface ActionResultOrBuilder extends MessageLiteOrBuilder {
    String getErrorCode();

    ByteString getErrorCodeBytes();

    String getFailureDescription();

    ByteString getFailureDescriptionBytes();

    ResultCode getResultCode();

    int getResultCodeValue();
  }

  static {
    AIActionResponse response = new AIActionResponse();
    DEFAULT_INSTANCE = response;
    GeneratedMessageLite.registerDefaultInstance(AIActionResponse.class, response);
  }
}
