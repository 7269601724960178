/*
 * One-argument callback whose behaviour is chosen by kind, with target cast to a different type
 * for each kind.
 */
package app.room.ui;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class CompletionHandler implements Function1 {
	public final Object target;
	public final int kind;

	public CompletionHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object value) {
		switch (kind) {
			// Kind 0 indexes target as a list by value's int, throws IndexOutOfBoundsException
			// when out of range, and returns null, not Unit.
			case 0: {
				((ArrayList) target).get(((Number) value).intValue());
				return null;
			}
			case 1: {
				((DisposableHandle) target).dispose();
				break;
			}
			// Any kind other than 0 or 1 reads value as a nullable Throwable and cancels the
			// target Job with its message only when it is non-null.
			default: {
				Throwable throwable = (Throwable) value;
				if (throwable != null) {
					((Job) target).cancel(new CancellationException(throwable.getMessage()));
				}
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
