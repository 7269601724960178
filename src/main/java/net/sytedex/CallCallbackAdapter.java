/*
 * Bridges an OkHttp callback and a cancel listener to one suspended coroutine. A response resumes
 * it with the Response, and a network failure or a cancellation resumes it with a failure.
 */
package net.sytedex;

import app.cancel.CancelListener;
import kotlin.ResultKt;

import java.io.IOException;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallCallbackAdapter implements Callback, CancelListener {
    public final CancellableContinuation continuation;

    public CallCallbackAdapter(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCancel(Exception cause) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // The isActive check keeps a late cancellation from resuming a continuation that has
        // already completed.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(ResultKt.createFailure(cause));
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // If the coroutine is cancelled before this lands, ErrorLogger receives the undelivered
        // Response and closes it.
        this.continuation.resume(response, ErrorLogger.INSTANCE);
    }
}
