/*
 * Supplies each item of a lazy list as one of three row kinds, chosen by classId: friend rows with
 * an add button, friend rows with accept/decline actions, or lobby room rows. The lazy list calls
 * invoke with its item scope, the index, the composer and change flags. The index picks the
 * element from items, while model and extra carry what the chosen kind needs.
 */
package friends.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.functions.BoxContent;
import app.functions.Function1;
import app.http2.ConnectionTask;
import app.lang.Unit;
import app.theme.AppPalette;

import java.util.List;

import kotlin.jvm.functions.Function0;

import live.dashka.android.feature.friends.Friend;
import live.dashka.android.feature.lobby.LobbyRoom;

import lobby.ui.LobbyScreenKt;

public final class FriendListItems implements BoxContent {
    // 0: friend rows with add button, 1: friend rows with accept/decline, else: lobby rooms
    public final int classId;
    /**
     * Read by index. Elements must be Friend in modes 0 and 1 and LobbyRoom otherwise, or the cast
     * throws ClassCastException. Likewise model is a ProfileViewModel or a Function1, and extra is
     * an AppPalette or a MutableState.
     */
    public final List items;
    public final Object model;
    public final Object extra;

    public FriendListItems(List list, Object obj, Object obj2, int i) {
        this.classId = i;
        this.items = list;
        this.model = obj;
        this.extra = obj2;
    }

    @Override // app.functions.BoxContent
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.classId;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (i) {
            case 0:
                // If the caller left the scope bits (mask 6) empty, the scope is compared here: 4
                // marks it changed, 2 unchanged. The index bits (mask 48) follow the same scheme
                // with 32 and 16.
                int i2 = (intValue2 & 6) == 0 ? intValue2 | (composer.changed(lazyItemScope) ? 4 : 2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Example of a skip: scope unchanged gives 2 and index unchanged gives 16. With
                // the 128 bit set in the incoming flags and bit 0 clear, i2 & 147 equals 146, so
                // the composer may skip this row.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // The index must lie within items, since List.get throws
                    // IndexOutOfBoundsException otherwise.
                    Friend friend = (Friend) this.items.get(intValue);
                    composer.startReplaceGroup(1103212435);
                    // The trailing lambda is remembered under the key FriendActionButton traces
                    // with and is rebuilt with the current friend, view model and palette. It
                    // fills FriendLine's third parameter, and the two other nullable arguments are
                    // passed as null.
                    FriendsScreenKt.FriendLine(friend, null, ComposableLambdaKt.rememberComposableLambda(-993011497, true, new FriendActionButton((ProfileViewModel) this.model, friend, (AppPalette) this.extra), composer, 54), null, composer, 384, 10);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                int i3 = (intValue2 & 6) == 0 ? intValue2 | (composer.changed(lazyItemScope) ? 4 : 2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i3 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    Friend friend2 = (Friend) this.items.get(intValue);
                    composer.startReplaceGroup(2143343705);
                    // This is the same row as mode 0, except that the trailing content is
                    // FriendActionsContent under its own remember key.
                    FriendsScreenKt.FriendLine(friend2, null, ComposableLambdaKt.rememberComposableLambda(-136733504, true, new FriendActionsContent((ProfileViewModel) this.model, friend2, (AppPalette) this.extra), composer, 54), null, composer, 384, 10);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int i4 = (intValue2 & 6) == 0 ? intValue2 | (composer.changed(lazyItemScope) ? 4 : 2) : intValue2;
                if ((intValue2 & 48) == 0) {
                    i4 |= composer.changed(intValue) ? 32 : 16;
                }
                if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, i4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    LobbyRoom lobbyRoom = (LobbyRoom) this.items.get(intValue);
                    composer.startReplaceGroup(340796736);
                    // The open-room task is rebuilt only when the callback or the room differs
                    // from last time, or on first composition when the slot is empty.
                    boolean changed = composer.changed((Function1) this.model) | composer.changed(lobbyRoom);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ConnectionTask(3, (Function1) this.model, lobbyRoom);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The second task depends only on the room and the MutableState in extra. The
                    // two remembered reads take consecutive slots, so their order must stay fixed
                    // or each would read the other's stored task.
                    boolean changed2 = composer.changed(lobbyRoom);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ConnectionTask(4, lobbyRoom, (MutableState) this.extra);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    LobbyScreenKt.roomLine(lobbyRoom, function0, (Function0) rememberedValue2, composer, 0);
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
