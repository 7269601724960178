/*
 * Base continuation for suspension restricted to the empty coroutine context: construction rejects
 * a completion with any other context, and getContext always reports the empty one.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {

	/**
	 * A null completion skips the check.
	 */
	public RestrictedCoroutine(Continuation uCont) {
		super(uCont);

		// Restricted coroutines may only run in the empty context
		if (uCont != null) {
            if (uCont.getContext() != EmptyCoroutineContext.INSTANCE)
				throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
	}

	@Override
	public CoroutineContext getContext() {
		return EmptyCoroutineContext.INSTANCE;
	}
}
