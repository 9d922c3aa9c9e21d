/*
 * Coroutine dispatcher that forwards each dispatch and each dispatch-needed check to
 * Dispatchers.Default, captured once when the class loads. Scheduling therefore behaves exactly
 * like the default pool, reached through one shared instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The getClass calls reject a null context or runnable with NullPointerException before
        // anything is forwarded.
        coroutineContext.getClass();
        runnable.getClass();
        DefaultDispatcher.defaultDispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        return DefaultDispatcher.defaultDispatcher.isDispatchNeeded(coroutineContext);
    }
}
