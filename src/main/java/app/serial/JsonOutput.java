package app.serial;

import codec.EncoderBase;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

/**
 * Encoder counterpart of JsonInput, adding a direct element write.
 */
public interface JsonOutput extends Encoder, EncoderBase {
    JsonCoder encoderState();
    void writeJsonElement(JsonElement jsonElement);
}
