/*
 * Extends c0_2 with two accessors: readBytes returns a byte array, and getStream returns an hb.f_2
 * value.
 */
package app.sse;

import eb.c0_2;

public interface BinaryBody extends c0_2 {

    byte[] readBytes();

    hb.f_2 getStream();
}
