package app.analytics;

/**
 * The companion object of {@link SharedDefaults}, reached as {@code SharedDefaults.Companion}.
 */
public final class PostHogInitializer {
    public PostHogInitializer() {
    }
}
