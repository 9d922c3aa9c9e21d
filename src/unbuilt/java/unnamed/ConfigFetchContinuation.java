/*
 * Runs once the installation-ID and auth-token tasks have settled. A failure of either becomes a
 * failed task; otherwise the ID, token, fetch time and attributes go to the client's fetch. A
 * result with a nonzero code is returned as a completed task. A zero code first passes its source
 * through the client's fetch cache, and the follow-up runs on the client's executor.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchContinuation implements TaskResultHandler {
    public final ConfigFetcher client;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap attributes;

    public ConfigFetchContinuation(ConfigFetcher configFetcher, CompletableTask installationIdTask, CompletableTask authTokenTask, Date date, HashMap hashMap) {
        this.client = configFetcher;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = date;
        this.attributes = hashMap;
    }

    @Override
    public final Object handleResult(Task task) {
        // The task passed in is not read, and only the two captured tasks decide the outcome.
        Task task2;
        // The ID task is checked first, so when both fail only its exception is reported. A task
        // that has not finished also counts as unsuccessful here.
        if (!this.installationIdTask.isSuccessful()) {
            InstallationsFetchException exception = new InstallationsFetchException("Firebase Installations failed to get installation ID for fetch.", this.installationIdTask.getException());
            return OfferUiUtils.failedTask(exception);
        } else if (!this.authTokenTask.isSuccessful()) {
            InstallationsFetchException exception2 = new InstallationsFetchException("Firebase Installations failed to get installation auth token for fetch.", this.authTokenTask.getException());
            return OfferUiUtils.failedTask(exception2);
        } else {
            try {
                RowSlot slot = this.client.fetch((String) this.installationIdTask.getResult(), ((AuthToken) this.authTokenTask.getResult()).token, this.fetchTime, this.attributes);
                if (slot.code != 0) {
                    return OfferUiUtils.completedTask(slot);
                } else {
                    TaskCache taskCache = (TaskCache) this.client.fetchCache;
                    task2 = taskCache.fetchAndCache(slot.source).onSuccessTask((Executor) this.client.executor, new TaskCallback(slot, (byte) 15));
                }
                return task2;
            } catch (FetchException exception3) {
                return OfferUiUtils.failedTask(exception3);
            }
        }
    }
}
