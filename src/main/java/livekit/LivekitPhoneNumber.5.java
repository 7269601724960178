package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.d_2;
import com.google.protobuf.w0_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;

public final class LivekitPhoneNumber {

  public interface GetPhoneNumberRequestOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
        getIdBytes();

    /**
     * <code>string phone_number = 2;</code>
     * @return The phoneNumber.
     */
    String getPhoneNumber();
    /**
     * <code>string phone_number = 2;</code>
     * @return The bytes for phoneNumber.
     */
    ByteString
        getPhoneNumberBytes();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code livekit.GetPhoneNumberRequest}
   */
  public  static final class GetPhoneNumberRequest extends
      GeneratedMessageLite<
          GetPhoneNumberRequest, GetPhoneNumberRequest.Builder> implements
      GetPhoneNumberRequestOrBuilder {
    private GetPhoneNumberRequest() {
      id_ = "";
      phoneNumber_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
        String value) {
      value.getClass();
  
      id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();

    }

    public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
    private String phoneNumber_;
    /**
     * <code>string phone_number = 2;</code>
     * @return The phoneNumber.
     */
    @Override
    public String getPhoneNumber() {
      return phoneNumber_;
    }
    /**
     * <code>string phone_number = 2;</code>
     * @return The bytes for phoneNumber.
     */
    @Override
    public ByteString
        getPhoneNumberBytes() {
      return ByteString.copyFromUtf8(phoneNumber_);
    }
    /**
     * <code>string phone_number = 2;</code>
     * @param value The phoneNumber to set.
     */
    private void setPhoneNumber(
        String value) {
      value.getClass();
  
      phoneNumber_ = value;
    }
    /**
     * <code>string phone_number = 2;</code>
     */
    private void clearPhoneNumber() {

      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    /**
     * <code>string phone_number = 2;</code>
     * @param value The bytes for phoneNumber to set.
     */
    private void setPhoneNumberBytes(
        ByteString value) {
      checkByteStringIsUtf8(value);
      phoneNumber_ = value.toStringUtf8();

    }

    public static LivekitPhoneNumber.GetPhoneNumberRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LivekitPhoneNumber.GetPhoneNumberRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code livekit.GetPhoneNumberRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LivekitPhoneNumber.GetPhoneNumberRequest, Builder> implements
        LivekitPhoneNumber.GetPhoneNumberRequestOrBuilder {
      // Construct using livekit.LivekitPhoneNumber.GetPhoneNumberRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string id = 1;</code>
       * @return The id.
       */
      @Override
      public String getId() {
        return instance.getId();
      }
      /**
       * <code>string id = 1;</code>
       * @return The bytes for id.
       */
      @Override
      public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      /**
       * <code>string id = 1;</code>
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      /**
       * <code>string id = 1;</code>
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      /**
       * <code>string phone_number = 2;</code>
       * @return The phoneNumber.
       */
      @Override
      public String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      /**
       * <code>string phone_number = 2;</code>
       * @return The bytes for phoneNumber.
       */
      @Override
      public ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      /**
       * <code>string phone_number = 2;</code>
       * @param value The phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumber(
          String value) {
        copyOnWrite();
        instance.setPhoneNumber(value);
        return this;
      }
      /**
       * <code>string phone_number = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPhoneNumber() {
        copyOnWrite();
        instance.clearPhoneNumber();
        return this;
      }
      /**
       * <code>string phone_number = 2;</code>
       * @param value The bytes for phoneNumber to set.
       * @return This builder for chaining.
       */
      public Builder setPhoneNumberBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPhoneNumberBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetPhoneNumberRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "id_",
              "phoneNumber_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<LivekitPhoneNumber.GetPhoneNumberRequest> parser = PARSER;
          if (parser == null) {
            synchronized (LivekitPhoneNumber.GetPhoneNumberRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new w0_2();
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final LivekitPhoneNumber.GetPhoneNumberRequest DEFAULT_INSTANCE;
    static {
      GetPhoneNumberRequest defaultInstance = new GetPhoneNumberRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        GetPhoneNumberRequest.class, defaultInstance);
    }

    private static volatile Parser<LivekitPhoneNumber.GetPhoneNumberRequest> PARSER;

    public static Parser<LivekitPhoneNumber.GetPhoneNumberRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetPhoneNumberRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPhoneNumberRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPhoneNumberRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPhoneNumberRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPhoneNumberRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPhoneNumberRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPhoneNumberRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPhoneNumberRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPhoneNumberRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPhoneNumberRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPhoneNumberRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPhoneNumberRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

  }

  public interface ListPhoneNumbersResponseOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    java.util.List<LivekitPhoneNumber.PhoneNumber> 
        getItemsList();
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    LivekitPhoneNumber.PhoneNumber getItems(int index);
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    int getItemsCount();

    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     * @return Whether the nextPageToken field is set.
     */
    boolean hasNextPageToken();
    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     * @return The nextPageToken.
     */
    LivekitModels.TokenPagination getNextPageToken();

    /**
     * <code>int32 total_count = 3;</code>
     * @return The totalCount.
     */
    int getTotalCount();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code livekit.ListPhoneNumbersResponse}
   */
  public  static final class ListPhoneNumbersResponse extends
      GeneratedMessageLite<
          ListPhoneNumbersResponse, ListPhoneNumbersResponse.Builder> implements
      ListPhoneNumbersResponseOrBuilder {
    private ListPhoneNumbersResponse() {
      items_ = emptyProtobufList();
    }
    public static final int ITEMS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<LivekitPhoneNumber.PhoneNumber> items_;
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    @Override
    public java.util.List<LivekitPhoneNumber.PhoneNumber> getItemsList() {
      return items_;
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    public java.util.List<? extends LivekitPhoneNumber.PhoneNumberOrBuilder> 
        getItemsOrBuilderList() {
      return items_;
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    @Override
    public int getItemsCount() {
      return items_.size();
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    @Override
    public LivekitPhoneNumber.PhoneNumber getItems(int index) {
      return items_.get(index);
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    public LivekitPhoneNumber.PhoneNumberOrBuilder getItemsOrBuilder(
        int index) {
      return items_.get(index);
    }
    // Replaces the shared list with a mutable copy when it is not modifiable.
    private void ensureItemsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<LivekitPhoneNumber.PhoneNumber> tmp = items_;
      if (!((d_2) tmp).n) {
        items_ =
          GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    private void setItems(
        int index, LivekitPhoneNumber.PhoneNumber value) {
      value.getClass();
    ensureItemsIsMutable();
      items_.set(index, value);
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    private void addItems(LivekitPhoneNumber.PhoneNumber value) {
      value.getClass();
    ensureItemsIsMutable();
      items_.add(value);
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    private void addItems(
        int index, LivekitPhoneNumber.PhoneNumber value) {
      value.getClass();
    ensureItemsIsMutable();
      items_.add(index, value);
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    private void addAllItems(
        Iterable<? extends LivekitPhoneNumber.PhoneNumber> values) {
    ensureItemsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, items_);
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    private void clearItems() {
      items_ = emptyProtobufList();
    }
    /**
     * <code>repeated .livekit.PhoneNumber items = 1;</code>
     */
    private void removeItems(int index) {
      ensureItemsIsMutable();
      items_.remove(index);
    }

    public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
    private LivekitModels.TokenPagination nextPageToken_;
    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     * @return Whether the nextPageToken field is set.
     */
    @Override
    public boolean hasNextPageToken() {
      return nextPageToken_ != null;
    }
    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     * @return The nextPageToken.
     */
    @Override
    public LivekitModels.TokenPagination getNextPageToken() {
      return nextPageToken_ == null ? LivekitModels.TokenPagination.getDefaultInstance() : nextPageToken_;
    }
    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     */
    private void setNextPageToken(LivekitModels.TokenPagination value) {
      value.getClass();
  nextPageToken_ = value;
      }
    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     */
    private void mergeNextPageToken(LivekitModels.TokenPagination value) {
      value.getClass();
  if (nextPageToken_ != null &&
          nextPageToken_ != LivekitModels.TokenPagination.getDefaultInstance()) {
        nextPageToken_ =
          (LivekitModels.TokenPagination) ((LivekitModels.TokenPagination.Builder) LivekitModels.TokenPagination.newBuilder(nextPageToken_).mergeFrom(value)).buildPartial();
      } else {
        nextPageToken_ = value;
      }
    }
    /**
     * <code>.livekit.TokenPagination next_page_token = 2;</code>
     */
    private void clearNextPageToken() {  nextPageToken_ = null;
    }

    public static final int TOTAL_COUNT_FIELD_NUMBER = 3;
    private int totalCount_;
    /**
     * <code>int32 total_count = 3;</code>
     * @return The totalCount.
     */
    @Override
    public int getTotalCount() {
      return totalCount_;
    }
    /**
     * <code>int32 total_count = 3;</code>
     * @param value The totalCount to set.
     */
    private void setTotalCount(int value) {
      
      totalCount_ = value;
    }
    /**
     * <code>int32 total_count = 3;</code>
     */
    private void clearTotalCount() {
      
      totalCount_ = 0;
    }

    public static LivekitPhoneNumber.ListPhoneNumbersResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LivekitPhoneNumber.ListPhoneNumbersResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code livekit.ListPhoneNumbersResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          LivekitPhoneNumber.ListPhoneNumbersResponse, Builder> implements
        LivekitPhoneNumber.ListPhoneNumbersResponseOrBuilder {
      // Construct using livekit.LivekitPhoneNumber.ListPhoneNumbersResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      @Override
      public java.util.List<LivekitPhoneNumber.PhoneNumber> getItemsList() {
        return Collections.unmodifiableList(
            instance.getItemsList());
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      @Override
      public int getItemsCount() {
        return instance.getItemsCount();
      }/**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      @Override
      public LivekitPhoneNumber.PhoneNumber getItems(int index) {
        return instance.getItems(index);
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder setItems(
          int index, LivekitPhoneNumber.PhoneNumber value) {
        copyOnWrite();
        instance.setItems(index, value);
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder setItems(
          int index, LivekitPhoneNumber.PhoneNumber.Builder builderForValue) {
        copyOnWrite();
        instance.setItems(index,
            (LivekitPhoneNumber.PhoneNumber) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder addItems(LivekitPhoneNumber.PhoneNumber value) {
        copyOnWrite();
        instance.addItems(value);
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder addItems(
          int index, LivekitPhoneNumber.PhoneNumber value) {
        copyOnWrite();
        instance.addItems(index, value);
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder addItems(
          LivekitPhoneNumber.PhoneNumber.Builder builderForValue) {
        copyOnWrite();
        instance.addItems((LivekitPhoneNumber.PhoneNumber) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder addItems(
          int index, LivekitPhoneNumber.PhoneNumber.Builder builderForValue) {
        copyOnWrite();
        instance.addItems(index,
            (LivekitPhoneNumber.PhoneNumber) builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder addAllItems(
          Iterable<? extends LivekitPhoneNumber.PhoneNumber> values) {
        copyOnWrite();
        instance.addAllItems(values);
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
      }
      /**
       * <code>repeated .livekit.PhoneNumber items = 1;</code>
       */
      public Builder removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
      }

      /**
       * <code>.livekit.TokenPagination next_page_token = 2;</code>
       * @return Whether the nextPageToken field is set.
       */
      @Override
      public boolean hasNextPageToken() {
        return instance.hasNextPageToken();
      }
      /**
       * <code>.livekit.TokenPagination next_page_token = 2;</code>
       * @return The nextPageToken.
       */
      @Override
      public LivekitModels.TokenPagination getNextPageToken() {
        return instance.getNextPageToken();
      }
      /**
       * <code>.livekit.TokenPagination next_page_token = 2;</code>
       */
      public Builder setNextPageToken(LivekitModels.TokenPagination value) {
        copyOnWrite();
        instance.setNextPageToken(value);
        return this;
        }
      /**
       * <code>.livekit.TokenPagination next_page_token = 2;</code>
       */
      public Builder setNextPageToken(
          LivekitModels.TokenPagination.Builder builderForValue) {
        copyOnWrite();
        instance.setNextPageToken((LivekitModels.TokenPagination) builderForValue.build());
        return this;
      }
      /**
       * <code>.livekit.TokenPagination next_page_token = 2;</code>
       */
      public Builder mergeNextPageToken(LivekitModels.TokenPagination value) {
        copyOnWrite();
        instance.mergeNextPageToken(value);
        return this;
      }
      /**
       * <code>.livekit.TokenPagination next_page_token = 2;</code>
       */
      public Builder clearNextPageToken() {  copyOnWrite();
        instance.clearNextPageToken();
        return this;
      }

      /**
       * <code>int32 total_count = 3;</code>
       * @return The totalCount.
       */
      @Override
      public int getTotalCount() {
        return instance.getTotalCount();
      }
      /**
       * <code>int32 total_count = 3;</code>
       * @param value The totalCount to set.
       * @return This builder for chaining.
       */
      public Builder setTotalCount(int value) {
        copyOnWrite();
        instance.setTotalCount(value);
        return this;
      }
      /**
       * <code>int32 total_count = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalCount() {
        copyOnWrite();
        instance.clearTotalCount();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ListPhoneNumbersResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "items_",
              LivekitPhoneNumber.PhoneNumber.class,
              "nextPageToken_",
              "totalCount_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003" +
                "\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<LivekitPhoneNumber.ListPhoneNumbersResponse> parser = PARSER;
          if (parser == null) {
            synchronized (LivekitPhoneNumber.ListPhoneNumbersResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new w0_2();
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final LivekitPhoneNumber.ListPhoneNumbersResponse DEFAULT_INSTANCE;
    static {
      ListPhoneNumbersResponse defaultInstance = new ListPhoneNumbersResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ListPhoneNumbersResponse.class, defaultInstance);
    }

    private static volatile Parser<LivekitPhoneNumber.ListPhoneNumbersResponse> PARSER;

    public static Parser<LivekitPhoneNumber.ListPhoneNumbersResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListPhoneNumbersResponse parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListPhoneNumbersResponse parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListPhoneNumbersResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListPhoneNumbersResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListPhoneNumbersResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListPhoneNumbersResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListPhoneNumbersResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListPhoneNumbersResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListPhoneNumbersResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListPhoneNumbersResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListPhoneNumbersResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListPhoneNumbersResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

  }
}
