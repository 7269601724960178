package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Collections;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

@SuppressWarnings("all")
public final class LivekitPhoneNumber {
  private LivekitPhoneNumber() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class PhoneNumber extends GeneratedMessageLite<PhoneNumber, PhoneNumber.Builder> implements PhoneNumberOrBuilder {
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
      if (!tmp.isModifiable()) {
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
                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

        public static final class Builder extends GeneratedMessageLite.Builder<PhoneNumber, Builder> implements PhoneNumberOrBuilder {
            private Builder() {
                super(PhoneNumber.DEFAULT_INSTANCE);
            }

            @Override
            public String getId() {
                return ((PhoneNumber) this.instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((PhoneNumber) this.instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearId();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setIdBytes(value);
                return this;
            }

            @Override
            public String getE164Format() {
                return ((PhoneNumber) this.instance).getE164Format();
            }

            @Override
            public ByteString getE164FormatBytes() {
                return ((PhoneNumber) this.instance).getE164FormatBytes();
            }

            public Builder setE164Format(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setE164Format(value);
                return this;
            }

            public Builder clearE164Format() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearE164Format();
                return this;
            }

            public Builder setE164FormatBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setE164FormatBytes(value);
                return this;
            }

            @Override
            public String getCountryCode() {
                return ((PhoneNumber) this.instance).getCountryCode();
            }

            @Override
            public ByteString getCountryCodeBytes() {
                return ((PhoneNumber) this.instance).getCountryCodeBytes();
            }

            public Builder setCountryCode(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setCountryCode(value);
                return this;
            }

            public Builder clearCountryCode() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearCountryCode();
                return this;
            }

            public Builder setCountryCodeBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setCountryCodeBytes(value);
                return this;
            }

            @Override
            public String getAreaCode() {
                return ((PhoneNumber) this.instance).getAreaCode();
            }

            @Override
            public ByteString getAreaCodeBytes() {
                return ((PhoneNumber) this.instance).getAreaCodeBytes();
            }

            public Builder setAreaCode(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setAreaCode(value);
                return this;
            }

            public Builder clearAreaCode() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearAreaCode();
                return this;
            }

