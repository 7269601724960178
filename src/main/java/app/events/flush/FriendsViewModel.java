package app.events.flush;

/**
 * The companion object of {@link Storage}, reached as {@code Storage.Companion}.
 */
public final class FriendsViewModel {
    public static final FriendsViewModel INSTANCE = new FriendsViewModel();

    private FriendsViewModel() {
    }
}
