/*
 * Serializes UShortArray on top of the primitive-array serializer base. Each element is written
 * and read as a Short in its inline element slot. While decoding, elements are collected into a
 * UShortArrayBuilder, and writeContent emits the first size elements.
 */
package lordator

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/** Default serializer for [UShortArray] */
public object UShortArraySerializer : PrimitiveArraySerializer<UShort, UShortArray, UShortArrayBuilder>(UShort.serializer()) {
    override fun UShortArray.collectionSize(): Int = size

    override fun CompositeDecoder.readElement(index: Int, builder: UShortArrayBuilder) {
        // toShort keeps the bits, so 65535u travels as -1 and toUShort turns it back into 65535u.
        builder.append(decodeInlineElement(descriptor, index).decodeShort().toUShort())
    }

    override fun UShortArray.toBuilder(): UShortArrayBuilder = UShortArrayBuilder(this)

    override fun empty(): UShortArray = UShortArray(0)

    override fun CompositeEncoder.writeContent(
        content: UShortArray, size: Int
    ) {
            repeat(size) {
                encodeInlineElement(descriptor, it).encodeShort(content[it].toShort())
            }

    }
}
