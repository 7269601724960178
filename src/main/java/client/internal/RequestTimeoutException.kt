package client.internal

import java.io.IOException
import kotlinx.coroutines.CopyableThrowable

/**
 * A null timeout appears as "unknown" in the message.
 */
public class RequestTimeoutException(url: String, timeout: Long?, cause: Throwable?) :
    IOException("Request timeout has expired [url=$url, request_timeout=${timeout ?: "unknown"} ms]", cause),
    CopyableThrowable<RequestTimeoutException> {

    /** The timed out url. */
    public val url: String = url

    /** The request timeout in milliseconds, or null if unknown. */
    public val timeout: Long? = timeout

    /**
     * Lets kotlinx.coroutines copy the exception across coroutines while keeping url, timeout and
     * cause.
     */
    override fun createCopy(): RequestTimeoutException =
        RequestTimeoutException(url, timeout, cause)
}
