/*
 * Holds one shared zero-length byte array that can be used wherever an empty result is needed.
 */
package app.sse;

public abstract class EmptyBytes {
  public static final byte[] EMPTY = new byte[0];
}
