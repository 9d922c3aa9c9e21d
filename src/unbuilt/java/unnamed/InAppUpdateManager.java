/*
 * Requests app update info for this package through a bound update service. It returns a task that
 * completes later on the binder's handler, or a task that has already failed when no binder
 * exists.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InAppUpdateManager implements UpdateManager {
    public final AppUpdateService service;
    public final UpdateListener listener;
    public final Context context;

    public InAppUpdateManager(AppUpdateService appUpdateService, UpdateListener updateListener, Context context) {
        new Handler(Looper.getMainLooper());
        this.service = appUpdateService;
        this.listener = updateListener;
        this.context = context;
    }

    public final PendingTask requestUpdateInfo2() {
        Context context = this.context;
        String packageName = context.getPackageName();
        AppUpdateService appUpdateService = this.service;
        UpdateBinder updateBinder = appUpdateService.binder;
        // Without a binder, status -9 is logged and returned as a failed task, and no handler work
        // is posted.
        if (updateBinder == null) {
            PlayCoreLogger logger = AppUpdateService.logger;
            Object[] args = {-9};
            // The message is logged only when the ERROR level is enabled for the tag.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                PlayCoreLogger.log(logger.tag, "onError(%d)", args);
            }
            return PendingActions.failedTask(new StatusWithDetailsResult(-9));
        }
        AppUpdateService.logger.info("requestUpdateInfo(%s)", packageName);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The request runnable completes the shared completion source. The binding runnable wraps
        // it and is posted to the binder's handler, so the returned task completes from that
        // thread.
        UpdateRunnable requestRunnable = new UpdateRunnable(appUpdateService, taskCompletionSource, packageName, taskCompletionSource);
        UpdateRunnable bindingRunnable = new UpdateRunnable(updateBinder, taskCompletionSource, taskCompletionSource, requestRunnable, (byte) 2);
        updateBinder.getHandler().post(bindingRunnable);
        return taskCompletionSource.task;
    }
}
