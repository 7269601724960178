/*
 * Suspension frame for SseSupport.handleResponse that keeps the session and stream across
 * suspensions. On resuming it records the result, sets label's sign bit and re-enters
 * handleResponse.
 */
package app.sse;

import h9.i0;

public final class ResponseContinuation extends ka.c_2 {
    public i0 session;
    public h9.g_2 stream;
    public Object result;
    public int label;

    public ResponseContinuation(ia.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SseSupport.handleResponse(null, this);
    }
}
