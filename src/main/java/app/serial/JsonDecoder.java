/*
 * Final JsonCoder subclass that only forwards its Json and module holder to the superclass.
 */
package app.serial;

public final class JsonDecoder extends JsonCoder {
    public JsonDecoder(Json json, modules.ModuleHolder moduleHolder) {
        super(json, moduleHolder);
    }
}
