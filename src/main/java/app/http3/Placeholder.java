/*
 * Empty final class with no fields or methods, holding no state.
 */
package app.http3;

public final class Placeholder {
}
