/*
 * Exposes one shared companion instance as a static constant.
 */
package app.error;

public final class Holder {

  public static final HolderCompanion Companion = new HolderCompanion();
}
