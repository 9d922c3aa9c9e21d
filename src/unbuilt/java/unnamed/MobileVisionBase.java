/*
 * Base for detector wrappers that holds a BarcodeDetectorImpl client, its executor and a cancel
 * token. The constructor counts one pending task on the client and queues a call with no result on
 * the executor, with CryptoServices.kindNine attached as the failure listener. close is also tied
 * to the lifecycle destroy event. Its body runs only for the first call, because closed is set
 * atomically. That call resets the cancel token, passes whether the client has pending tasks to
 * ComposeUtils9.checkStateFlag, and submits a ShutdownRunnable to the client's task queue.
 */
package unnamed;
import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class MobileVisionBase implements Closeable, LifecycleObserver {

    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final BarcodeDetectorImpl client;
    public final ResetHolder cancelToken;
    public final Executor executor;
    public static final ErrorInfo logger = new ErrorInfo("MobileVisionBase", "", (byte) 2);

    public MobileVisionBase(BarcodeDetectorImpl client, Executor executor) {
        this.client = client;
        this.cancelToken = new ResetHolder();
        this.executor = executor;
        client.pendingTasks.incrementAndGet();
        client.callAsync(executor, ConstantsCallable.NULL_RESULT, cancelToken.holder).addOnFailureListener(CryptoServices.kindNine);
    }

    @OnLifecycleEventHandler(value = LifecycleEvent.ON_DESTROY)
    @Override
    synchronized public void close() {
        if (!closed.getAndSet(true)) {
            cancelToken.reset();
            BarcodeDetectorImpl client = this.client;
            Executor executor = this.executor;
            boolean hasPending = false;
            if (client.pendingTasks.get() > 0) {
                hasPending = true;
            }

            ComposeUtils9.checkStateFlag(hasPending);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            ShutdownRunnable task = new ShutdownRunnable(client, completionSource, (byte) 20);
            client.taskQueue.submit(task, executor);
        }

    }
}