            public Builder setAreaCodeBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setAreaCodeBytes(value);
                return this;
            }

            @Override
            public String getRegion() {
                return ((PhoneNumber) this.instance).getRegion();
            }

            @Override
            public ByteString getRegionBytes() {
                return ((PhoneNumber) this.instance).getRegionBytes();
            }

            public Builder setRegion(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setRegion(value);
                return this;
            }

            public Builder clearRegion() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearRegion();
                return this;
            }

            public Builder setRegionBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setRegionBytes(value);
                return this;
            }

            @Override
            public String getLocality() {
                return ((PhoneNumber) this.instance).getLocality();
            }

            @Override
            public ByteString getLocalityBytes() {
                return ((PhoneNumber) this.instance).getLocalityBytes();
            }

            public Builder setLocality(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setLocality(value);
                return this;
            }

            public Builder clearLocality() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearLocality();
                return this;
            }

            public Builder setLocalityBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setLocalityBytes(value);
                return this;
            }

            @Override
            public List<String> getCapabilitiesList() {
                return Collections.unmodifiableList(((PhoneNumber) this.instance).getCapabilitiesList());
            }

            @Override
            public int getCapabilitiesCount() {
                return ((PhoneNumber) this.instance).getCapabilitiesCount();
            }

            @Override
            public String getCapabilities(int index) {
                return ((PhoneNumber) this.instance).getCapabilities(index);
            }

            @Override
            public ByteString getCapabilitiesBytes(int index) {
                return ((PhoneNumber) this.instance).getCapabilitiesBytes(index);
            }

            public Builder setCapabilities(int index, String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setCapabilities(index, value);
                return this;
            }

            public Builder addCapabilities(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).addCapabilities(value);
                return this;
            }

            public Builder addAllCapabilities(Iterable<String> values) {
                copyOnWrite();
                ((PhoneNumber) this.instance).addAllCapabilities(values);
                return this;
            }

            public Builder clearCapabilities() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearCapabilities();
                return this;
            }

            public Builder addCapabilitiesBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).addCapabilitiesBytes(value);
                return this;
            }

            @Override
            public double getSpamScore() {
                return ((PhoneNumber) this.instance).getSpamScore();
            }

            public Builder setSpamScore(double value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setSpamScore(value);
                return this;
            }

            public Builder clearSpamScore() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearSpamScore();
                return this;
            }

            @Override
            public String getSipDispatchRuleId() {
                return ((PhoneNumber) this.instance).getSipDispatchRuleId();
            }

            @Override
            public ByteString getSipDispatchRuleIdBytes() {
                return ((PhoneNumber) this.instance).getSipDispatchRuleIdBytes();
            }

            public Builder setSipDispatchRuleId(String value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setSipDispatchRuleId(value);
                return this;
            }

            public Builder clearSipDispatchRuleId() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearSipDispatchRuleId();
                return this;
            }

            public Builder setSipDispatchRuleIdBytes(ByteString value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setSipDispatchRuleIdBytes(value);
                return this;
            }

            @Override
            public int getStatusValue() {
                return ((PhoneNumber) this.instance).getStatusValue();
            }

            public Builder setStatusValue(int value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setStatusValue(value);
                return this;
            }

            @Override
            public PhoneNumberStatus getStatus() {
                return ((PhoneNumber) this.instance).getStatus();
            }

            public Builder setStatus(PhoneNumberStatus value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearStatus();
                return this;
            }

            @Override
            public int getNumberTypeValue() {
                return ((PhoneNumber) this.instance).getNumberTypeValue();
            }

            public Builder setNumberTypeValue(int value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setNumberTypeValue(value);
                return this;
            }

            @Override
            public PhoneNumberType getNumberType() {
                return ((PhoneNumber) this.instance).getNumberType();
            }

            public Builder setNumberType(PhoneNumberType value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setNumberType(value);
                return this;
            }

            public Builder clearNumberType() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearNumberType();
                return this;
            }

            @Override
            public boolean hasCreatedAt() {
                return ((PhoneNumber) this.instance).hasCreatedAt();
            }

            @Override
            public Timestamp getCreatedAt() {
                return ((PhoneNumber) this.instance).getCreatedAt();
            }

            public Builder setCreatedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setCreatedAt(value);
                return this;
            }

            public Builder setCreatedAt(Timestamp.Builder builderForValue) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setCreatedAt((Timestamp) builderForValue.build());
                return this;
            }

            public Builder mergeCreatedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).mergeCreatedAt(value);
                return this;
            }

            public Builder clearCreatedAt() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearCreatedAt();
                return this;
            }

            @Override
            public boolean hasAssignedAt() {
                return ((PhoneNumber) this.instance).hasAssignedAt();
            }

            @Override
            public Timestamp getAssignedAt() {
                return ((PhoneNumber) this.instance).getAssignedAt();
            }

            public Builder setAssignedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setAssignedAt(value);
                return this;
            }

            public Builder setAssignedAt(Timestamp.Builder builderForValue) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setAssignedAt((Timestamp) builderForValue.build());
                return this;
            }

            public Builder mergeAssignedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).mergeAssignedAt(value);
                return this;
            }

            public Builder clearAssignedAt() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearAssignedAt();
                return this;
            }

            @Override
            public boolean hasReleasedAt() {
                return ((PhoneNumber) this.instance).hasReleasedAt();
            }

            @Override
            public Timestamp getReleasedAt() {
                return ((PhoneNumber) this.instance).getReleasedAt();
            }

            public Builder setReleasedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setReleasedAt(value);
                return this;
            }

            public Builder setReleasedAt(Timestamp.Builder builderForValue) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setReleasedAt((Timestamp) builderForValue.build());
                return this;
            }

            public Builder mergeReleasedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).mergeReleasedAt(value);
                return this;
            }

            public Builder clearReleasedAt() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearReleasedAt();
                return this;
            }

            @Override
            public boolean hasUpdatedAt() {
                return ((PhoneNumber) this.instance).hasUpdatedAt();
            }

            @Override
            public Timestamp getUpdatedAt() {
                return ((PhoneNumber) this.instance).getUpdatedAt();
            }

            public Builder setUpdatedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setUpdatedAt(value);
                return this;
            }

            public Builder setUpdatedAt(Timestamp.Builder builderForValue) {
                copyOnWrite();
                ((PhoneNumber) this.instance).setUpdatedAt((Timestamp) builderForValue.build());
                return this;
            }

            public Builder mergeUpdatedAt(Timestamp value) {
                copyOnWrite();
                ((PhoneNumber) this.instance).mergeUpdatedAt(value);
                return this;
            }

            public Builder clearUpdatedAt() {
                copyOnWrite();
                ((PhoneNumber) this.instance).clearUpdatedAt();
                return this;
            }
        }
  }



    public interface PhoneNumberOrBuilder extends MessageLiteOrBuilder {
        Timestamp getAssignedAt();

        String getAreaCode();

        ByteString getAreaCodeBytes();

        String getCapabilities(int i);

        ByteString getCapabilitiesBytes(int i);

        int getCapabilitiesCount();

        List<String> getCapabilitiesList();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        Timestamp getCreatedAt();

        @Override
        MessageLite getDefaultInstanceForType();

        String getE164Format();

        ByteString getE164FormatBytes();

        String getId();

        ByteString getIdBytes();

        String getLocality();

        ByteString getLocalityBytes();

        PhoneNumberType getNumberType();

        int getNumberTypeValue();

        String getRegion();

        ByteString getRegionBytes();

        Timestamp getReleasedAt();

        String getSipDispatchRuleId();

        ByteString getSipDispatchRuleIdBytes();

        double getSpamScore();

        PhoneNumberStatus getStatus();

        int getStatusValue();

        Timestamp getUpdatedAt();

        boolean hasAssignedAt();

        boolean hasCreatedAt();

        boolean hasReleasedAt();

        boolean hasUpdatedAt();

        @Override
        boolean isInitialized();
    }

    public static final class ReleasePhoneNumbersResponse extends GeneratedMessageLite<ReleasePhoneNumbersResponse, ReleasePhoneNumbersResponse.Builder> implements ReleasePhoneNumbersResponseOrBuilder {
        private static volatile Parser PARSER;
        private static final ReleasePhoneNumbersResponse DEFAULT_INSTANCE;

        static {
            ReleasePhoneNumbersResponse defaultInstance = new ReleasePhoneNumbersResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ReleasePhoneNumbersResponse.class, defaultInstance);
        }

        private ReleasePhoneNumbersResponse() {
        }

        public static ReleasePhoneNumbersResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReleasePhoneNumbersResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReleasePhoneNumbersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReleasePhoneNumbersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReleasePhoneNumbersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReleasePhoneNumbersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReleasePhoneNumbersResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReleasePhoneNumbersResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReleasePhoneNumbersResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReleasePhoneNumbersResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReleasePhoneNumbersResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReleasePhoneNumbersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ReleasePhoneNumbersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReleasePhoneNumbersResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReleasePhoneNumbersResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReleasePhoneNumbersResponse, Builder> implements ReleasePhoneNumbersResponseOrBuilder {
            private Builder() {
                super(ReleasePhoneNumbersResponse.DEFAULT_INSTANCE);
            }
        }

        // Runtime hooks selected by the ordinal of the requested operation.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case 3:
                    return new ReleasePhoneNumbersResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser p = PARSER;
                    if (p == null) {
                        synchronized (ReleasePhoneNumbersResponse.class) {
                            p = PARSER;
                            if (p == null) {
                                p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = p;
                            }
                        }
                    }
                    return p;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface ReleasePhoneNumbersResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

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
      if (!ids.isModifiable()) {
        this.ids_ = GeneratedMessageLite.mutableCopy(ids);
      }
    }

    private void ensurePhoneNumbersIsMutable() {
      Internal.ProtobufList phoneNumbers = this.phoneNumbers_;
      if (!phoneNumbers.isModifiable()) {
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
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    @SuppressWarnings("unchecked")
    public static final class UpdatePhoneNumberRequest
            extends GeneratedMessageLite<UpdatePhoneNumberRequest, UpdatePhoneNumberRequest.Builder>
            implements UpdatePhoneNumberRequestOrBuilder {

        public static final int ID_FIELD_NUMBER = 1;
        public static final int PHONE_NUMBER_FIELD_NUMBER = 2;
        public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 3;

        private static final UpdatePhoneNumberRequest DEFAULT_INSTANCE;
        private static volatile Parser<UpdatePhoneNumberRequest> PARSER;

        private String id_ = "";
        private String phoneNumber_ = "";
        private String sipDispatchRuleId_ = "";

        private UpdatePhoneNumberRequest() {
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void clearPhoneNumber() {
            this.phoneNumber_ = getDefaultInstance().getPhoneNumber();
        }

        private void clearSipDispatchRuleId() {
            this.sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
        }

        public static UpdatePhoneNumberRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdatePhoneNumberRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpdatePhoneNumberRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<UpdatePhoneNumberRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString.toStringUtf8();
        }

        private void setPhoneNumber(String value) {
            value.getClass();
            this.phoneNumber_ = value;
        }

        private void setPhoneNumberBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.phoneNumber_ = byteString.toStringUtf8();
        }

        private void setSipDispatchRuleId(String value) {
            value.getClass();
            this.sipDispatchRuleId_ = value;
        }

        private void setSipDispatchRuleIdBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.sipDispatchRuleId_ = byteString.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objArr = {"id_", "phoneNumber_", "sipDispatchRuleId_"};
                    String str = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
                }
                case 3:
                    return new UpdatePhoneNumberRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<UpdatePhoneNumberRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UpdatePhoneNumberRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public String getId() {
            return this.id_;
        }

        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        @Override
        public String getPhoneNumber() {
            return this.phoneNumber_;
        }

        @Override
        public ByteString getPhoneNumberBytes() {
            return ByteString.copyFromUtf8(this.phoneNumber_);
        }

        @Override
        public String getSipDispatchRuleId() {
            return this.sipDispatchRuleId_;
        }

        @Override
        public ByteString getSipDispatchRuleIdBytes() {
            return ByteString.copyFromUtf8(this.sipDispatchRuleId_);
        }

        public static Builder newBuilder(UpdatePhoneNumberRequest previous) {
            return DEFAULT_INSTANCE.createBuilder(previous);
        }

        public static UpdatePhoneNumberRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpdatePhoneNumberRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static UpdatePhoneNumberRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static UpdatePhoneNumberRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static UpdatePhoneNumberRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static UpdatePhoneNumberRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static UpdatePhoneNumberRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static UpdatePhoneNumberRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static UpdatePhoneNumberRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static UpdatePhoneNumberRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        @SuppressWarnings("unchecked")
        public static final class Builder
                extends GeneratedMessageLite.Builder<UpdatePhoneNumberRequest, Builder>
                implements UpdatePhoneNumberRequestOrBuilder {
            public Builder clearId() {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).clearId();
                return this;
            }

            public Builder clearPhoneNumber() {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).clearPhoneNumber();
                return this;
            }

            public Builder clearSipDispatchRuleId() {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).clearSipDispatchRuleId();
                return this;
            }

            @Override
            public String getId() {
                return ((UpdatePhoneNumberRequest) this.instance).getId();
            }

            @Override
            public ByteString getIdBytes() {
                return ((UpdatePhoneNumberRequest) this.instance).getIdBytes();
            }

            @Override
            public String getPhoneNumber() {
                return ((UpdatePhoneNumberRequest) this.instance).getPhoneNumber();
            }

            @Override
            public ByteString getPhoneNumberBytes() {
                return ((UpdatePhoneNumberRequest) this.instance).getPhoneNumberBytes();
            }

            @Override
            public String getSipDispatchRuleId() {
                return ((UpdatePhoneNumberRequest) this.instance).getSipDispatchRuleId();
            }

            @Override
            public ByteString getSipDispatchRuleIdBytes() {
                return ((UpdatePhoneNumberRequest) this.instance).getSipDispatchRuleIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).setId(value);
                return this;
            }

            public Builder setIdBytes(ByteString byteString) {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).setIdBytes(byteString);
                return this;
            }

            public Builder setPhoneNumber(String value) {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).setPhoneNumber(value);
                return this;
            }

            public Builder setPhoneNumberBytes(ByteString byteString) {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).setPhoneNumberBytes(byteString);
                return this;
            }

            public Builder setSipDispatchRuleId(String value) {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).setSipDispatchRuleId(value);
                return this;
            }

            public Builder setSipDispatchRuleIdBytes(ByteString byteString) {
                copyOnWrite();
                ((UpdatePhoneNumberRequest) this.instance).setSipDispatchRuleIdBytes(byteString);
                return this;
            }

            private Builder() {
                super(UpdatePhoneNumberRequest.DEFAULT_INSTANCE);
            }
        }

        static {
            UpdatePhoneNumberRequest updatePhoneNumberRequest = new UpdatePhoneNumberRequest();
            DEFAULT_INSTANCE = updatePhoneNumberRequest;
            GeneratedMessageLite.registerDefaultInstance(UpdatePhoneNumberRequest.class, updatePhoneNumberRequest);
        }
    }

    public interface UpdatePhoneNumberRequestOrBuilder extends MessageLiteOrBuilder {
        String getId();

        ByteString getIdBytes();

        String getPhoneNumber();

        ByteString getPhoneNumberBytes();

        String getSipDispatchRuleId();

        ByteString getSipDispatchRuleIdBytes();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }

    @SuppressWarnings("unchecked")
    public static final class GetPhoneNumberResponse
            extends GeneratedMessageLite<GetPhoneNumberResponse, GetPhoneNumberResponse.Builder>
            implements GetPhoneNumberResponseOrBuilder {

        public static final int PHONE_NUMBER_FIELD_NUMBER = 1;

        private static final GetPhoneNumberResponse DEFAULT_INSTANCE;
        private static volatile Parser<GetPhoneNumberResponse> PARSER;

        private PhoneNumber phoneNumber_;

        private GetPhoneNumberResponse() {
        }

        private void clearPhoneNumber() {
            this.phoneNumber_ = null;
        }

        public static GetPhoneNumberResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergePhoneNumber(PhoneNumber value) {
            value.getClass();
            PhoneNumber phoneNumber = this.phoneNumber_;
            if (phoneNumber != null && phoneNumber != PhoneNumber.getDefaultInstance()) {
                this.phoneNumber_ = (PhoneNumber) ((PhoneNumber.Builder) PhoneNumber.newBuilder(this.phoneNumber_).mergeFrom(value)).buildPartial();
            } else {
                this.phoneNumber_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static GetPhoneNumberResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetPhoneNumberResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<GetPhoneNumberResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPhoneNumber(PhoneNumber value) {
            value.getClass();
            this.phoneNumber_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] objArr = {"phoneNumber_"};
                    String str = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, str, objArr);
                }
                case 3:
                    return new GetPhoneNumberResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<GetPhoneNumberResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (GetPhoneNumberResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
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

        public static Builder newBuilder(GetPhoneNumberResponse previous) {
            return DEFAULT_INSTANCE.createBuilder(previous);
        }

        public static GetPhoneNumberResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetPhoneNumberResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static GetPhoneNumberResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GetPhoneNumberResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static GetPhoneNumberResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static GetPhoneNumberResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static GetPhoneNumberResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetPhoneNumberResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static GetPhoneNumberResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static GetPhoneNumberResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        @SuppressWarnings("unchecked")
        public static final class Builder
                extends GeneratedMessageLite.Builder<GetPhoneNumberResponse, Builder>
                implements GetPhoneNumberResponseOrBuilder {
            public Builder clearPhoneNumber() {
                copyOnWrite();
                ((GetPhoneNumberResponse) this.instance).clearPhoneNumber();
                return this;
            }

            @Override
            public PhoneNumber getPhoneNumber() {
                return ((GetPhoneNumberResponse) this.instance).getPhoneNumber();
            }

            @Override
            public boolean hasPhoneNumber() {
                return ((GetPhoneNumberResponse) this.instance).hasPhoneNumber();
            }

            public Builder mergePhoneNumber(PhoneNumber value) {
                copyOnWrite();
                ((GetPhoneNumberResponse) this.instance).mergePhoneNumber(value);
                return this;
            }

            public Builder setPhoneNumber(PhoneNumber value) {
                copyOnWrite();
                ((GetPhoneNumberResponse) this.instance).setPhoneNumber(value);
                return this;
            }

            private Builder() {
                super(GetPhoneNumberResponse.DEFAULT_INSTANCE);
            }

            public Builder setPhoneNumber(PhoneNumber.Builder builder) {
                copyOnWrite();
                ((GetPhoneNumberResponse) this.instance).setPhoneNumber((PhoneNumber) builder.build());
                return this;
            }
        }

        static {
            GetPhoneNumberResponse getPhoneNumberResponse = new GetPhoneNumberResponse();
            DEFAULT_INSTANCE = getPhoneNumberResponse;
            GeneratedMessageLite.registerDefaultInstance(GetPhoneNumberResponse.class, getPhoneNumberResponse);
        }
    }

    public interface GetPhoneNumberResponseOrBuilder extends MessageLiteOrBuilder {
        PhoneNumber getPhoneNumber();

        boolean hasPhoneNumber();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        MessageLite getDefaultInstanceForType();

        @Override // com.google.protobuf.MessageLiteOrBuilder
        boolean isInitialized();
    }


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
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
      if (!tmp.isModifiable()) {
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
                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

	public static final class ListPhoneNumbersRequest
			extends GeneratedMessageLite<ListPhoneNumbersRequest, ListPhoneNumbersRequest.Builder>
			implements ListPhoneNumbersRequestOrBuilder {
		public static final int LIMIT_FIELD_NUMBER = 1;
		public static final int PAGE_TOKEN_FIELD_NUMBER = 3;
		private static volatile Parser<ListPhoneNumbersRequest> PARSER;
		public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 4;
		public static final int STATUS_FIELD_NUMBER = 2;
		private static final ListPhoneNumbersRequest DEFAULT_INSTANCE;
		private int limit_;
		private LivekitModels.TokenPagination pageToken_;
		private int status_;
		private String sipDispatchRuleId_;

		static {
			ListPhoneNumbersRequest request = new ListPhoneNumbersRequest();
			DEFAULT_INSTANCE = request;
			GeneratedMessageLite.registerDefaultInstance(ListPhoneNumbersRequest.class, request);
		}

		private void clearLimit() {
			this.limit_ = 0;
		}

		private void clearPageToken() {
			this.pageToken_ = null;
		}

		private void clearSipDispatchRuleId() {
			this.sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
		}

		private void clearStatus() {
			this.status_ = 0;
		}

		public static ListPhoneNumbersRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		private void mergePageToken(LivekitModels.TokenPagination value) {
			value.getClass();
			LivekitModels.TokenPagination pageToken = this.pageToken_;
			if ((pageToken != null) && (pageToken != LivekitModels.TokenPagination.getDefaultInstance())) {
				this.pageToken_ = ((LivekitModels.TokenPagination.Builder) LivekitModels.TokenPagination
						.newBuilder(this.pageToken_).mergeFrom(value)).buildPartial();
			} else {
				this.pageToken_ = value;
			}
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static ListPhoneNumbersRequest parseDelimitedFrom(InputStream stream)
				throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
		}

		public static ListPhoneNumbersRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
		}

		public static Parser<ListPhoneNumbersRequest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setLimit(int value) {
			this.limit_ = value;
		}

		private void setPageToken(LivekitModels.TokenPagination value) {
			value.getClass();
			this.pageToken_ = value;
		}

		private void setSipDispatchRuleId(String value) {
			value.getClass();
			this.sipDispatchRuleId_ = value;
		}

		private void setSipDispatchRuleIdBytes(ByteString value) {
			AbstractMessageLite.checkByteStringIsUtf8(value);
			this.sipDispatchRuleId_ = value.toStringUtf8();
		}

		private void setStatus(PhoneNumberStatus value) {
			this.status_ = value.getNumber();
		}

		private void setStatusValue(int value) {
			this.status_ = value;
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			Parser<ListPhoneNumbersRequest> localParser = null;
			switch (method.ordinal()) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				Object[] objects = new Object[] { "limit_", "status_", "pageToken_", "sipDispatchRuleId_" };
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
						"\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\f\u0003\t\u0004\u0208", objects);
			}
			case 3: {
				return new ListPhoneNumbersRequest();
			}
			case 4: {
				return new Builder();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				localParser = PARSER;
				if (localParser != null) {
					return localParser;
				}

				synchronized (ListPhoneNumbersRequest.class) {
					localParser = PARSER;
					if (localParser == null) {
						localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						PARSER = localParser;
					}
					return localParser;
				}
			}
			default:
				break;
			}

			throw new UnsupportedOperationException();
		}

		@Override
		public int getLimit() {
			return this.limit_;
		}

		@Override
		public LivekitModels.TokenPagination getPageToken() {
			LivekitModels.TokenPagination pageToken = this.pageToken_;
			return pageToken == null ? LivekitModels.TokenPagination.getDefaultInstance() : pageToken;
		}

		@Override
		public String getSipDispatchRuleId() {
			return this.sipDispatchRuleId_;
		}

		@Override
		public ByteString getSipDispatchRuleIdBytes() {
			return ByteString.copyFromUtf8(this.sipDispatchRuleId_);
		}

		@Override
		public PhoneNumberStatus getStatus() {
			PhoneNumberStatus result;
			result = LivekitPhoneNumber.PhoneNumberStatus.forNumber(this.status_);
			return result == null ? LivekitPhoneNumber.PhoneNumberStatus.UNRECOGNIZED : result;
		}

		@Override
		public int getStatusValue() {
			return this.status_;
		}

		@Override
		public boolean hasPageToken() {
			return this.pageToken_ != null;
		}

		public static Builder newBuilder(ListPhoneNumbersRequest prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static ListPhoneNumbersRequest parseDelimitedFrom(InputStream stream,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream,
					extensionRegistry);
		}

		public static ListPhoneNumbersRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ListPhoneNumbersRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static ListPhoneNumbersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ListPhoneNumbersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static ListPhoneNumbersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static ListPhoneNumbersRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
		}

		public static ListPhoneNumbersRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream,
					extensionRegistry);
		}

		public static ListPhoneNumbersRequest parseFrom(CodedInputStream input)
				throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static ListPhoneNumbersRequest parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (ListPhoneNumbersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
					extensionRegistry);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<ListPhoneNumbersRequest, Builder>
				implements ListPhoneNumbersRequestOrBuilder {
			public Builder clearLimit() {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).clearLimit();
				return this;
			}

			public Builder clearPageToken() {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).clearPageToken();
				return this;
			}

			public Builder clearSipDispatchRuleId() {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).clearSipDispatchRuleId();
				return this;
			}

			public Builder clearStatus() {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).clearStatus();
				return this;
			}

			@Override
			public int getLimit() {
				return ((ListPhoneNumbersRequest) this.instance).getLimit();
			}

			@Override
			public LivekitModels.TokenPagination getPageToken() {
				return ((ListPhoneNumbersRequest) this.instance).getPageToken();
			}

			@Override
			public String getSipDispatchRuleId() {
				return ((ListPhoneNumbersRequest) this.instance).getSipDispatchRuleId();
			}

			@Override
			public ByteString getSipDispatchRuleIdBytes() {
				return ((ListPhoneNumbersRequest) this.instance).getSipDispatchRuleIdBytes();
			}

			@Override
			public PhoneNumberStatus getStatus() {
				return ((ListPhoneNumbersRequest) this.instance).getStatus();
			}

			@Override
			public int getStatusValue() {
				return ((ListPhoneNumbersRequest) this.instance).getStatusValue();
			}

			@Override
			public boolean hasPageToken() {
				return ((ListPhoneNumbersRequest) this.instance).hasPageToken();
			}

			public Builder mergePageToken(LivekitModels.TokenPagination value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).mergePageToken(value);
				return this;
			}

			public Builder setLimit(int value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).setLimit(value);
				return this;
			}

			public Builder setPageToken(LivekitModels.TokenPagination value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).setPageToken(value);
				return this;
			}

			public Builder setPageToken(LivekitModels.TokenPagination.Builder builderForValue) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance)
						.setPageToken(((LivekitModels.TokenPagination) builderForValue.build()));
				return this;
			}

			public Builder setSipDispatchRuleId(String value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).setSipDispatchRuleId(value);
				return this;
			}

			public Builder setSipDispatchRuleIdBytes(ByteString value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).setSipDispatchRuleIdBytes(value);
				return this;
			}

			public Builder setStatus(PhoneNumberStatus value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).setStatus(value);
				return this;
			}

			public Builder setStatusValue(int value) {
				this.copyOnWrite();
				((ListPhoneNumbersRequest) this.instance).setStatusValue(value);
				return this;
			}

			private Builder() {
				super(ListPhoneNumbersRequest.DEFAULT_INSTANCE);
			}
		}

		private ListPhoneNumbersRequest() {
			super();
			this.sipDispatchRuleId_ = "";
		}
	}

	public interface ListPhoneNumbersRequestOrBuilder extends MessageLiteOrBuilder {
		@Override
		public abstract MessageLite getDefaultInstanceForType();

		public abstract int getLimit();

		public abstract LivekitModels.TokenPagination getPageToken();

		public abstract String getSipDispatchRuleId();

		public abstract ByteString getSipDispatchRuleIdBytes();

		public abstract PhoneNumberStatus getStatus();

		public abstract int getStatusValue();

		public abstract boolean hasPageToken();

		@Override
		public abstract boolean isInitialized();
	}

	public static final class PurchasePhoneNumberResponse
			extends GeneratedMessageLite<PurchasePhoneNumberResponse, PurchasePhoneNumberResponse.Builder>
			implements PurchasePhoneNumberResponseOrBuilder {
		private static final PurchasePhoneNumberResponse DEFAULT_INSTANCE;
		private static volatile Parser<PurchasePhoneNumberResponse> PARSER;
		public static final int PHONE_NUMBERS_FIELD_NUMBER = 1;
		private Internal.ProtobufList<PhoneNumber> phoneNumbers_;

		static {
			PurchasePhoneNumberResponse response = new PurchasePhoneNumberResponse();
			DEFAULT_INSTANCE = response;
			GeneratedMessageLite.registerDefaultInstance(PurchasePhoneNumberResponse.class, response);
		}

		private void addAllPhoneNumbers(Iterable<? extends PhoneNumber> values) {
			this.ensurePhoneNumbersIsMutable();
			AbstractMessageLite.addAll(values, this.phoneNumbers_);
		}

		private void addPhoneNumbers(PhoneNumber value) {
			value.getClass();
			this.ensurePhoneNumbersIsMutable();
			this.phoneNumbers_.add(value);
		}

		private void clearPhoneNumbers() {
			this.phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
		}

		private void ensurePhoneNumbersIsMutable() {
			Internal.ProtobufList<PhoneNumber> local;
			local = this.phoneNumbers_;
			if (!local.isModifiable()) {
				this.phoneNumbers_ = GeneratedMessageLite.mutableCopy(local);
			}
		}

		public static PurchasePhoneNumberResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.createBuilder();
		}

		public static PurchasePhoneNumberResponse parseDelimitedFrom(InputStream stream)
				throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
		}

		public static PurchasePhoneNumberResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
		}

		public static Parser<PurchasePhoneNumberResponse> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void removePhoneNumbers(int index) {
			this.ensurePhoneNumbersIsMutable();
			this.phoneNumbers_.remove(index);
		}

		private void setPhoneNumbers(int index, PhoneNumber value) {
			value.getClass();
			this.ensurePhoneNumbersIsMutable();
			this.phoneNumbers_.set(index, value);
		}

		@Override
		public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			Parser<PurchasePhoneNumberResponse> localParser = null;
			switch (method.ordinal()) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				Object[] objects = new Object[] { "phoneNumbers_", PhoneNumber.class };
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
						"\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
			}
			case 3: {
				return new PurchasePhoneNumberResponse();
			}
			case 4: {
				return new Builder();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				localParser = PARSER;
				if (localParser != null) {
					return localParser;
				}

				synchronized (PurchasePhoneNumberResponse.class) {
					localParser = PARSER;
					if (localParser == null) {
						localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
						PARSER = localParser;
					}
					return localParser;
				}
			}
			default:
				break;
			}

			throw new UnsupportedOperationException();
		}

		@Override
		public PhoneNumber getPhoneNumbers(int index) {
			return (PhoneNumber) this.phoneNumbers_.get(index);
		}

		@Override
		public int getPhoneNumbersCount() {
			return this.phoneNumbers_.size();
		}

		@Override
		public List<PhoneNumber> getPhoneNumbersList() {
			return this.phoneNumbers_;
		}

		public PhoneNumberOrBuilder getPhoneNumbersOrBuilder(int index) {
			return (PhoneNumberOrBuilder) this.phoneNumbers_.get(index);
		}

		public List<? extends PhoneNumberOrBuilder> getPhoneNumbersOrBuilderList() {
			return this.phoneNumbers_;
		}

		public static Builder newBuilder(PurchasePhoneNumberResponse prototype) {
			return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
		}

		public static PurchasePhoneNumberResponse parseDelimitedFrom(InputStream stream,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream,
					extensionRegistry);
		}

		public static PurchasePhoneNumberResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static PurchasePhoneNumberResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		private void addPhoneNumbers(int index, PhoneNumber value) {
			value.getClass();
			this.ensurePhoneNumbersIsMutable();
			this.phoneNumbers_.add(index, value);
		}

		public static PurchasePhoneNumberResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static PurchasePhoneNumberResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static PurchasePhoneNumberResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static PurchasePhoneNumberResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
		}

		public static PurchasePhoneNumberResponse parseFrom(InputStream stream,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream,
					extensionRegistry);
		}

		public static PurchasePhoneNumberResponse parseFrom(CodedInputStream input)
				throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
		}

		public static PurchasePhoneNumberResponse parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (PurchasePhoneNumberResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input,
					extensionRegistry);
		}

		public static final class Builder
				extends GeneratedMessageLite.Builder<PurchasePhoneNumberResponse, Builder>
				implements PurchasePhoneNumberResponseOrBuilder {
			public Builder addAllPhoneNumbers(Iterable<? extends PhoneNumber> values) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance).addAllPhoneNumbers(values);
				return this;
			}

			public Builder addPhoneNumbers(PhoneNumber value) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance).addPhoneNumbers(value);
				return this;
			}

			public Builder addPhoneNumbers(int index, PhoneNumber value) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance).addPhoneNumbers(index, value);
				return this;
			}

			public Builder addPhoneNumbers(PhoneNumber.Builder builderForValue) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance)
						.addPhoneNumbers(((PhoneNumber) builderForValue.build()));
				return this;
			}

			public Builder addPhoneNumbers(int index, PhoneNumber.Builder builderForValue) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance)
						.addPhoneNumbers(index, ((PhoneNumber) builderForValue.build()));
				return this;
			}

			public Builder clearPhoneNumbers() {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance).clearPhoneNumbers();
				return this;
			}

			@Override
			public PhoneNumber getPhoneNumbers(int index) {
				return ((PurchasePhoneNumberResponse) this.instance).getPhoneNumbers(index);
			}

			@Override
			public int getPhoneNumbersCount() {
				return ((PurchasePhoneNumberResponse) this.instance).getPhoneNumbersCount();
			}

			@Override
			public List<PhoneNumber> getPhoneNumbersList() {
				return Collections.unmodifiableList(
						((PurchasePhoneNumberResponse) this.instance).getPhoneNumbersList());
			}

			public Builder removePhoneNumbers(int index) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance).removePhoneNumbers(index);
				return this;
			}

			public Builder setPhoneNumbers(int index, PhoneNumber value) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance).setPhoneNumbers(index, value);
				return this;
			}

			public Builder setPhoneNumbers(int index, PhoneNumber.Builder builderForValue) {
				this.copyOnWrite();
				((PurchasePhoneNumberResponse) this.instance)
						.setPhoneNumbers(index, ((PhoneNumber) builderForValue.build()));
				return this;
			}

			private Builder() {
				super(PurchasePhoneNumberResponse.DEFAULT_INSTANCE);
			}
		}

		private PurchasePhoneNumberResponse() {
			super();
			this.phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
		}
	}

	public interface PurchasePhoneNumberResponseOrBuilder extends MessageLiteOrBuilder {
		@Override
		public abstract MessageLite getDefaultInstanceForType();

		public abstract PhoneNumber getPhoneNumbers(int i);

		public abstract int getPhoneNumbersCount();

		public abstract List<PhoneNumber> getPhoneNumbersList();

		@Override
		public abstract boolean isInitialized();
	}

    public static final class PurchasePhoneNumberRequest extends GeneratedMessageLite implements PurchasePhoneNumberRequestOrBuilder {
        private static final PurchasePhoneNumberRequest DEFAULT_INSTANCE = new PurchasePhoneNumberRequest();
        public static final int PHONE_NUMBERS_FIELD_NUMBER = 1;
        public static final int SIP_DISPATCH_RULE_ID_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;

        private Internal.ProtobufList phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();

        private String sipDispatchRuleId_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(PurchasePhoneNumberRequest.class, DEFAULT_INSTANCE);
        }

        private PurchasePhoneNumberRequest() {
        }

        private void addAllPhoneNumbers(Iterable<String> values) {
            ensurePhoneNumbersIsMutable();
            AbstractMessageLite.addAll(values, this.phoneNumbers_);
        }

        private void addPhoneNumbers(String value) {
            value.getClass();
            ensurePhoneNumbersIsMutable();
            this.phoneNumbers_.add(value);
        }

        private void addPhoneNumbersBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensurePhoneNumbersIsMutable();
            this.phoneNumbers_.add(value.toStringUtf8());
        }

        private void clearPhoneNumbers() {
            this.phoneNumbers_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearSipDispatchRuleId() {
            this.sipDispatchRuleId_ = getDefaultInstance().getSipDispatchRuleId();
        }

        private void ensurePhoneNumbersIsMutable() {
            Internal.ProtobufList tmp = this.phoneNumbers_;
            if (!tmp.isModifiable()) {
                this.phoneNumbers_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static PurchasePhoneNumberRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PurchasePhoneNumberRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PurchasePhoneNumberRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setPhoneNumbers(int index, String value) {
            value.getClass();
            ensurePhoneNumbersIsMutable();
            this.phoneNumbers_.set(index, value);
        }

        private void setSipDispatchRuleId(String value) {
            value.getClass();
            this.sipDispatchRuleId_ = value;
        }

        private void setSipDispatchRuleIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.sipDispatchRuleId_ = value.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"phoneNumbers_", "sipDispatchRuleId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u021a\u0002\u0208", objArr);
                case 3:
                    return new PurchasePhoneNumberRequest();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser tmp = PARSER;
                    if (tmp == null) {
                        synchronized (PurchasePhoneNumberRequest.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
        public String getPhoneNumbers(int index) {
            return (String) this.phoneNumbers_.get(index);
        }

        @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
        public ByteString getPhoneNumbersBytes(int index) {
            return ByteString.copyFromUtf8((String) this.phoneNumbers_.get(index));
        }

        @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
        public int getPhoneNumbersCount() {
            return this.phoneNumbers_.size();
        }

        @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
        public List<String> getPhoneNumbersList() {
            return this.phoneNumbers_;
        }

        @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
        public String getSipDispatchRuleId() {
            return this.sipDispatchRuleId_;
        }

        @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
        public ByteString getSipDispatchRuleIdBytes() {
            return ByteString.copyFromUtf8(this.sipDispatchRuleId_);
        }

        public static Builder newBuilder(PurchasePhoneNumberRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PurchasePhoneNumberRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PurchasePhoneNumberRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PurchasePhoneNumberRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PurchasePhoneNumberRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PurchasePhoneNumberRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PurchasePhoneNumberRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PurchasePhoneNumberRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PurchasePhoneNumberRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PurchasePhoneNumberRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PurchasePhoneNumberRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements PurchasePhoneNumberRequestOrBuilder {
            public Builder addAllPhoneNumbers(Iterable<String> values) {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).addAllPhoneNumbers(values);
                return this;
            }

            public Builder addPhoneNumbers(String value) {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).addPhoneNumbers(value);
                return this;
            }

            public Builder addPhoneNumbersBytes(ByteString value) {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).addPhoneNumbersBytes(value);
                return this;
            }

            public Builder clearPhoneNumbers() {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).clearPhoneNumbers();
                return this;
            }

            public Builder clearSipDispatchRuleId() {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).clearSipDispatchRuleId();
                return this;
            }

            @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
            public String getPhoneNumbers(int index) {
                return ((PurchasePhoneNumberRequest) this.instance).getPhoneNumbers(index);
            }

            @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
            public ByteString getPhoneNumbersBytes(int index) {
                return ((PurchasePhoneNumberRequest) this.instance).getPhoneNumbersBytes(index);
            }

            @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
            public int getPhoneNumbersCount() {
                return ((PurchasePhoneNumberRequest) this.instance).getPhoneNumbersCount();
            }

            @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
            public List<String> getPhoneNumbersList() {
                return Collections.unmodifiableList(((PurchasePhoneNumberRequest) this.instance).getPhoneNumbersList());
            }

            @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
            public String getSipDispatchRuleId() {
                return ((PurchasePhoneNumberRequest) this.instance).getSipDispatchRuleId();
            }

            @Override // livekit.LivekitPhoneNumber.PurchasePhoneNumberRequestOrBuilder
            public ByteString getSipDispatchRuleIdBytes() {
                return ((PurchasePhoneNumberRequest) this.instance).getSipDispatchRuleIdBytes();
            }

            public Builder setPhoneNumbers(int index, String value) {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).setPhoneNumbers(index, value);
                return this;
            }

            public Builder setSipDispatchRuleId(String value) {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).setSipDispatchRuleId(value);
                return this;
            }

            public Builder setSipDispatchRuleIdBytes(ByteString value) {
                copyOnWrite();
                ((PurchasePhoneNumberRequest) this.instance).setSipDispatchRuleIdBytes(value);
                return this;
            }

            private Builder() {
                super(PurchasePhoneNumberRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public interface PurchasePhoneNumberRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getPhoneNumbers(int index);

        ByteString getPhoneNumbersBytes(int index);

        int getPhoneNumbersCount();

        List<String> getPhoneNumbersList();

        String getSipDispatchRuleId();

        ByteString getSipDispatchRuleIdBytes();

        @Override
        boolean isInitialized();
    }

    public static final class SearchPhoneNumbersResponse extends GeneratedMessageLite implements SearchPhoneNumbersResponseOrBuilder {
        private static final SearchPhoneNumbersResponse DEFAULT_INSTANCE = new SearchPhoneNumbersResponse();
        public static final int ITEMS_FIELD_NUMBER = 1;
        public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private Internal.ProtobufList items_ = emptyProtobufList();
        private LivekitModels.TokenPagination nextPageToken_;

        static {
            GeneratedMessageLite.registerDefaultInstance(SearchPhoneNumbersResponse.class, DEFAULT_INSTANCE);
        }

        private SearchPhoneNumbersResponse() {
        }

        private void addAllItems(Iterable<? extends PhoneNumber> values) {
            ensureItemsIsMutable();
            AbstractMessageLite.addAll(values, this.items_);
        }

        private void addItems(PhoneNumber value) {
            value.getClass();
            ensureItemsIsMutable();
            this.items_.add(value);
        }

        private void clearItems() {
            this.items_ = emptyProtobufList();
        }

        private void clearNextPageToken() {
            this.nextPageToken_ = null;
        }

        private void ensureItemsIsMutable() {
            Internal.ProtobufList tmp = this.items_;
            if (!tmp.isModifiable()) {
                this.items_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static SearchPhoneNumbersResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeNextPageToken(LivekitModels.TokenPagination value) {
            value.getClass();
            LivekitModels.TokenPagination tokenPagination = this.nextPageToken_;
            if (tokenPagination != null && tokenPagination != LivekitModels.TokenPagination.getDefaultInstance()) {
                this.nextPageToken_ = (LivekitModels.TokenPagination) ((LivekitModels.TokenPagination.Builder) LivekitModels.TokenPagination.newBuilder(this.nextPageToken_).mergeFrom(value)).buildPartial();
            } else {
                this.nextPageToken_ = value;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SearchPhoneNumbersResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SearchPhoneNumbersResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeItems(int index) {
            ensureItemsIsMutable();
            this.items_.remove(index);
        }

        private void setItems(int index, PhoneNumber value) {
            value.getClass();
            ensureItemsIsMutable();
            this.items_.set(index, value);
        }

        private void setNextPageToken(LivekitModels.TokenPagination value) {
            value.getClass();
            this.nextPageToken_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] objArr = {"items_", PhoneNumber.class, "nextPageToken_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t", objArr);
                case 3:
                    return new SearchPhoneNumbersResponse();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser tmp = PARSER;
                    if (tmp == null) {
                        synchronized (SearchPhoneNumbersResponse.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
        public PhoneNumber getItems(int index) {
            return (PhoneNumber) this.items_.get(index);
        }

        @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
        public int getItemsCount() {
            return this.items_.size();
        }

        @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
        public List<PhoneNumber> getItemsList() {
            return this.items_;
        }

        public PhoneNumberOrBuilder getItemsOrBuilder(int index) {
            return (PhoneNumberOrBuilder) this.items_.get(index);
        }

        public List<? extends PhoneNumberOrBuilder> getItemsOrBuilderList() {
            return this.items_;
        }

        @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
        public LivekitModels.TokenPagination getNextPageToken() {
            LivekitModels.TokenPagination tokenPagination = this.nextPageToken_;
            return tokenPagination == null ? LivekitModels.TokenPagination.getDefaultInstance() : tokenPagination;
        }

        @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
        public boolean hasNextPageToken() {
            return this.nextPageToken_ != null;
        }

        public static Builder newBuilder(SearchPhoneNumbersResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static SearchPhoneNumbersResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SearchPhoneNumbersResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SearchPhoneNumbersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addItems(int index, PhoneNumber value) {
            value.getClass();
            ensureItemsIsMutable();
            this.items_.add(index, value);
        }

        public static SearchPhoneNumbersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SearchPhoneNumbersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SearchPhoneNumbersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SearchPhoneNumbersResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SearchPhoneNumbersResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SearchPhoneNumbersResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SearchPhoneNumbersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements SearchPhoneNumbersResponseOrBuilder {
            public Builder addAllItems(Iterable<? extends PhoneNumber> values) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).addAllItems(values);
                return this;
            }

            public Builder addItems(PhoneNumber value) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).addItems(value);
                return this;
            }

            public Builder clearItems() {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).clearItems();
                return this;
            }

            public Builder clearNextPageToken() {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).clearNextPageToken();
                return this;
            }

            @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
            public PhoneNumber getItems(int index) {
                return ((SearchPhoneNumbersResponse) this.instance).getItems(index);
            }

            @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
            public int getItemsCount() {
                return ((SearchPhoneNumbersResponse) this.instance).getItemsCount();
            }

            @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
            public List<PhoneNumber> getItemsList() {
                return Collections.unmodifiableList(((SearchPhoneNumbersResponse) this.instance).getItemsList());
            }

            @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
            public LivekitModels.TokenPagination getNextPageToken() {
                return ((SearchPhoneNumbersResponse) this.instance).getNextPageToken();
            }

            @Override // livekit.LivekitPhoneNumber.SearchPhoneNumbersResponseOrBuilder
            public boolean hasNextPageToken() {
                return ((SearchPhoneNumbersResponse) this.instance).hasNextPageToken();
            }

            public Builder mergeNextPageToken(LivekitModels.TokenPagination value) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).mergeNextPageToken(value);
                return this;
            }

            public Builder removeItems(int index) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).removeItems(index);
                return this;
            }

            public Builder setItems(int index, PhoneNumber value) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).setItems(index, value);
                return this;
            }

            public Builder setNextPageToken(LivekitModels.TokenPagination value) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).setNextPageToken(value);
                return this;
            }

            private Builder() {
                super(SearchPhoneNumbersResponse.DEFAULT_INSTANCE);
            }

            public Builder addItems(int index, PhoneNumber value) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).addItems(index, value);
                return this;
            }

            public Builder setItems(int index, PhoneNumber.Builder builderForValue) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).setItems(index, (PhoneNumber) builderForValue.build());
                return this;
            }

            public Builder setNextPageToken(LivekitModels.TokenPagination.Builder builderForValue) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).setNextPageToken((LivekitModels.TokenPagination) builderForValue.build());
                return this;
            }

            public Builder addItems(PhoneNumber.Builder builderForValue) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).addItems((PhoneNumber) builderForValue.build());
                return this;
            }

            public Builder addItems(int index, PhoneNumber.Builder builderForValue) {
                copyOnWrite();
                ((SearchPhoneNumbersResponse) this.instance).addItems(index, (PhoneNumber) builderForValue.build());
                return this;
            }
        }
    }

    public interface SearchPhoneNumbersResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        PhoneNumber getItems(int index);

        int getItemsCount();

        List<PhoneNumber> getItemsList();

        LivekitModels.TokenPagination getNextPageToken();

        boolean hasNextPageToken();

        @Override
        boolean isInitialized();
    }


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
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
