package livekit;

import com.google.protobuf.AbstractMessageLite;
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

public final class LivekitPhoneNumber {

  public static final class SearchPhoneNumbersRequest extends
      GeneratedMessageLite<SearchPhoneNumbersRequest, SearchPhoneNumbersRequest.Builder>
      implements SearchPhoneNumbersRequestOrBuilder {
    private static final SearchPhoneNumbersRequest DEFAULT_INSTANCE;
    public static final int AREA_CODE_FIELD_NUMBER = 2;
    public static final int COUNTRY_CODE_FIELD_NUMBER = 1;
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<SearchPhoneNumbersRequest>
            PARSER;
    public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
    private String areaCode_ = "";
    private String countryCode_ = "";
    private int limit_;
    private LivekitModels.TokenPagination pageToken_;

    static {
      SearchPhoneNumbersRequest defaultInstance = new SearchPhoneNumbersRequest();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(SearchPhoneNumbersRequest.class, defaultInstance);
    }

    private SearchPhoneNumbersRequest() {
    }

    private void clearAreaCode() {
      this.areaCode_ = getDefaultInstance().getAreaCode();
    }

    private void clearCountryCode() {
      this.countryCode_ = getDefaultInstance().getCountryCode();
    }

    private void clearLimit() {
      this.limit_ = 0;
    }

    private void clearPageToken() {
      this.pageToken_ = null;
    }

    public static SearchPhoneNumbersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private void mergePageToken(LivekitModels.TokenPagination value) {
      value.getClass();
      LivekitModels.TokenPagination tokenPagination = this.pageToken_;
      if (tokenPagination == null || tokenPagination == LivekitModels.TokenPagination.getDefaultInstance()) {
        this.pageToken_ = value;
        return;
      }
      this.pageToken_ = LivekitModels.TokenPagination.newBuilder(this.pageToken_).mergeFrom(value).buildPartial();
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SearchPhoneNumbersRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhoneNumbersRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAreaCode(String value) {
      value.getClass();
      this.areaCode_ = value;
    }

    private void setAreaCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.areaCode_ = value.toStringUtf8();
    }

    private void setCountryCode(String value) {
      value.getClass();
      this.countryCode_ = value;
    }

    private void setCountryCodeBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.countryCode_ = value.toStringUtf8();
    }

    private void setLimit(int value) {
      this.limit_ = value;
    }

