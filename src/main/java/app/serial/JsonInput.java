package app.serial;

import codec.DecoderBase;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonInput extends Decoder, DecoderBase {
    /**
     * Exposes the shared coder state that this decoder works with.
     */
    JsonCoder decoderState();

    JsonElement jsonElement();
}
