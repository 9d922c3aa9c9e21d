/*
 * A Future that also takes a listener Runnable together with the Executor to run it on.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
   void execute(Runnable listener, Executor executor);
}
