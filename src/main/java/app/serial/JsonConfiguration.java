/*
 * Mutable, logic-free holder of kotlinx.serialization JSON options, including flags, a naming
 * strategy and a serializers module, all public and unset until assigned.
 */
package app.serial;

import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonConfiguration {
    public boolean prettyPrint;
    public SerializersModule serializersModule;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean allowStructuredMapKeys;
    public JsonNamingStrategy namingStrategy;
    public boolean encodeDefaults;
    public boolean coerceInputValues;
    public boolean useArrayPolymorphism;
}
