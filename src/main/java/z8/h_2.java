/*
 * Declares a callback that takes one String, and exposes g_2.a as its Companion constant.
 */
package z8;

public interface h_2 {
    g_2 Companion = g_2.a;

    void b(String line);
}
