/*
 * Suspension frame for FriendsApi.getFriends. When resumed, it keeps the result, sets the sign bit
 * of resultFlags and calls getFriends again with this frame as its only argument.
 */
package friends.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollCContinuation extends ContinuationImpl {
    public int intState;
    public int label;
    public Object result;
    public int resultFlags;
    public final FriendsApi api;

    public PollCContinuation(FriendsApi friendsApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.api = friendsApi;
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        // Unlike its sibling frames, this re-entry passes no value argument, only the frame.
        return this.api.getFriends(this);
    }
}
