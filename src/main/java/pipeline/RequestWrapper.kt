package pipeline

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

/**
 * The pipeline context of a request being sent: its subject is the body and its context the
 * request builder (Ktor's [PipelineContext] of the request pipeline).
 */
typealias RequestWrapper = PipelineContext<Any, HttpRequestBuilder>
