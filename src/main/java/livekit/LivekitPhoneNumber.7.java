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
            if (!((AbstractProtobufList) tmp).isMutable) {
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
                                tmp = new w0_2();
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
            if (!((AbstractProtobufList) tmp).isMutable) {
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
                                tmp = new w0_2();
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

}
