package friends.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final int changed;
    public final Function2 callButtonContent;
    public final Function1 onCancelResult;
    public final ProfileViewModel state;
    public final int classId;

    public ContentLambda(Function1 function1, Function2 composeNodeResult, ProfileViewModel profileViewModel, int i, int i2) {
        this.classId = i2;
        this.onCancelResult = function1;
        this.callButtonContent = composeNodeResult;
        this.state = profileViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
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
                FriendsScreenKt.FriendsScreen(this.onCancelResult, this.callButtonContent, this.state, composer, updateChangedFlags, 0);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onCancelResult, this.callButtonContent, this.state, composer, updateChangedFlags2, 0);
                break;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FriendsScreenKt.FriendsScreen(this.onCancelResult, this.callButtonContent, this.state, composer, updateChangedFlags3, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
