// Stand-in: LiveKit's protocol class livekit.LivekitModels (livekit_models.proto), which ships inside
// io.livekit:livekit-android and is not served. Only the message the app's protocol classes name:
// TokenPagination { string token = 1; }, a protobuf-lite message like the generated one.
package livekit;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Stand-in for LiveKit's generated livekit_models.proto outer class (TokenPagination only). */
public final class LivekitModels {
  private LivekitModels() {
  }

  /** Accessors of {@link TokenPagination} and its builder. */
  public interface TokenPaginationOrBuilder extends MessageLiteOrBuilder {
    String getToken();

    ByteString getTokenBytes();
  }

  /** A page token of a listing request or response. */
  public static final class TokenPagination
      extends GeneratedMessageLite<TokenPagination, TokenPagination.Builder>
      implements TokenPaginationOrBuilder {
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_ = "";

    private TokenPagination() {
    }

    @Override
    public String getToken() {
      return token_;
    }

    @Override
    public ByteString getTokenBytes() {
      return ByteString.copyFromUtf8(token_);
    }

    private void setToken(String value) {
      value.getClass();
      token_ = value;
    }

    private void clearToken() {
      token_ = getDefaultInstance().getToken();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TokenPagination prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /** Builder of {@link TokenPagination}. */
    public static final class Builder
        extends GeneratedMessageLite.Builder<TokenPagination, Builder>
        implements TokenPaginationOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public String getToken() {
        return instance.getToken();
      }

      @Override
      public ByteString getTokenBytes() {
        return instance.getTokenBytes();
      }

      public Builder setToken(String value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }

      public Builder clearToken() {
        copyOnWrite();
        instance.clearToken();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new TokenPagination();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {"token_"};
          String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER: {
          Parser<TokenPagination> parser = PARSER;
          if (parser == null) {
            synchronized (TokenPagination.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<TokenPagination>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED:
          return (byte) 1;
        case SET_MEMOIZED_IS_INITIALIZED:
          return null;
      }
      throw new UnsupportedOperationException();
    }

    private static final TokenPagination DEFAULT_INSTANCE;

    static {
      TokenPagination defaultInstance = new TokenPagination();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TokenPagination.class, defaultInstance);
    }

    public static TokenPagination getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TokenPagination> PARSER;

    public static Parser<TokenPagination> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
