package report

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import live.dashka.android.report.AbuseReportPayload
import result.ApiResult
import result.HttpError
import result.ThrowableError

/**
 * Sends abuse reports from the settings screen. Never throws; every outcome comes back as an
 * ApiResult.
 */
class ReportRepository(
    private val client: HttpClient
) {
    /**
     * POST /api/reports with the report text as the reason, not tied to a room.
     */
    suspend fun submitReport(reason: String): ApiResult<Unit> {
        return try {
            val response = client.post("/api/reports") {
                contentType(ContentType.Application.Json)
                setBody(AbuseReportPayload(reason))
            }
            if (!response.status.isSuccess()) {
                ApiResult.Failure(HttpError(response.status.value, response.bodyAsText()))
            } else {
                ApiResult.Success(Unit)
            }
        } catch (t: Throwable) {
            ApiResult.Failure(ThrowableError(t))
        }
    }
}
