package app.http.client

import io.ktor.serialization.ContentConvertException as ConvertException

/**
 * Extends ConvertException, so handlers for that type also catch it.
 */
class ContentConversionException(message: String, cause: Throwable?) :
    ConvertException(message, cause)
