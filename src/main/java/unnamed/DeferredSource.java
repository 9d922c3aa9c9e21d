/*
 * Exposes a kotlinx.coroutines Deferred to callers through a single getter.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface DeferredSource {
  Deferred getDeferred();
}
