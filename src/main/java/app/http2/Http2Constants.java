/*
 * Interface constants: the shared companion singleton and a DEFAULT value built once with argument
 * 3.
 */
package app.http2;

public interface Http2Constants {
  DefaultCompanion Companion = DefaultCompanion.INSTANCE;
  n4.g_2 DEFAULT = new n4.g_2(3);
}
