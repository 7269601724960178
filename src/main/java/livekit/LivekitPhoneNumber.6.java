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
import java.util.Collections;
import java.util.List;

public final class LivekitPhoneNumber {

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
						localParser = new w0_2();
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
						localParser = new w0_2();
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
}
