/*
 * Abstract holder of two shared statics, an initializer companion and a lock object.
 */
package app.analytics;

public abstract class SharedDefaults {
    public static final PostHogInitializer Companion = new PostHogInitializer();
    public static final Object lock = new Object();
}
