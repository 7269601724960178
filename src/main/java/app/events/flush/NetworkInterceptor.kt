/*
 * Intercepts each request passed along the chain, in one of two modes fixed by the constructor
 * used. Built from a Session (kind 0), it wraps any request body that has no Content-Encoding
 * header in gzip, and if that fails it logs the error and sends the unchanged request. Built from
 * the other object (kind 1), it sets default framing, Host, Connection, Accept-Encoding and
 * User-Agent headers and forwards the request. It then passes the response headers to zc.f_2.b
 * along with that object. When this interceptor asked for gzip itself, it swaps in a decompressing
 * body and drops the encoding and length headers.
 */
package app.events.flush

import app.analytics.Session
import logging.MessageFormatter

/**
 * kind selects the branch in a, and source is cast to Session in mode 0 and to uc.r_2 in mode 1,
 * so the two always come from the same constructor.
 */
class NetworkInterceptor private constructor(private val kind: Int, private val source: Any) : uc.d0 {

    constructor(cookieJar: k4.g_2) : this(1, cookieJar)
    constructor(session: Session) : this(0, session)

    override fun a(chain: zc.g_2): uc.r0_2 {
        when (kind) {
            0 -> {
                // Gzip-compresses the request body unless it already has an encoding
                var request = chain.e
                val body = request.d
                // Requests with no body, or with a body that is already encoded, pass through
                // untouched, so nothing is compressed twice.
                return if (body != null && request.c.a("Content-Encoding") == null) {
                    try {
                        val builder = request.a()
                        builder.e("Content-Encoding", "gzip")
                        val method = request.b
                        // request is reassigned only at the last step, so a throw anywhere before
                        // it leaves the original request in place.
                        val gzipBody = GzipRequestBody(body)
                        val buffer = ld.l_2()
                        gzipBody.c(buffer)
                        builder.f(method, GzipSink(gzipBody, buffer))
                        request = uc.l0(builder)
                    } catch (e: Throwable) {
                        // After logging, the original uncompressed request still goes down the
                        // chain below.
                        MessageFormatter.logFailure("Failed to gzip the request body: ", e, '.', (source as Session).logger)
                    }
                    chain.b(request)
                } else chain.b(request)
            }
            else -> {
                // Adds the standard request headers and transparently unzips gzip responses
                val cookieJar = (source as uc.r_2)

                val request = chain.e
                val builder = request.a()
                val headers = request.c
                val url = request.a
                val body = request.d
                if (body != null) {
                    val contentType = body.b()
                    if (contentType != null) {
                        builder.e("Content-Type", contentType.a)
                    }
                    val contentLength = body.a()
                    // A known length sets Content-Length and removes Transfer-Encoding; -1 means
                    // unknown and switches to chunked, so the two framing headers never appear
                    // together.
                    if (contentLength != -1L) {
                        builder.e("Content-Length", contentLength.toString())
                        (builder.c as com.sun.jna.i_2).e("Transfer-Encoding")
                    } else {
                        builder.e("Transfer-Encoding", "chunked")
                        (builder.c as com.sun.jna.i_2).e("Content-Length")
                    }
                }
                var transparentGzip = false
                if (headers.a("Host") == null) {
                    builder.e("Host", vc.e_2.i(url, false))
                }
                if (headers.a("Connection") == null) {
                    builder.e("Connection", "Keep-Alive")
                }
                // This interceptor adds gzip only when the caller set neither Accept-Encoding nor
                // Range, and transparentGzip then marks that it must decode the response itself.
                if (headers.a("Accept-Encoding") == null && headers.a("Range") == null) {
                    builder.e("Accept-Encoding", "gzip")
                    transparentGzip = true
                }
                if (headers.a("User-Agent") == null) {
                    builder.e("User-Agent", "okhttp/5.1.0")
                }
                val networkRequest = uc.l0(builder)
                val response = chain.b(networkRequest)
                val responseHeaders = response.s
                zc.f_2.b(cookieJar, networkRequest.a, responseHeaders)
                val responseBuilder = response.b()
                // The response is tied to the request actually sent, with the added headers, not
                // the caller's original.
                responseBuilder.a = networkRequest
                if (transparentGzip) {
                    val contentEncoding = responseHeaders.a("Content-Encoding")
                    // Decoding happens only if the server answered gzip, in any letter case, and
                    // zc.f_2.a accepts the response.
                    if ("gzip".equals(contentEncoding, ignoreCase = true) && zc.f_2.a(response)) {
                        val responseBody = response.t
                        if (responseBody != null) {
                            val gzipSource = ld.x(responseBody.L())
                            // Both headers describe the compressed bytes, so they are removed once
                            // the body is decompressed.
                            val strippedHeaders = responseHeaders.d()
                            strippedHeaders.e("Content-Encoding")
                            strippedHeaders.e("Content-Length")
                            responseBuilder.f = strippedHeaders.c().d()
                            val contentType = responseHeaders.a("Content-Type")
                            // Length -1 marks the decompressed size as unknown, while the original
                            // Content-Type is kept.
                            responseBuilder.g = zc.h_2(contentType, -1L, ld.b_2.c(gzipSource))
                        }
                    }
                }

                return responseBuilder.a()
            }
        }
    }
}
