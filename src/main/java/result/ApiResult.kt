package result

/**
 * The outcome of a backend call: [Success] with its value or [Failure] with an [ApiError].
 * Repositories return it instead of throwing. Callers that name the cases through the parent
 * (`ApiResult.Success(...)`, `ApiResult.Error(...)`) go through the companion.
 */
sealed class ApiResult<out T> {
    companion object {
        fun <T> Success(value: T): ApiResult<T> = result.Success(value)
        fun Error(error: ApiError): ApiResult<Nothing> = result.Failure(error)
        fun Failure(error: ApiError): ApiResult<Nothing> = result.Failure(error)
        fun HttpError(code: Int, body: String?): ApiError = result.HttpError(code, body)
        fun ThrowableError(throwable: Throwable): ApiError = result.ThrowableError(throwable)
        fun EmptyResponseError(throwable: Throwable): ApiError = result.EmptyResponseError(throwable)
    }
}

data class Success<out T>(val value: T) : ApiResult<T>() {
    val data: T get() = value
}

data class Failure(val error: ApiError) : ApiResult<Nothing>() {
    val message: String? get() = error.message
}

/** Why a call failed. */
sealed class ApiError {
    abstract val message: String?
}

/** A non-2xx reply: its status code and body text. */
data class HttpError(val code: Int, val body: String?) : ApiError() {
    val status: Int get() = code
    override val message: String? get() = body
}

/** The call threw (network, decoding). */
data class ThrowableError(val throwable: Throwable) : ApiError() {
    override val message: String? get() = throwable.message
}

/** A 2xx reply without the expected payload. */
data class EmptyResponseError(val throwable: Throwable) : ApiError() {
    override val message: String? get() = throwable.message
}

/** No session. */
data object NotSignedIn : ApiError() {
    override val message: String? get() = null
}
