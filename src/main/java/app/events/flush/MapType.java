/*
 * Gson type token for reading JSON into a Map<String, Object>.
 */
package app.events.flush;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class MapType
extends TypeToken<Map<String, Object>> {
}
