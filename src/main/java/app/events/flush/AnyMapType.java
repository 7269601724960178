package app.events.flush;

import java.util.Map;

import typetokens.TypeTokenBase;

/**
 * Type token keeping Map<String, ? extends Object> for deserialization at runtime.
 */
public final class AnyMapType
extends TypeTokenBase<Map<String, ? extends Object>> {
}
