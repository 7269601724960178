/*
 * Disposable effect result whose dispose has nothing to release.
 */
package app.room.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class EmptyDisposable implements DisposableEffectResult {
	@Override
	public final void dispose() {}
}
