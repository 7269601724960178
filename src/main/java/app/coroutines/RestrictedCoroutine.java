package app.coroutines;

import coroutine.Continuation;
import coroutine.CoroutineContext;
import coroutine.EmptyContext;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {

	/**
	 * A null uCont skips the check, so only a non-null continuation is validated.
	 */
	public RestrictedCoroutine(Continuation uCont) {
		super(uCont);

		// Restricted coroutines may only run in the empty context
		if (uCont != null) {
            if (uCont.getContext() != EmptyContext.INSTANCE)
				throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
	}

	@Override
	public CoroutineContext getContext() {
		// Context is fixed to EmptyContext.
		return EmptyContext.INSTANCE;
	}
}
