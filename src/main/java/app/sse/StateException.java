/*
 * IllegalStateException that carries the HTTP response it concerns. The superclass constructor
 * gets no arguments, so the stored cause and message are reported through the overridden getters.
 */
package app.sse;

public final class StateException extends IllegalStateException {
    public final io.ktor.client.statement.HttpResponse source;
    public final Throwable cause;
    public final String message;

    public StateException(io.ktor.client.statement.HttpResponse source, Throwable cause, String message) {
        this.source = source;
        this.cause = cause;
        this.message = message;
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
