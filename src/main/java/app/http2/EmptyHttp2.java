/*
 * An empty final class with no members, state or behaviour of its own.
 */
package app.http2;

public final class EmptyHttp2 {
}
