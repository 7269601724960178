package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.w0_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LivekitPhoneNumber {

  public static final class ReleasePhoneNumbersRequest extends GeneratedMessageLite implements ReleasePhoneNumbersRequestOrBuilder {
    private static final ReleasePhoneNumbersRequest DEFAULT_INSTANCE;
    public static final int IDS_FIELD_NUMBER = 1;
    public static final int PHONE_NUMBERS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private Internal.ProtobufList ids_;
    private Internal.ProtobufList phoneNumbers_;

    public static final class Builder extends GeneratedMessageLite.Builder implements ReleasePhoneNumbersRequestOrBuilder {
      public Builder addAllIds(Iterable<String> iterable) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).addAllIds(iterable);
        return this;
      }

      public Builder addAllPhoneNumbers(Iterable<String> iterable) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).addAllPhoneNumbers(iterable);
        return this;
      }

      public Builder addIds(String value) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).addIds(value);
        return this;
      }

      public Builder addIdsBytes(ByteString bytes) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).addIdsBytes(bytes);
        return this;
      }

      public Builder addPhoneNumbers(String value) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).addPhoneNumbers(value);
        return this;
      }

      public Builder addPhoneNumbersBytes(ByteString bytes) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).addPhoneNumbersBytes(bytes);
        return this;
      }

      public Builder clearIds() {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).clearIds();
        return this;
      }

      public Builder clearPhoneNumbers() {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).clearPhoneNumbers();
        return this;
      }

      @Override
      public String getIds(int index) {
        return ((ReleasePhoneNumbersRequest) this.instance).getIds(index);
      }

      @Override
      public ByteString getIdsBytes(int index) {
        return ((ReleasePhoneNumbersRequest) this.instance).getIdsBytes(index);
      }

      @Override
      public int getIdsCount() {
        return ((ReleasePhoneNumbersRequest) this.instance).getIdsCount();
      }

      @Override
      public List<String> getIdsList() {
        return Collections.unmodifiableList(((ReleasePhoneNumbersRequest) this.instance).getIdsList());
      }

      @Override
      public String getPhoneNumbers(int index) {
        return ((ReleasePhoneNumbersRequest) this.instance).getPhoneNumbers(index);
      }

      @Override
      public ByteString getPhoneNumbersBytes(int index) {
        return ((ReleasePhoneNumbersRequest) this.instance).getPhoneNumbersBytes(index);
      }

      @Override
      public int getPhoneNumbersCount() {
        return ((ReleasePhoneNumbersRequest) this.instance).getPhoneNumbersCount();
      }

      @Override
      public List<String> getPhoneNumbersList() {
        return Collections.unmodifiableList(((ReleasePhoneNumbersRequest) this.instance).getPhoneNumbersList());
      }

      public Builder setIds(int index, String value) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).setIds(index, value);
        return this;
      }

      public Builder setPhoneNumbers(int index, String value) {
        copyOnWrite();
        ((ReleasePhoneNumbersRequest) this.instance).setPhoneNumbers(index, value);
        return this;
      }

      private Builder() {
        super(ReleasePhoneNumbersRequest.DEFAULT_INSTANCE);
      }
    }

    static {
      ReleasePhoneNumbersRequest defaultInstance = new ReleasePhoneNumbersRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ReleasePhoneNumbersRequest.class, defaultInstance);
    }

    private ReleasePhoneNumbersRequest() {
      Internal.ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
      this.ids_ = emptyProtobufList;
      this.phoneNumbers_ = emptyProtobufList;
    }

    private void addAllIds(Iterable<String> iterable) {
      ensureIdsIsMutable();
      AbstractMessageLite.addAll(iterable, this.ids_);
    }

    private void addAllPhoneNumbers(Iterable<String> iterable) {
      ensurePhoneNumbersIsMutable();
      AbstractMessageLite.addAll(iterable, this.phoneNumbers_);
    }

    private void addIds(String value) {
      value.getClass();
      ensureIdsIsMutable();
      this.ids_.add(value);
    }

    private void addIdsBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      ensureIdsIsMutable();
      this.ids_.add(bytes.toStringUtf8());
    }

    private void addPhoneNumbers(String value) {
      value.getClass();
      ensurePhoneNumbersIsMutable();
      this.phoneNumbers_.add(value);
    }

    private void addPhoneNumbersBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      ensurePhoneNumbersIsMutable();
      this.phoneNumbers_.add(bytes.toStringUtf8());
    }

    private void clearIds() {
      this.ids_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPhoneNumbers() {
      this.phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces the list with a mutable copy when it is not modifiable
    private void ensureIdsIsMutable() {
      Internal.ProtobufList ids = this.ids_;
      if (!((AbstractProtobufList) ids).n) {
        this.ids_ = GeneratedMessageLite.mutableCopy(ids);
      }
    }

    private void ensurePhoneNumbersIsMutable() {
      Internal.ProtobufList phoneNumbers = this.phoneNumbers_;
      if (!((AbstractProtobufList) phoneNumbers).n) {
        this.phoneNumbers_ = GeneratedMessageLite.mutableCopy(phoneNumbers);
      }
    }

    public static ReleasePhoneNumbersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReleasePhoneNumbersRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReleasePhoneNumbersRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIds(int index, String value) {
      value.getClass();
      ensureIdsIsMutable();
      this.ids_.set(index, value);
    }

    private void setPhoneNumbers(int index, String value) {
      value.getClass();
      ensurePhoneNumbersIsMutable();
      this.phoneNumbers_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = new Object[]{"ids_", "phoneNumbers_"};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u021a\u0002\u021a", objects);
        case 3:
          return new ReleasePhoneNumbersRequest();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (ReleasePhoneNumbersRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new w0_2();
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public String getIds(int index) {
      return (String) this.ids_.get(index);
    }

    @Override
    public ByteString getIdsBytes(int index) {
      return ByteString.copyFromUtf8((String) this.ids_.get(index));
    }

    @Override
    public int getIdsCount() {
      return this.ids_.size();
    }

    @Override
    public List<String> getIdsList() {
      return this.ids_;
    }

    @Override
    public String getPhoneNumbers(int index) {
      return (String) this.phoneNumbers_.get(index);
    }

    @Override
    public ByteString getPhoneNumbersBytes(int index) {
      return ByteString.copyFromUtf8((String) this.phoneNumbers_.get(index));
    }

    @Override
    public int getPhoneNumbersCount() {
      return this.phoneNumbers_.size();
    }

    @Override
    public List<String> getPhoneNumbersList() {
      return this.phoneNumbers_;
    }

    public static Builder newBuilder(ReleasePhoneNumbersRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReleasePhoneNumbersRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ReleasePhoneNumbersRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ReleasePhoneNumbersRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ReleasePhoneNumbersRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ReleasePhoneNumbersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ReleasePhoneNumbersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReleasePhoneNumbersRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ReleasePhoneNumbersRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ReleasePhoneNumbersRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ReleasePhoneNumbersRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ReleasePhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  }

  public interface ReleasePhoneNumbersRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getIds(int index);

    ByteString getIdsBytes(int index);

    int getIdsCount();

    List<String> getIdsList();

    String getPhoneNumbers(int index);

    ByteString getPhoneNumbersBytes(int index);

    int getPhoneNumbersCount();

    List<String> getPhoneNumbersList();

    @Override
    boolean isInitialized();
  }

  public static final class UpdatePhoneNumberResponse extends GeneratedMessageLite implements UpdatePhoneNumberResponseOrBuilder {
    private static final UpdatePhoneNumberResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 1;
    private PhoneNumber phoneNumber_;

    public static final class Builder extends GeneratedMessageLite.Builder implements UpdatePhoneNumberResponseOrBuilder {
      public Builder clearPhoneNumber() {
        copyOnWrite();
        ((UpdatePhoneNumberResponse) this.instance).clearPhoneNumber();
        return this;
      }

      @Override
      public PhoneNumber getPhoneNumber() {
        return ((UpdatePhoneNumberResponse) this.instance).getPhoneNumber();
      }

      @Override
      public boolean hasPhoneNumber() {
        return ((UpdatePhoneNumberResponse) this.instance).hasPhoneNumber();
      }

      public Builder mergePhoneNumber(PhoneNumber phoneNumber) {
        copyOnWrite();
        ((UpdatePhoneNumberResponse) this.instance).mergePhoneNumber(phoneNumber);
        return this;
      }

      public Builder setPhoneNumber(PhoneNumber phoneNumber) {
        copyOnWrite();
        ((UpdatePhoneNumberResponse) this.instance).setPhoneNumber(phoneNumber);
        return this;
      }

      private Builder() {
        super(UpdatePhoneNumberResponse.DEFAULT_INSTANCE);
      }

      public Builder setPhoneNumber(PhoneNumber.Builder builder) {
        copyOnWrite();
        ((UpdatePhoneNumberResponse) this.instance).setPhoneNumber((PhoneNumber) builder.build());
        return this;
      }
    }

    static {
      UpdatePhoneNumberResponse defaultInstance = new UpdatePhoneNumberResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UpdatePhoneNumberResponse.class, defaultInstance);
    }

    private UpdatePhoneNumberResponse() {
    }

    private void clearPhoneNumber() {
      this.phoneNumber_ = null;
    }

    public static UpdatePhoneNumberResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private void mergePhoneNumber(PhoneNumber phoneNumber) {
      phoneNumber.getClass();
      PhoneNumber current = this.phoneNumber_;
      if (current != null && current != PhoneNumber.getDefaultInstance()) {
        PhoneNumber.Builder builder = PhoneNumber.newBuilder(this.phoneNumber_);
        builder.mergeFrom(phoneNumber);
        this.phoneNumber_ = (PhoneNumber) builder.buildPartial();
        return;
      }
      this.phoneNumber_ = phoneNumber;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdatePhoneNumberResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdatePhoneNumberResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPhoneNumber(PhoneNumber phoneNumber) {
      phoneNumber.getClass();
      this.phoneNumber_ = phoneNumber;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t", new Object[]{"phoneNumber_"});
        case 3:
          return new UpdatePhoneNumberResponse();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (UpdatePhoneNumberResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new w0_2();
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public PhoneNumber getPhoneNumber() {
      PhoneNumber phoneNumber = this.phoneNumber_;
      return phoneNumber == null ? PhoneNumber.getDefaultInstance() : phoneNumber;
    }

    @Override
    public boolean hasPhoneNumber() {
      return this.phoneNumber_ != null;
    }

    public static Builder newBuilder(UpdatePhoneNumberResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdatePhoneNumberResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UpdatePhoneNumberResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UpdatePhoneNumberResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static UpdatePhoneNumberResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static UpdatePhoneNumberResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePhoneNumberResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePhoneNumberResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdatePhoneNumberResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UpdatePhoneNumberResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePhoneNumberResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (UpdatePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  }

  public interface UpdatePhoneNumberResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    PhoneNumber getPhoneNumber();

    boolean hasPhoneNumber();

    @Override
    boolean isInitialized();
  }
}
