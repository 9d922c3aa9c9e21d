/*
 * Builds a launch handle from a coroutine body always started in DEFAULT mode; the getClass call
 * throws NullPointerException for a null context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

/**
 * Wraps {@code task} with the given context and {@link CoroutineStart#DEFAULT}.
 */
public abstract class CoroutineLauncher {

    public static LaunchHandle launch(CoroutineContext coroutineContext, Function2 task) {
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        coroutineContext.getClass();
        coroutineStart.getClass();
        return LaunchHandles.create(new CoroutineBody(coroutineContext, coroutineStart, task, (byte) 8));
    }
}
