package friends.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.ComposeNodeResult;
import app.functions.Function1;
import app.lang.Unit;

public final class ContentLambda implements ComposeNodeResult {
    public final int changed;
    public final ComposeNodeResult callButtonContent;
    public final Function1 onCancelResult;
    public final ProfileViewModel state;
    public final int classId;

    public ContentLambda(Function1 function1, ComposeNodeResult composeNodeResult, ProfileViewModel profileViewModel, int i, int i2) {
        this.classId = i2;
        this.onCancelResult = function1;
        this.callButtonContent = composeNodeResult;
        this.state = profileViewModel;
        this.changed = i;
    }

    @Override // app.functions.ComposeNodeResult
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // All three branches make the same call, so every classId value renders FriendsScreen
        // identically.
        switch (i) {
            case 0:
                // OR-ing in bit 1 forces the restarted scope to recompose rather than skip,
                // whatever the captured flags say.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onCancelResult, this.callButtonContent, this.state, composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onCancelResult, this.callButtonContent, this.state, composer, updateChangedFlags2);
                break;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onCancelResult, this.callButtonContent, this.state, composer, updateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
