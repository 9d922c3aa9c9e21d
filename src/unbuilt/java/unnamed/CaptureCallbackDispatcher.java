/*
 * Sends camera capture events to a list of TimedDeferred waiters, each completing its deferred
 * when a frame is accepted or a limit is passed. onStart(AccountSnapshot) gives waiters a start
 * timestamp. onEntry and onPayload pass the snapshot timestamp and frame metadata to
 * dispatchFrame, which checks each waiter against its start, timeout and frame limits before
 * asking its callback. The copy-on-write list lets dispatchFrame remove finished waiters while
 * iterating, and each waiter's start state is read and written under that waiter's own lock.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptureCallbackDispatcher implements EventListener2, LoadCallbacks {
    /**
     * Waiters stay here until dispatchFrame finds them already done or completes them.
     */
    public final CopyOnWriteArrayList<TimedDeferred> listeners = new CopyOnWriteArrayList<>();

    public final void onEntry(AccountSnapshot accountSnapshot, long j, FrameMetadata frameMetadata) {
        dispatchFrame(accountSnapshot.getTimestamp(), frameMetadata);
    }

    public final void onFailure() {
        for (TimedDeferred onFailure : this.listeners) {
            onFailure.onFailure();
        }
    }

    public final void onSuccess() {
        for (TimedDeferred onFailure : this.listeners) {
            onFailure.onFailure();
        }
    }

    public final void onPayload(AccountSnapshot accountSnapshot, long j, CaptureEnvelope captureEnvelope) {
        dispatchFrame(accountSnapshot.getTimestamp(), (FrameMetadata) captureEnvelope.metadata);
    }

    public final void onStart() {
        for (TimedDeferred onFailure : this.listeners) {
            onFailure.onFailure();
        }
    }

    public final void onStart(AccountSnapshot accountSnapshot) {
        // Only waiters without a start get one, so a later start call never moves an earlier start
        // forward.
        long timestamp = accountSnapshot.getTimestamp();
        for (TimedDeferred timedDeferred : this.listeners) {
            synchronized (timedDeferred) {
                if (timedDeferred.state == null) {
                    timedDeferred.state = new RequestNumber(timestamp);
                }
            }
        }
    }

    public final void dispatchFrame(long j, FrameMetadata frameMetadata) {
        for (TimedDeferred timedDeferred : this.listeners) {
            if (!timedDeferred.deferred.isCompleted()) {
                if (!timedDeferred.deferred.isCancelled()) {
                    synchronized (timedDeferred) {
                        RequestNumber requestNumber = timedDeferred.state;
                        // Not started yet, or the frame predates the start: keep waiting
                        if (requestNumber == null || j < requestNumber.value) {
                            continue;
                        }
                    }
                    Long l = (Long) frameMetadata.captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
                    long frameNumber = frameMetadata.captureResult.getFrameNumber();
                    // The first frame carrying a sensor timestamp becomes this waiter's baseline
                    // for the timeout check.
                    if (l != null && timedDeferred.lastUpdatedMillis == null) {
                        timedDeferred.lastUpdatedMillis = l;
                    }
                    Long l2 = timedDeferred.lastUpdatedMillis;
                    // Completes with 2 when sensor time has run past the baseline by more than
                    // timeoutMillis, e.g. baseline 1000, frame 1150, timeout 100 gives 150 > 100.
                    // A missing timeout, baseline or sensor time skips this check.
                    if (timedDeferred.timeoutMillis == null || l2 == null || l == null || l.longValue() - l2.longValue() <= timedDeferred.timeoutMillis) {
                        if (timedDeferred.job == null) {
                            timedDeferred.job = new FrameWindow(frameNumber);
                        }
                        FrameWindow frameWindow = timedDeferred.job;
                        // Completes with 1 when frames since the first checked one exceed
                        // maxAttempts, e.g. start frame 10, frame 14, max 3 gives 4 > 3.
                        if (frameWindow == null || timedDeferred.maxAttempts == null || frameNumber - frameWindow.startFrame <= timedDeferred.maxAttempts.intValue()) {
                            // Completes with 0 only when the callback accepts the frame; a
                            // rejection leaves the waiter listening for later frames.
                            if (!((Boolean) timedDeferred.callback.invoke(frameMetadata)).booleanValue()) {
                                continue;
                            }
                            timedDeferred.deferred.complete(new FrameResult(0, frameMetadata));
                        } else {
                            timedDeferred.deferred.complete(new FrameResult(1, frameMetadata));
                        }
                    } else {
                        timedDeferred.deferred.complete(new FrameResult(2, frameMetadata));
                    }
                }
            }
            // Reached for waiters found already completed or cancelled and for ones just
            // completed; waiters that skipped via continue stay listed.
            this.listeners.remove(timedDeferred);
        }
    }
}
