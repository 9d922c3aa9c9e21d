/*
 * Abstract base for coroutine scopes; subclasses supply the coroutine context.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseCoroutineScope implements CoroutineScope {}
