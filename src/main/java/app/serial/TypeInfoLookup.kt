package app.serial

import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

/** The type of the elements of a collection type (its first type argument), as Ktor's type info. */
fun elementTypeInfo(typeInfo: TypeInfo): TypeInfo {
    val elementType = typeInfo.kotlinType!!.arguments[0].type!!
    return TypeInfo(elementType.classifier as KClass<*>, elementType)
}

/** The serializer [module] gives for [typeInfo] (Ktor's lookup). */
fun serializerFor(module: SerializersModule, typeInfo: TypeInfo): KSerializer<*> =
    module.serializerForTypeInfo(typeInfo)
