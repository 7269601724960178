/*
 * Suspension frame for FriendsApi.searchFriends. A resume stores the result in result, sets the
 * sign bit of resultFlags and calls searchFriends back with this frame.
 */
package friends.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollDContinuation extends ContinuationImpl {
    public int intState;
    public int label;
    public Object result;
    public int resultFlags;
    public final FriendsApi api;

    public PollDContinuation(FriendsApi friendsApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = friendsApi;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the other bits of resultFlags stay as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.api.searchFriends(null, this);
    }
}
