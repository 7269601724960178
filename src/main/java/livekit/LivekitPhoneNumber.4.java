package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.w0_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

@SuppressWarnings("unchecked")
public final class LivekitPhoneNumber {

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
                                parser = new w0_2();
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
                                parser = new w0_2();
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

}
