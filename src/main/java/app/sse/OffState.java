/*
 * A value that prints as "Off". Every OffState is equal to every other and they share one fixed
 * hash code, so separately constructed instances behave as the same value.
 */
package app.sse;

public final class OffState {
    public static final OffState INSTANCE = new OffState();

    public OffState() {
    }

    @Override
    public final int hashCode() {
        return 1036646776;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OffState)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "Off";
    }
}
