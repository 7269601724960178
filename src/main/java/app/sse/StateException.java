package app.sse;

public final class StateException extends IllegalStateException {
    public final io.ktor.client.statement.HttpResponse source;
    public final Throwable cause;
    public final String message;

    /**
     * Neither message nor cause goes to super; getCause and getMessage are overridden to return
     * these fields.
     */
    public StateException(io.ktor.client.statement.HttpResponse httpResponse, Throwable th, String str) {
        this.source = httpResponse;
        this.cause = th;
        this.message = str;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
