/*
 * Content whose whole body is supplied at once as a byte array.
 */
package app.content;

abstract public class ByteArrayContent extends Content {
	abstract public byte[] getBytes();
}
