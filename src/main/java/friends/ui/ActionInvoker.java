/*
 * A no-argument callback that asks the held ProfileViewModel to refresh and returns Unit, so it
 * can be passed wherever a Kotlin Function0 is expected.
 */
package friends.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int classId;
    public final ProfileViewModel viewModel;

    public ActionInvoker(ProfileViewModel profileViewModel, int i) {
        this.classId = i;
        this.viewModel = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every classId value, 0 or any other, ends in the same refresh call.
        switch (this.classId) {
            case 0:
                this.viewModel.refresh();
                break;
            default:
                this.viewModel.refresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
