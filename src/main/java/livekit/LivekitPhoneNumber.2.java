package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.w0_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class LivekitPhoneNumber {

    public static final class PhoneNumber extends GeneratedMessageLite<PhoneNumber, PhoneNumber.Builder> implements PhoneNumberOrBuilder {
        private static final PhoneNumber DEFAULT_INSTANCE = new PhoneNumber();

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
                                p = new w0_2();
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
}
