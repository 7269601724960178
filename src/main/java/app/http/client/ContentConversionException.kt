package app.http.client

import io.ktor.serialization.ContentConvertException

/**
 * Extends ContentConvertException, so handlers for that type also catch it.
 */
class ContentConversionException(message: String, cause: Throwable?) :
    ContentConvertException(message, cause)
