/*
 * Per-thread scheduler that keeps a list of frame listeners and posts a Choreographer frame
 * callback when the first listener is added to an empty list. On API 33 and above, that first add
 * also reads the animator duration scale and registers a single scale-change listener. Each thread
 * gets its own instance from a ThreadLocal, so listeners added on different threads go to
 * different schedulers.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.Choreographer;

import java.util.ArrayList;

public final class AnimationFrameScheduler {
    /**
     * Holds one scheduler per thread, created lazily in getInstance.
     */
    public static final ThreadLocal threadInstance = new ThreadLocal();
    public final DispatchingCallback callback;
    public final ComponentDelegate choreographerHolder;
    public DurationScaleTracker durationScaleListener;
    public final SwitchRunnable frameCallback;
    public final FrameTimeMap frameState = new FrameTimeMap(0);
    public final ArrayList callbacks = new ArrayList();
    public boolean started = false;
    /**
     * Starts at 1.0 and is refreshed from ValueAnimator only on API 33+, when a listener is added
     * to an empty list.
     */
    public float durationScale = 1.0f;

    public AnimationFrameScheduler(ComponentDelegate choreographerHolder) {
        this.callback = new DispatchingCallback(this, (byte) 6);
        this.frameCallback = new SwitchRunnable(this, (byte) 6);
        this.choreographerHolder = choreographerHolder;
    }

    /**
     * Creates the calling thread's scheduler on first use and returns that same one on later calls
     * from the thread.
     */
    public static AnimationFrameScheduler getInstance() {
        ThreadLocal threadLocal = threadInstance;
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationFrameScheduler(new ComponentDelegate((byte) 6)));
        }
        return (AnimationFrameScheduler) threadLocal.get();
    }

    public final void addCallback(AnimationFrameListener listener) {
        ArrayList arrayList = this.callbacks;
        // the first callback starts the frame loop
        if (arrayList.size() == 0) {
            ((Choreographer) this.choreographerHolder.primary).postFrameCallback(new FrameCallbackAdapter(this.frameCallback, (byte) 1));
            // registerDurationScaleChangeListener and getDurationScale need API 33, hence the
            // version check.
            if (Build.VERSION.SDK_INT >= 33) {
                this.durationScale = ValueAnimator.getDurationScale();
                DurationScaleTracker tracker = this.durationScaleListener;
                if (tracker == null) {
                    tracker = new DurationScaleTracker(this);
                    this.durationScaleListener = tracker;
                }
                // The scale listener is registered at most once per tracker; later restarts from
                // an empty list reuse it.
                if (tracker.listener == null) {
                    DurationScaleCallback scaleCallback = new DurationScaleCallback(tracker);
                    tracker.listener = scaleCallback;
                    ValueAnimator.registerDurationScaleChangeListener(scaleCallback);
                }
            }
        }
        // Duplicates are ignored, so a listener appears in the list at most once.
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
    }
}
