/*
 * Empty marker interface declaring no methods.
 */
package app.http3;

public interface Tagged {
}
