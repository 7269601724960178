/*
 * A two-argument function object whose behaviour is chosen by index. Most indices run fixed
 * composable content and treat the arguments as the Composer and the change flags. Indices 2 and 3
 * treat them as a class and its type arguments and build a serializer. The file-level suppressions
 * let it reach non-public serialization helpers and make unchecked casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.room.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.navigation.AppNavHost
import app.theme.AppTheme
import di.ComposableSingletons
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * The index is fixed at construction, and any value outside 0 to 6 falls through to the themed app
 * content, so 7 and -1 both render AppTheme.
 */
class RoomComposableLambda(val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> composeContent(first, second) { Icon(Icons.Outlined.Close, "закрыть") }
            1 -> composeContent(first, second) { Icon(Icons.Outlined.Close, "отмена") }
            2 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // Serializers are looked up for every type argument in an empty module, and the !!
                // turns a null result into an exception.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // The lambda reads types[0], so it throws on an empty list if it is ever invoked;
                // the whole expression is null when no serializer is found.
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
            }

            3 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // Same as index 2, but the serializer is wrapped to accept null, and a missing
                // serializer stays null through the safe call.
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }?.nullable
            }

            4 -> composeContent(first, second) { Text("имя") }
            5 -> composeContent(first, second) { Text("Иван…") }
            6 -> composeContent(first, second) { AppNavHost() }
            else -> composeContent(first, second) {
                // The shared content lambda is cast without a check to a composable and rendered
                // inside AppTheme with false as its first argument.
                AppTheme(false, ComposableSingletons.contentLambda as @Composable () -> Unit)
            }
        }
    }
}

/** Runs composable content with the composer and change flags handed to this lambda. */
private fun composeContent(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit =
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
