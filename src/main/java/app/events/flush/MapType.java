package app.events.flush;

import java.util.Map;

import typetokens.TypeTokenBase;

/**
 * Type token keeping the Map<String, Object> argument for deserialization.
 */
public final class MapType
extends TypeTokenBase<Map<String, Object>> {
}
