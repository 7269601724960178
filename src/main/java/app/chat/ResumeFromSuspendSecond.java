/*
 * Continuation for FriendMessagesApi.markConversationRead. On resume it records the result and
 * calls back into that method with a null first argument.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromSuspendSecond extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int continuationFlags;
    public final FriendMessagesApi owner;

    public ResumeFromSuspendSecond(FriendMessagesApi dmApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dmApi;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit tells markConversationRead that this is a resumed frame, not a fresh call.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.markConversationRead(null, this);
    }
}
