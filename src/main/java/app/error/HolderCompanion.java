package app.error;

/**
 * The companion object of Holder (Holder.Companion); nothing calls a member of it.
 */
public final class HolderCompanion {
}
