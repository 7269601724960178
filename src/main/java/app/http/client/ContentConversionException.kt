package app.http.client

import conversion.ConvertException

/**
 * Extends ConvertException, so handlers for that type also catch it.
 */
class ContentConversionException(message: String, cause: Throwable?) :
    ConvertException(message, cause)
