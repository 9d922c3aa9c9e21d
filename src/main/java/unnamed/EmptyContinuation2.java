/*
 * Continuation with an empty coroutine context that accepts any resume result and does nothing
 * with it, so it can serve as a completion nobody reads.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation2 implements Continuation {

  public final EmptyCoroutineContext context;

  public EmptyContinuation2() {
    super();
    this.context = EmptyCoroutineContext.INSTANCE;
  }

  @Override
  public final CoroutineContext getContext() {
    return this.context;
  }

  @Override
  public final void resumeWith(Object result) {
    // Both successful results and failures are dropped.
    return;
  }
}
