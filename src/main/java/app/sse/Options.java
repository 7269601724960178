/*
 * Mutable holder for two flags, a delay and the current state value.
 */
package app.sse;

public final class Options {

    public boolean enabled;

    public boolean verbose;

    public long delay;

    public OffState currentState;
}
