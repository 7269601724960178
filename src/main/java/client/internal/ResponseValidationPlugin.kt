/*
 * Holds only shared constants: a Unit-valued attribute key and a logger named for default response
 * validation.
 */
package client.internal

import io.ktor.util.AttributeKey
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal abstract class ResponseValidationPlugin {
   companion object {
      val validateMarkKey: AttributeKey<Unit> = AttributeKey("ValidateMark")

      val logger: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.DefaultResponseValidation")
   }
}
