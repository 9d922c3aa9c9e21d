/*
 * Completes a TaskCompletionSource when onError fires, with the exception if one is given and
 * otherwise with the stored report. When waitForTask is set, it first starts a thread running a
 * DispatchTask over the work item and a one-count latch. It then waits on that latch for up to two
 * seconds before setting the result.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DelayedCompletionListener implements ErrorCallback2 {

    public final WorkItem task;
    public final TaskCompletionSource callbackQueue;
    public final boolean waitForTask;
    public final ReportWithSessionId result;

    public DelayedCompletionListener(WorkItem task, TaskCompletionSource callbackQueue, boolean waitForTask, ReportWithSessionId result) {
        this.task = task;
        this.callbackQueue = callbackQueue;
        this.waitForTask = waitForTask;
        this.result = result;
    }

    @Override
    public final void onError(Exception exception) {
        TaskCompletionSource completion = callbackQueue;
        if (exception != null) {
            completion.setException(exception);
            return;
        }
        // Without waitForTask, the result is set at once.
        if (waitForTask) {
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new DispatchTask(this.task, latch, (byte) 16)).start();
            ExecutorService executor = BackgroundExecutors.EXECUTOR;
            // Waits up to two seconds without giving up on interrupts; the interrupt flag is restored afterwards.
            boolean interrupted = false;
            try {
                long startTime = System.nanoTime();
                // 2000000000 ns is two seconds. After an interrupt, the wait resumes with only
                // what is left: an interrupt at 0.5 s leaves about 1.5 s.
                long remaining = 2000000000L;
                long deadline = startTime + 2000000000L;
                while (true) {
                    try {
                        latch.await(remaining, TimeUnit.NANOSECONDS);
                        // await's boolean is ignored, so the loop ends the same way whether the
                        // latch reached zero or the time ran out, and the result is set either
                        // way.
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // Reached after a normal return or a timeout, but never after a non-null exception, which
        // returned early.
        completion.setResult(result);
    }

}
