/*
 * Abstract base that adds nothing beyond declaring the CoroutineScope interface.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeHost implements CoroutineScope {
}
