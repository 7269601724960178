/*
 * Collects element names, descriptors, annotations and optional flags in parallel lists, which
 * SerialDescriptorImpl copies. Index i in every list refers to the same element.
 */
package serial.descriptor

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
class SerialDescriptorBuilder(val serialName: String) {
    val elementNames: ArrayList<String> = ArrayList()
    val elementNameSet: HashSet<String> = HashSet()
    val elementDescriptors = ArrayList<SerialDescriptor>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionals = ArrayList<Boolean>()
    fun addElement(name: String, descriptor: SerialDescriptor) {
        // A duplicate name fails with IllegalArgumentException before any list changes, so the
        // lists stay the same length.
        require(elementNameSet.add(name)) { "Element with name '$name' is already registered in $serialName" }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(emptyList())
        elementOptionals.add(false)
    }
}
