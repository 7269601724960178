/*
 * Continuation for FriendMessagesApi.fetchConversations. On resume it records the result and calls
 * back into fetchConversations, passing itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromSuspendFirst extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int continuationFlags;
    public final FriendMessagesApi owner;

    public ResumeFromSuspendFirst(FriendMessagesApi dmApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dmApi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells fetchConversations that this is a resumed frame, not a fresh call.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.fetchConversations(this);
    }
}
