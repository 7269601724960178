package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.w0_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

@SuppressWarnings("all")
public final class LivekitPhoneNumber {
  private LivekitPhoneNumber() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class PhoneNumber extends GeneratedMessageLite implements PhoneNumberOrBuilder {
    private String id_ = "";
    public static final int ID_FIELD_NUMBER = 1;
    @Override
    public String getId() {
      return id_;
    }
    @Override
    public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(
         String value) {
       value.getClass();
      id_ = value;
    }
    private void setIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      id_ = value.toStringUtf8();
    }

    private void clearId() {

      id_ = getDefaultInstance().getId();
    }

    private String e164Format_ = "";
    public static final int E164_FORMAT_FIELD_NUMBER = 2;
    @Override
    public String getE164Format() {
      return e164Format_;
    }
    @Override
    public ByteString getE164FormatBytes() {
      return ByteString.copyFromUtf8(e164Format_);
    }
    private void setE164Format(
         String value) {
       value.getClass();
      e164Format_ = value;
    }
    private void setE164FormatBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      e164Format_ = value.toStringUtf8();
    }
    private void clearE164Format() {

      e164Format_ = getDefaultInstance().getE164Format();
    }

    private String countryCode_ = "";
    public static final int COUNTRY_CODE_FIELD_NUMBER = 3;
    @Override
    public String getCountryCode() {
      return countryCode_;
    }
    @Override
    public ByteString getCountryCodeBytes() {
      return ByteString.copyFromUtf8(countryCode_);
    }
    private void setCountryCode(
         String value) {
       value.getClass();
      countryCode_ = value;
    }
    private void setCountryCodeBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      countryCode_ = value.toStringUtf8();
    }
    private void clearCountryCode() {

      countryCode_ = getDefaultInstance().getCountryCode();
    }

    private String areaCode_ = "";
    public static final int AREA_CODE_FIELD_NUMBER = 4;
    @Override
    public String getAreaCode() {
      return areaCode_;
    }
    @Override
    public ByteString getAreaCodeBytes() {
      return ByteString.copyFromUtf8(areaCode_);
    }
    private void setAreaCode(
         String value) {
       value.getClass();
      areaCode_ = value;
    }
    private void setAreaCodeBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      areaCode_ = value.toStringUtf8();
    }
    private void clearAreaCode() {

      areaCode_ = getDefaultInstance().getAreaCode();
    }

    public static final int NUMBER_TYPE_FIELD_NUMBER = 5;
    private int numberType_;
    @Override
    public int getNumberTypeValue() {
      return numberType_;
    }
    @Override
    public PhoneNumberType getNumberType() {
      PhoneNumberType result = PhoneNumberType.forNumber(numberType_);
      return result == null ? PhoneNumberType.UNRECOGNIZED : result;
    }
    private void setNumberTypeValue(int value) {
      numberType_ = value;
    }
    private void setNumberType(PhoneNumberType value) {
    numberType_ = value.getNumber();

    }
    private void clearNumberType() {

      numberType_ = 0;
    }

    private String locality_ = "";
    public static final int LOCALITY_FIELD_NUMBER = 6;
    @Override
    public String getLocality() {
      return locality_;
    }
    @Override
    public ByteString getLocalityBytes() {
      return ByteString.copyFromUtf8(locality_);
    }
    private void setLocality(
         String value) {
       value.getClass();
      locality_ = value;
    }
    private void setLocalityBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      locality_ = value.toStringUtf8();
    }
    private void clearLocality() {

      locality_ = getDefaultInstance().getLocality();
    }

    private String region_ = "";
    public static final int REGION_FIELD_NUMBER = 7;
    @Override
    public String getRegion() {
      return region_;
    }
    @Override
    public ByteString getRegionBytes() {
      return ByteString.copyFromUtf8(region_);
    }
    private void setRegion(
         String value) {
       value.getClass();
      region_ = value;
    }
    private void setRegionBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      region_ = value.toStringUtf8();
    }
    private void clearRegion() {

      region_ = getDefaultInstance().getRegion();
    }

    private double spamScore_;
    public static final int SPAM_SCORE_FIELD_NUMBER = 8;
    @Override
    public double getSpamScore() {
      return spamScore_;
    }
    private void setSpamScore(double value) {

      spamScore_ = value;
    }
    private void clearSpamScore() {

      spamScore_ = 0D;
    }

    private Timestamp createdAt_;
    public static final int CREATED_AT_FIELD_NUMBER = 9;
    @Override
    public boolean hasCreatedAt() {
      return createdAt_ != null;
    }
    @Override
    public Timestamp getCreatedAt() {
      return createdAt_ == null ? Timestamp.getDefaultInstance() : createdAt_;
    }
    private void setCreatedAt(
        Timestamp value) {
      value.getClass();
    createdAt_ = value;

    }
    private void clearCreatedAt() {  createdAt_ = null;

    }
    private void mergeCreatedAt(Timestamp value) {
      value.getClass();
  if (createdAt_ != null && createdAt_ != Timestamp.getDefaultInstance()) {
    createdAt_ =
      (Timestamp) ((Timestamp.Builder) com.google.protobuf.Timestamp.newBuilder(createdAt_).mergeFrom(value)).buildPartial();
    } else {
      createdAt_ = value;
    }

    }

    private Timestamp updatedAt_;
    public static final int UPDATED_AT_FIELD_NUMBER = 10;
    @Override
    public boolean hasUpdatedAt() {
      return updatedAt_ != null;
    }
    @Override
    public Timestamp getUpdatedAt() {
      return updatedAt_ == null ? Timestamp.getDefaultInstance() : updatedAt_;
    }
    private void setUpdatedAt(
        Timestamp value) {
      value.getClass();
    updatedAt_ = value;

    }
    private void clearUpdatedAt() {  updatedAt_ = null;

    }
    private void mergeUpdatedAt(Timestamp value) {
      value.getClass();
  if (updatedAt_ != null && updatedAt_ != Timestamp.getDefaultInstance()) {
    updatedAt_ =
      (Timestamp) ((Timestamp.Builder) com.google.protobuf.Timestamp.newBuilder(updatedAt_).mergeFrom(value)).buildPartial();
    } else {
      updatedAt_ = value;
    }

    }

    private Internal.ProtobufList capabilities_ = emptyProtobufList();
    public static final int CAPABILITIES_FIELD_NUMBER = 11;
    @Override
    public List<String> getCapabilitiesList() {
      return capabilities_;
    }
    @Override
    public int getCapabilitiesCount() {
      return capabilities_.size();
    }
    @Override
    public String getCapabilities(int index) {
      return (String) capabilities_.get(index);
    }
    @Override
    public ByteString getCapabilitiesBytes(int index) {
      return ByteString.copyFromUtf8((String) capabilities_.get(index));
    }
    private void setCapabilities(
        int index, String value) {
      value.getClass();
      ensureCapabilitiesIsMutable();
      capabilities_.set(index, value);
    }
    private void addCapabilities(
        String value) {
      value.getClass();
      ensureCapabilitiesIsMutable();
      capabilities_.add(value);
    }
    private void addAllCapabilities(
        Iterable<String> values) {
      ensureCapabilitiesIsMutable();
      AbstractMessageLite.addAll(values, capabilities_);
    }
    private void clearCapabilities() {
      capabilities_ = emptyProtobufList();
    }
    private void addCapabilitiesBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      ensureCapabilitiesIsMutable();
      capabilities_.add(value.toStringUtf8());
    }
    // Replaces a frozen list with a mutable copy before it is written to.
    private void ensureCapabilitiesIsMutable() {
      Internal.ProtobufList tmp = capabilities_;
      if (!((AbstractProtobufList) tmp).isMutable) {
        capabilities_ = GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    public static final int STATUS_FIELD_NUMBER = 12;
    private int status_;
    @Override
    public int getStatusValue() {
      return status_;
    }
    @Override
    public PhoneNumberStatus getStatus() {
      PhoneNumberStatus result = PhoneNumberStatus.forNumber(status_);
      return result == null ? PhoneNumberStatus.UNRECOGNIZED : result;
    }
    private void setStatusValue(int value) {
      status_ = value;
    }
    private void setStatus(PhoneNumberStatus value) {
    status_ = value.getNumber();

    }
    private void clearStatus() {

      status_ = 0;
    }

    private Timestamp assignedAt_;
    public static final int ASSIGNED_AT_FIELD_NUMBER = 13;
    @Override
    public boolean hasAssignedAt() {
      return assignedAt_ != null;
    }
    @Override
    public Timestamp getAssignedAt() {
      return assignedAt_ == null ? Timestamp.getDefaultInstance() : assignedAt_;
    }
    private void setAssignedAt(
        Timestamp value) {
      value.getClass();
    assignedAt_ = value;

    }
    private void clearAssignedAt() {  assignedAt_ = null;

    }
    private void mergeAssignedAt(Timestamp value) {
      value.getClass();
  if (assignedAt_ != null && assignedAt_ != Timestamp.getDefaultInstance()) {
    assignedAt_ =
      (Timestamp) ((Timestamp.Builder) com.google.protobuf.Timestamp.newBuilder(assignedAt_).mergeFrom(value)).buildPartial();
    } else {
      assignedAt_ = value;
    }

    }

    private Timestamp releasedAt_;
    public static final int RELEASED_AT_FIELD_NUMBER = 14;
    @Override
    public boolean hasReleasedAt() {
      return releasedAt_ != null;
    }
    @Override
    public Timestamp getReleasedAt() {
      return releasedAt_ == null ? Timestamp.getDefaultInstance() : releasedAt_;
    }
    private void setReleasedAt(
        Timestamp value) {
      value.getClass();
    releasedAt_ = value;

    }
    private void clearReleasedAt() {  releasedAt_ = null;

    }
    private void mergeReleasedAt(Timestamp value) {
      value.getClass();
  if (releasedAt_ != null && releasedAt_ != Timestamp.getDefaultInstance()) {
    releasedAt_ =
      (Timestamp) ((Timestamp.Builder) com.google.protobuf.Timestamp.newBuilder(releasedAt_).mergeFrom(value)).buildPartial();
    } else {
      releasedAt_ = value;
    }

    }

    private String sipDispatchRuleId_ = "";
    public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 15;
    @Override
    public String getSipDispatchRuleId() {
      return sipDispatchRuleId_;
    }
    @Override
    public ByteString getSipDispatchRuleIdBytes() {
      return ByteString.copyFromUtf8(sipDispatchRuleId_);
    }
    private void setSipDispatchRuleId(
         String value) {
       value.getClass();
      sipDispatchRuleId_ = value;
    }
    private void setSipDispatchRuleIdBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      sipDispatchRuleId_ = value.toStringUtf8();
    }
    private void clearSipDispatchRuleId() {

      sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
    }

    public static PhoneNumber parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PhoneNumber parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PhoneNumber parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PhoneNumber parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PhoneNumber parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PhoneNumber parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PhoneNumber parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PhoneNumber parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
         DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PhoneNumber parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PhoneNumber parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(
         DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PhoneNumber parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PhoneNumber parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE
          .createBuilder();
    }
    @SuppressWarnings("unused")
    public static Builder newBuilder(PhoneNumber copyFrom) {
      return (Builder) DEFAULT_INSTANCE
          .createBuilder(copyFrom);
    }


    private PhoneNumber() {
      numberType_ = 0;
      status_ = 0;
    }
    // Dispatches on the ordinal of the requested runtime operation.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method.ordinal()) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "id_",
              "e164Format_",
              "countryCode_",
              "areaCode_",
              "numberType_",
              "locality_",
              "region_",
              "spamScore_",
              "createdAt_",
              "updatedAt_",
              "capabilities_",
              "status_",
              "assignedAt_",
              "releasedAt_",
              "sipDispatchRuleId_",
            };
            String info =
                "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0001\u0000\u0001\u0208\u0002"+
                "\u0208\u0003\u0208\u0004\u0208\u0005\u000c\u0006\u0208\u0007\u0208\u0008\u0000"+
                "\u0009\u0009\n\u0009\u000b\u021a\u000c\u000c\r\u0009\u000e\u0009\u000f\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new PhoneNumber();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser parser = PARSER;
          if (parser == null) {
            synchronized (PhoneNumber.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new w0_2();
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static volatile Parser PARSER;
    private static final PhoneNumber DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PhoneNumber();
      GeneratedMessageLite.registerDefaultInstance(PhoneNumber.class, DEFAULT_INSTANCE);
    }
    public static PhoneNumber getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
