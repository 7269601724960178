/*
 * Exception typed as MalformedInputException with input length 0, carrying a given message.
 */
package errors

import java.nio.charset.MalformedInputException

class MessageException(message: String) : MalformedInputException(0) {

    override val message: String = message
}
