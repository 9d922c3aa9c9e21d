/*
 * Contract for scroll state: synchronous scrollBy, a suspending scroll block, and a progress flag.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface ScrollableState {
    /**
     * Both directions count as scrollable unless an implementation overrides them.
     */
    default boolean canScrollBackward() {
        return true;
    }

    default boolean canScrollForward() {
        return true;
    }

    boolean isScrollInProgress();

    float scrollBy(float f);

    Object scroll(RefreshSource refreshSource, Function2 function2, Continuation continuation);
}
