/*
 * A Future that can also run a listener on a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutingFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
