/*
 * Coroutine scope that reuses the body's coroutine context and keeps the given scope value as
 * channel; the result of the getStream call is discarded.
 */
package app.sse;

import eb.c0_2;

public final class ScopeHolder implements c0_2 {
  public final ta.d_2 channel;
  public final ia.h_2 coroutineContext;

  public ScopeHolder(final BinaryBody utf8, final ta.d_2 scope) {
    utf8.getStream();
    this.channel = scope;
    this.coroutineContext = utf8.getCoroutineContext();
  }

  @Override
  public final ia.h_2 getCoroutineContext() {
    return this.coroutineContext;
  }
}
