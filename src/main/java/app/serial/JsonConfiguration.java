package app.serial;

/**
 * Mutable flags; unset booleans read false and unset references read null.
 */
public final class JsonConfiguration {
    public boolean prettyPrint;
    public modules.ModuleHolder serializersModule;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public FetchMessageContinuation namingStrategy;
    public boolean encodeDefaults;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
}
