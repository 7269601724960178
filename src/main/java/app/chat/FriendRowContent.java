/*
 * Restartable wrapper that re-runs one of two composables with the same friend and label. Kind 0
 * calls DmChatComponents.ChatHeader and any other kind calls DmListScreenKt.ConversationAvatar.
 * Each call gets the stored flags with bit 0 added, so the restart recomposes instead of skipping.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import live.dashka.android.feature.friends.Friend;

public final class FriendRowContent implements Function2 {
    public final Friend friend;
    public final String label;
    public final int kind;
    public final int changedFlags;

    /**
     * kind is the last parameter and comes after changedFlags, unlike the field order.
     */
    public FriendRowContent(Friend friend, String label, int changedFlags, int kind) {
        this.kind = kind;
        this.friend = friend;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DmChatComponents.ChatHeader(this.friend, this.label, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DmListScreenKt.ConversationAvatar(this.friend, this.label, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
