/*
 * Interface carrying only constants: a shared companion instance and a default SocketPlatform.
 */
package app.http3;

import app.security.SocketPlatform;

public interface CookieJar {
    public static final ReactionState Companion = ReactionState.instance;
    public static final SocketPlatform noCookies = new SocketPlatform(17);
}
