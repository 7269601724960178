/*
 * Encoder contract combining kotlinx Encoder and CompositeEncoder, adding access to the Json
 * instance and direct writing of a JsonElement.
 */
package app.serial;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonOutput extends Encoder, CompositeEncoder {
    Json encoderState();
    void writeJsonElement(JsonElement jsonElement);
}
