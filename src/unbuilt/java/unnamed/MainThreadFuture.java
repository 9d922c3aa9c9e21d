/*
 * An observable value whose postResult may be called from any thread; it hands delivery to the
 * main thread through a shared handler.
 */
package unnamed;

import android.os.Looper;

public class MainThreadFuture extends ObservableValue {
    public final void postResult(Object obj) {
        boolean shouldPost;
        synchronized (this.dataLock) {
            // Only a call that finds no pending value posts the task; while a value is pending,
            // later calls just overwrite pendingData, so the task delivers the newest value.
            shouldPost = this.pendingData == ObservableValue.NOT_SET;
            this.pendingData = obj;
        }
        if (!shouldPost) {
            return;
        }
        SharedStore store = SharedStore.getInstance();
        PostValueTask task = this.postValueTask;
        CacheStore executor = store.cache;
        // The main-thread handler is created lazily on first use.
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = CacheStore.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(task);
    }

    public MainThreadFuture() {
    }

    public MainThreadFuture(Object obj) {
        super(obj);
    }
}
