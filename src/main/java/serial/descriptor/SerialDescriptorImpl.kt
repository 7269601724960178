/*
 * Implements SerialDescriptor over a snapshot of a SerialDescriptorBuilder. The constructor copies
 * the builder's lists into arrays and builds a name-to-index map, and the element lookups read
 * from these. Equality checks the serial name, the type parameters and each element's serial name
 * and kind. The hash uses the serial name alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serial.descriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.CachedNames
import kotlinx.serialization.internal.toStringImpl

@OptIn(ExperimentalSerializationApi::class)
class SerialDescriptorImpl(override val serialName: String,override val kind:SerialKind, override val elementsCount:Int,typeParameters: List<SerialDescriptor>?,builder: SerialDescriptorBuilder):SerialDescriptor, CachedNames {
    val elementNameSet = HashSet(builder.elementNames)
    val elementNames:Array<String> = builder.elementNames.toTypedArray()
    val elementDescriptors = builder.elementDescriptors.toTypedArray()
    val elementAnnotations:Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    val elementOptionals = builder.elementOptionals.toBooleanArray()
    /**
     * Names are unique because the builder rejects duplicates, so for names [a, b] the map is a→0,
     * b→1.
     */
    val indexByName:Map<String, Int> = builder.elementNames.withIndex().associate { (i,v)->v to i }
    /**
     * A null list becomes an empty array, so equals can always compare arrays.
     */
    val typeParameterDescriptors = typeParameters?.toTypedArray() ?: emptyArray()
    private val hashCodeLazy by lazy {
        this.serialName.hashCode()
    }
    override val serialNames: Set<String> get() = elementNameSet
    override fun getElementName(index: Int): String = elementNames[index]
    /**
     * An unknown name gives -3, the kotlinx.serialization value for an unknown name
     * (CompositeDecoder.UNKNOWN_NAME).
     */
    override fun getElementIndex(name: String): Int = indexByName[name] ?: -3
    override fun getElementAnnotations(index: Int):List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]
    /**
     * These descriptors are never nullable and have no class-level annotations.
     */
    override val isNullable: Boolean get() = false
    override val annotations: List<Annotation> get() = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SerialDescriptorImpl) {
            if (serialName != other.serialName) return false
            // contentEquals compares the parameter descriptors pairwise with their own equals.
            if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
            // this and other contain the same type parameters
            if (elementsCount != other.elementsCount) return false
            // Only each element's serial name and kind are compared. Two descriptors whose element
            // names or annotations differ can still be equal.
            for (index in 0 until elementsCount) {
                if (this.elementDescriptors[index].serialName != other.elementDescriptors[index].serialName
                    || this.elementDescriptors[index].kind != other.elementDescriptors[index].kind)
                    return false
            }
        } else return false
        return true
    }
    /**
     * Equal descriptors share a serialName, so equal objects always have equal hashes.
     */
    override fun hashCode(): Int = hashCodeLazy

    /**
     * toStringImpl is internal to kotlinx.serialization and is reachable through the file-level
     * Suppress.
     */
    override fun toString(): String = toStringImpl()
}
