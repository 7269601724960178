/*
 * Gson type token for reading JSON into a string-keyed map of any values.
 */
package app.events.flush;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class AnyMapType
extends TypeToken<Map<String, ? extends Object>> {
}