    private void setPageToken(LivekitModels.TokenPagination value) {
      value.getClass();
      this.pageToken_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object obj;
      switch (method.ordinal()) {
        case 2:
          String[] strArr = {"countryCode_", "areaCode_", "limit_", "pageToken_"};
          String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\t";
          obj = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, strArr);
          return obj;
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 3:
          return new SearchPhoneNumbersRequest();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          obj = PARSER;
          if (obj == null) {
            Class cls = SearchPhoneNumbersRequest.class;
            synchronized (cls) {
              obj = PARSER;
              if (obj == null) {
                obj = new w0_2();
                PARSER = (Parser) obj;
              }
            }
          }
          return obj;
        default:
          throw new UnsupportedOperationException();
      }
    }

    @Override
    public String getAreaCode() {
      return this.areaCode_;
    }

    @Override
    public ByteString getAreaCodeBytes() {
      return ByteString.copyFromUtf8(this.areaCode_);
    }

    @Override
    public String getCountryCode() {
      return this.countryCode_;
    }

    @Override
    public ByteString getCountryCodeBytes() {
      return ByteString.copyFromUtf8(this.countryCode_);
    }

    @Override
    public int getLimit() {
      return this.limit_;
    }

    @Override
    public LivekitModels.TokenPagination getPageToken() {
      LivekitModels.TokenPagination tokenPagination = this.pageToken_;
      return tokenPagination == null ? LivekitModels.TokenPagination.getDefaultInstance() : tokenPagination;
    }

    @Override
    public boolean hasPageToken() {
      return this.pageToken_ != null;
    }

    public static Builder newBuilder(SearchPhoneNumbersRequest prototype) {
      return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static SearchPhoneNumbersRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhoneNumbersRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhoneNumbersRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPhoneNumbersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhoneNumbersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SearchPhoneNumbersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SearchPhoneNumbersRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhoneNumbersRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SearchPhoneNumbersRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SearchPhoneNumbersRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (SearchPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<SearchPhoneNumbersRequest, Builder>
        implements SearchPhoneNumbersRequestOrBuilder {
      public Builder clearAreaCode() {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).clearAreaCode();
        return this;
      }

      public Builder clearCountryCode() {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).clearCountryCode();
        return this;
      }

      public Builder clearLimit() {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).clearLimit();
        return this;
      }

      public Builder clearPageToken() {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).clearPageToken();
        return this;
      }

      @Override
      public String getAreaCode() {
        return ((SearchPhoneNumbersRequest) this.instance).getAreaCode();
      }

      @Override
      public ByteString getAreaCodeBytes() {
        return ((SearchPhoneNumbersRequest) this.instance).getAreaCodeBytes();
      }

      @Override
      public String getCountryCode() {
        return ((SearchPhoneNumbersRequest) this.instance).getCountryCode();
      }

      @Override
      public ByteString getCountryCodeBytes() {
        return ((SearchPhoneNumbersRequest) this.instance).getCountryCodeBytes();
      }

      @Override
      public int getLimit() {
        return ((SearchPhoneNumbersRequest) this.instance).getLimit();
      }

      @Override
      public LivekitModels.TokenPagination getPageToken() {
        return ((SearchPhoneNumbersRequest) this.instance).getPageToken();
      }

      @Override
      public boolean hasPageToken() {
        return ((SearchPhoneNumbersRequest) this.instance).hasPageToken();
      }

      public Builder mergePageToken(LivekitModels.TokenPagination value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).mergePageToken(value);
        return this;
      }

      public Builder setAreaCode(String value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setAreaCode(value);
        return this;
      }

      public Builder setAreaCodeBytes(ByteString value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setAreaCodeBytes(value);
        return this;
      }

      public Builder setCountryCode(String value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setCountryCode(value);
        return this;
      }

      public Builder setCountryCodeBytes(ByteString value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setCountryCodeBytes(value);
        return this;
      }

      public Builder setLimit(int value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setLimit(value);
        return this;
      }

      public Builder setPageToken(LivekitModels.TokenPagination value) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setPageToken(value);
        return this;
      }

      private Builder() {
        super(SearchPhoneNumbersRequest.DEFAULT_INSTANCE);
      }

      public Builder setPageToken(LivekitModels.TokenPagination.Builder builderForValue) {
        copyOnWrite();
        ((SearchPhoneNumbersRequest) this.instance).setPageToken((LivekitModels.TokenPagination) builderForValue.build());
        return this;
      }
    }
  }

  public interface SearchPhoneNumbersRequestOrBuilder extends MessageLiteOrBuilder {
    String getAreaCode();

    ByteString getAreaCodeBytes();

    String getCountryCode();

    ByteString getCountryCodeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    int getLimit();

    LivekitModels.TokenPagination getPageToken();

    boolean hasPageToken();

    @Override
    boolean isInitialized();
  }

  public enum PhoneNumberType implements Internal.EnumLite {
    PHONE_NUMBER_TYPE_UNKNOWN(0),
    PHONE_NUMBER_TYPE_MOBILE(1),
    PHONE_NUMBER_TYPE_LOCAL(2),
    PHONE_NUMBER_TYPE_TOLL_FREE(3),
    UNRECOGNIZED(-1);

    public static final int PHONE_NUMBER_TYPE_LOCAL_VALUE = 2;
    public static final int PHONE_NUMBER_TYPE_MOBILE_VALUE = 1;
    public static final int PHONE_NUMBER_TYPE_TOLL_FREE_VALUE = 3;
    public static final int PHONE_NUMBER_TYPE_UNKNOWN_VALUE = 0;
    private static final Internal.EnumLiteMap<PhoneNumberType> internalValueMap =
        new Internal.EnumLiteMap<PhoneNumberType>() {
          @Override
          public PhoneNumberType findValueByNumber(int number) {
            return PhoneNumberType.forNumber(number);
          }
        };
    private final int value;

    public static final class PhoneNumberTypeVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE;

      static {
        PhoneNumberTypeVerifier phoneNumberTypeVerifier = new PhoneNumberTypeVerifier();
        INSTANCE = phoneNumberTypeVerifier;
      }

      private PhoneNumberTypeVerifier() {
      }

      @Override
      public boolean isInRange(int number) {
        return PhoneNumberType.forNumber(number) != null;
      }
    }

    PhoneNumberType(int value) {
      this.value = value;
    }

    public static PhoneNumberType forNumber(int value) {
      if (value == 0) {
        return PHONE_NUMBER_TYPE_UNKNOWN;
      }
      if (value == 1) {
        return PHONE_NUMBER_TYPE_MOBILE;
      }
      if (value == 2) {
        return PHONE_NUMBER_TYPE_LOCAL;
      }
      if (value != 3) {
        return null;
      }
      return PHONE_NUMBER_TYPE_TOLL_FREE;
    }

    public static Internal.EnumLiteMap<PhoneNumberType> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return PhoneNumberTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this != UNRECOGNIZED) {
        return this.value;
      }
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PhoneNumberType valueOf(int value) {
      return forNumber(value);
    }
  }

  public enum PhoneNumberStatus implements Internal.EnumLite {
    PHONE_NUMBER_STATUS_UNSPECIFIED(0),
    PHONE_NUMBER_STATUS_ACTIVE(1),
    PHONE_NUMBER_STATUS_PENDING(2),
    PHONE_NUMBER_STATUS_RELEASED(3),
    UNRECOGNIZED(-1);

    public static final int PHONE_NUMBER_STATUS_ACTIVE_VALUE = 1;
    public static final int PHONE_NUMBER_STATUS_PENDING_VALUE = 2;
    public static final int PHONE_NUMBER_STATUS_RELEASED_VALUE = 3;
    public static final int PHONE_NUMBER_STATUS_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<PhoneNumberStatus> internalValueMap =
        new Internal.EnumLiteMap<PhoneNumberStatus>() {
          @Override
          public PhoneNumberStatus findValueByNumber(int number) {
            return PhoneNumberStatus.forNumber(number);
          }
        };
    private final int value;

    public static final class PhoneNumberStatusVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE;

      static {
        PhoneNumberStatusVerifier phoneNumberStatusVerifier = new PhoneNumberStatusVerifier();
        INSTANCE = phoneNumberStatusVerifier;
      }

      private PhoneNumberStatusVerifier() {
      }

      @Override
      public boolean isInRange(int number) {
        return PhoneNumberStatus.forNumber(number) != null;
      }
    }

    PhoneNumberStatus(int value) {
      this.value = value;
    }

    public static PhoneNumberStatus forNumber(int value) {
      if (value == 0) {
        return PHONE_NUMBER_STATUS_UNSPECIFIED;
      }
      if (value == 1) {
        return PHONE_NUMBER_STATUS_ACTIVE;
      }
      if (value == 2) {
        return PHONE_NUMBER_STATUS_PENDING;
      }
      if (value != 3) {
        return null;
      }
      return PHONE_NUMBER_STATUS_RELEASED;
    }

    public static Internal.EnumLiteMap<PhoneNumberStatus> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return PhoneNumberStatusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      if (this != UNRECOGNIZED) {
        return this.value;
      }
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static PhoneNumberStatus valueOf(int value) {
      return forNumber(value);
    }
  }

}
