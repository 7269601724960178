/*
 * Final JsonCoder subclass that only forwards its Json and module holder to the superclass.
 */
package app.serial;

public final class JsonEncoder extends JsonCoder {
    public JsonEncoder(Json json, modules.ModuleHolder moduleHolder) {
        super(json, moduleHolder);
    }
}
