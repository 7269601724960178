/*
 * Item content for LazyColumn items blocks. invoke receives the item scope, index, composer and
 * changed flags, then looks up and draws the element at that index. Kind 0 draws a
 * ConversationItem with DmListScreenKt.ConversationLine, using an action built from the Function1
 * in state. Any other kind draws a ChatMessage with RoomComponents.ChatBubble, using an action
 * bound to the MutableState in state. In both branches the action is remembered inside a replace
 * group.
 */
package app.chat;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.actions.ItemAction;
import app.room.ui.ChatMessage;
import app.room.ui.RoomComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemsContent implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Holds the Function1 click handler for kind 0 and a MutableState for other kinds, and is cast
     * at each use.
     */
    public final Object state;

    public ListItemsContent(List list, Object state, int kind) {
        this.kind = kind;
        this.items = list;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) object;
                int index = ((Number) object2).intValue();
                Composer composer = (Composer) object3;
                int changed = ((Number) object4).intValue();
                Function1 onClick = (Function1) this.state;
                int dirty;
                // If the caller has left bits 1-2 at zero (no verdict on the scope), the composer
                // is asked and records 4 if the scope changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index verdict goes in bits 4-5 the same way: 32 if changed, 16 if not.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only when that mask
                // equals 146, which is 2 + 16 + 128. Example: dirty 146 with bit 0 clear skips.
                // Dirty 18, from changed 0 with no change reported, runs the body.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // items is a raw List, so an element of another type fails here with a
                    // ClassCastException.
                    ConversationItem item = (ConversationItem) items.get(index);
                    composer.startReplaceGroup(1836418329);
                    // The single | makes both changed checks run on every pass, so the composer's
                    // slot reads stay in step.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt on first composition (empty slot) or when onClick or
                    // the item instance changed. Otherwise the stored ItemAction is reused and
                    // keeps its identity for ConversationLine.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ItemAction(1, onClick, item);
                        composer.updateRememberedValue(remembered);
                    }
                    DmListScreenKt.ConversationLine(item, (Function0) remembered, composer, 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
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
                    ChatMessage chatMessage = (ChatMessage) items.get(index);
                    composer.startReplaceGroup(1464718435);
                    // Only the message is compared here. The MutableState taken from state is
                    // captured when the action is rebuilt.
                    boolean changed2 = composer.changed(chatMessage);
                    Object remembered = composer.rememberedValue();
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ItemAction(5, chatMessage, (MutableState) this.state);
                        composer.updateRememberedValue(remembered);
                    }
                    RoomComponents.ChatBubble(chatMessage, (Function0) remembered, composer, 0);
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
