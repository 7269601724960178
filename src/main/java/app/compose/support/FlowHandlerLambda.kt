/*
 * Wraps two suspend handlers selected by kind. Kind 0 sets a captured BooleanRef to true and
 * returns Unit. Any other kind reads the first argument as a CallContext, throws when its
 * attributes hold lookupKey, and otherwise returns null; the second argument goes unused.
 */
package app.compose.support

import attributes.AttributeKeys
import kotlin.jvm.internal.Ref.BooleanRef
import pipeline.CallContext

internal class FlowHandlerLambda(private val kind: Int, private val captured: Any?) {

    suspend operator fun invoke(first: Any?, second: Any?): Unit? =
        when (kind) {
            0 -> {
                // Sets the shared flag.
                (captured as BooleanRef).element = true
                Unit
            }

            else -> {
                val context = first as CallContext
                if (context.attributes.getOrNull(AttributeKeys.lookupKey) != null) {
                    throw ClassCastException()
                }
                null
            }
        }
}
