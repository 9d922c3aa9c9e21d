/*
 * Callback that turns a completed Play services Task into a result and may throw.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskResultHandler {
    Object handleResult(Task result) throws Exception;
}
