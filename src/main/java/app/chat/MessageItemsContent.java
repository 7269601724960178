/*
 * Item content for LazyColumn items blocks over a raw list. Kind 0 draws each DmMessage with
 * DmChatComponents.MessageBubble. Any other kind draws each Friend with FriendsScreenKt.FriendLine
 * and a fixed label string. Both branches derive dirty flags for the scope and index, skip through
 * skipToGroupEnd when allowed, and wrap the item call in a replace group keyed per branch.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import friends.ui.FriendsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import live.dashka.android.feature.dm.DmMessage;
import live.dashka.android.feature.friends.Friend;

public final class MessageItemsContent implements Function4 {
    public final int kind;
    public final List items;

    public MessageItemsContent(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                // Bits 1-2 at zero mean the caller passed no verdict on the scope, so
                // composer.changed fills in 4 (changed) or 2 (same).
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index verdict goes in bits 4-5: 32 means changed and 16 means the same.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when dirty masked by 0x93 equals 146 (2 + 16 + 128) and
                // bit 0 is clear. If only the index changed, for example dirty 162, the mask gives
                // 130 and the body runs.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    DmMessage message = (DmMessage) items.get(index);
                    // The group keys differ between the two branches, so the composer treats a
                    // message row and a friend row as separate groups.
                    composer.startReplaceGroup(648655916);
                    DmChatComponents.MessageBubble(message, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    Friend friend = (Friend) items.get(index);
                    composer.startReplaceGroup(-1009295691);
                    // The label is a constant string literal, the same for every friend row.
                    FriendsScreenKt.FriendLine(friend, "\u041e\u0422\u041f\u0420\u0410\u0412\u041b\u0415\u041d\u041e", null, null, composer, 48, 12);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
