package app.http3;

import logging.LoggerImpl;

public interface Logging {
    public static final LoggingCompanion Companion = LoggingCompanion.instance;
    public static final LoggerImpl defaultLogger = new LoggerImpl(17);
    /**
     * Static fields initialize top to bottom, so this runs after defaultLogger exists.
     */
    public static final boolean begin = computeBegin();

    static boolean computeBegin() {
        // Reading the companion forces CookieJar to be initialized first.
        ReactionState companion = CookieJar.Companion;
        return true;
    }
}
