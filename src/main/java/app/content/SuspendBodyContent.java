/*
 * Content whose body is produced by running a suspend block against a channel; it reports a null
 * length and null properties, and returns the body it was built with.
 */
package app.content;

import app.coroutines.SuspendFunction3;
import app.navigation.friends.SuspendFunction;
import http.Cursor2;
import http.Properties;
import intrinsics.CoroutineSingletons;
import io.ktor.utils.io.h0;
import lang.Unit;

public final class SuspendBodyContent extends Content {

	public final SuspendFunction block;
	public final Cursor2 body;

	public SuspendBodyContent(SuspendFunction block, Cursor2 body) {
		this.block = block;
		this.body = body;
	}

	@Override
	public final Long getLength() {
		return null;
	}

	@Override
	public final Cursor2 getBody() {
		return body;
	}

	@Override
	public final Properties getProperties() {
		return null;
	}

	/**
	 * The COROUTINE_SUSPENDED marker is passed straight back so the caller suspends; any other
	 * result from the block is dropped and Unit is returned.
	 */
	public final Object runSuspend(h0 channel, SuspendFunction3 continuation) {
		Object result = block.invoke(channel, continuation);
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
		return Unit.INSTANCE;
	}
}
