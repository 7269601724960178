/*
 * Wraps a block that configures an HttpRequestBuilder, with an attribute key typed to the holder.
 */
package client.internal

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey

internal class DefaultRequestHolder(
    val handler: HttpRequestBuilder.() -> Unit
) {
    companion object {
        val pluginKey: AttributeKey<DefaultRequestHolder> =
                AttributeKey("DefaultRequest")
    }
}
