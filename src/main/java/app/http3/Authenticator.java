/*
 * Interface carrying only constants: a shared companion instance and a default FontRequest.
 */
package app.http3;

import common.FontRequest;

public interface Authenticator {
    public static final ChatIconHolder Companion = ChatIconHolder.instance;
    public static final FontRequest noAuthenticator = new FontRequest(17);
}
