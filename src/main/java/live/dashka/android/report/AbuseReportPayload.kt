/*
 * Serializable report body whose reason is always required.
 */
package live.dashka.android.report

import kotlinx.serialization.Serializable

/** `roomId` может быть null. */
@Serializable
data class AbuseReportPayload(
    val roomId: String?,
    val reason: String,
) {
    /**
     * Reason-only shortcut that passes an explicit null roomId to the primary constructor.
     */
    constructor(reason: String) : this(roomId = null, reason = reason)
}
