/*
 * Error result holding a message, printed as Error(message=...).
 */
package push.notify

data class ErrorResult(val message: String) :
    ApiResultError {
    override fun toString(): String = "Error(message=$message)"
}
