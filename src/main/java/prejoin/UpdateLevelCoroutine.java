package prejoin;

import ea.Unit;

import flow.o1_2;

import ia.Continuation;

import ja.CoroutineSingletons;

import results.Coroutines;

/**
 * Handles each level value by storing a copy of the current PreJoinState with only level replaced.
 */
public final class UpdateLevelCoroutine extends ka.i_2 implements ta.d_2 {
    public float level;
    public final PreJoinViewModel session;

    public UpdateLevelCoroutine(PreJoinViewModel session, Continuation $completion) {
        super(2, $completion);
        this.session = session;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateLevelCoroutine coroutine = new UpdateLevelCoroutine(this.session, completion);
        coroutine.level = ((Number) value).floatValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        float level = ((Number) value).floatValue();
        // Each call gets a fresh instance carrying its own level, so overlapping calls share no
        // state.
        UpdateLevelCoroutine coroutine = (UpdateLevelCoroutine)create(level, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        float level = this.level;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(value);

        o1_2 state = this.session.state;
        // Mask 7 (bits 1, 2 and 4) keeps the first three fields from the current state, so only
        // level changes.
        PreJoinState updated = PreJoinState.copy((PreJoinState)state.getValue(), null, false, false, level, 7);
        state.f(null, updated);
        return Unit.INSTANCE;
    }


}
