/*
 * Holds one shared coroutine context, read from the default context provider once, when the class
 * is initialised.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextHolder {
    public static final CoroutineContext context = (CoroutineContext) ContextProviders.defaultContext.getValue();
}
