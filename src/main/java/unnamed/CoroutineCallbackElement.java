/*
 * A coroutine context element that registers under MonotonicFrameClock.Key, so it takes the
 * frame-clock slot of a context; invoke takes a callback and a continuation.
 */
package unnamed;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CoroutineCallbackElement extends CoroutineContext.Element {
    @Override
    default kotlin.coroutines.CoroutineContext.Key getKey() {
        return MonotonicFrameClock.Key;
    }

    Object invoke(Function1 func, Continuation continuation);
}
