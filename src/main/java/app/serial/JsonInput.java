/*
 * Decoder contract combining kotlinx Decoder and CompositeDecoder, adding access to the Json
 * instance and the current JsonElement.
 */
package app.serial;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public interface JsonInput extends Decoder, CompositeDecoder {
    Json decoderState();

    JsonElement jsonElement();
}
