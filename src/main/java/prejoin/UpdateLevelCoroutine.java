/*
 * Suspend lambda that takes a float level and writes it into the view model's PreJoinState,
 * copying the display name and both mute flags unchanged.
 */
package prejoin;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

public final class UpdateLevelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public float level;
    public final PreJoinViewModel viewModel;

    public UpdateLevelCoroutine(PreJoinViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateLevelCoroutine coroutine = new UpdateLevelCoroutine(this.viewModel, completion);
        // Each invocation gets a fresh instance that holds its own level, so concurrent calls do
        // not share state.
        coroutine.level = ((Number) value).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        float level = ((Number) value).floatValue();
        // invoke builds a fresh coroutine and runs its body directly; the body never suspends, so
        // Unit is returned.
        UpdateLevelCoroutine coroutine = (UpdateLevelCoroutine)create(level, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        float level = this.level;
        // If the resume value is a failed Result, its exception is rethrown before any state is
        // touched.
        ResultKt.throwOnFailure(value);

        MutableStateFlow state = this.viewModel.getState();
        PreJoinState current = (PreJoinState) state.getValue();
        PreJoinState updated = current.copy(current.getDisplayName(), current.getAudioMuted(), current.getVideoMuted(), level);
        // MutableStateFlow compares values with equals, so collectors see a new value only when
        // the copy differs from the current state.
        state.setValue(updated);
        return Unit.INSTANCE;
    }


}
