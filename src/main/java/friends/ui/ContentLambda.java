/*
 * A restart lambda that calls FriendsScreen again with the same chat callback, call callback and
 * view model when its composition scope recomposes. The flags captured from the first call are
 * re-marked on each run, so the restarted call is not treated as unchanged and skipped.
 */
package friends.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    /**
     * Change flags from the first FriendsScreen call, reused on every restart.
     */
    public final int changed;
    public final Function2 onStartCall;
    public final Function1 onOpenChat;
    public final ProfileViewModel viewModel;
    public final int classId;

    public ContentLambda(Function1 onOpenChat, Function2 onStartCall, ProfileViewModel viewModel, int changed, int classId) {
        this.classId = classId;
        this.onOpenChat = onOpenChat;
        this.onStartCall = onStartCall;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // All three classId branches make the identical call, so the id does not change behaviour.
        switch (i) {
            case 0:
                // OR-ing in 1 sets the force bit before updateChangedFlags. For example, a
                // captured 6 goes in as 7, so FriendsScreen runs its body. The trailing 0 means no
                // default arguments are taken.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onOpenChat, this.onStartCall, this.viewModel, composer, updateChangedFlags, 0);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onOpenChat, this.onStartCall, this.viewModel, composer, updateChangedFlags2, 0);
                break;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onOpenChat, this.onStartCall, this.viewModel, composer, updateChangedFlags3, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
