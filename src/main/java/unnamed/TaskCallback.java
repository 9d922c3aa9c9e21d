/*
 * Callback that receives a finished Task and can be cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    void onTaskComplete(Task task);

    void cancel();
}
