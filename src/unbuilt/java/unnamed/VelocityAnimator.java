/*
 * Starts a spring animation from startValue and gives it a starting velocity estimated from a
 * 20-slot ring buffer of timestamped positions. The constructor fills every timestamp with
 * Long.MIN_VALUE to mark the slots empty. startFling appends a sample, builds the spring,
 * registers this object for updates, estimates the velocity, sets further spring fields and
 * attaches a FlingEndListener. onUpdate only raises pendingUpdate. Once springAnimation is set,
 * startFling does nothing more.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class VelocityAnimator extends AnimationBase {
    public final AnimationHost host;
    /**
     * Starts at -1 and is used both as the recorded sample position and as the spring's start
     * value.
     */
    public long startValue;
    public SpringAnimation springAnimation;
    public FrameListener frameCallback;

    public boolean pendingUpdate;
    public boolean hasFlung;
    public final ImmutableMapBuilder velocityTracker;

    public VelocityAnimator(AnimationHost animationHost) {
        this.host = animationHost;
        this.startValue = -1;
        ImmutableMapBuilder tracker = new ImmutableMapBuilder((byte) 18, false);
        // tracker.first holds 20 timestamps and tracker.second 20 positions at matching indexes,
        // and index points at the newest sample.
        long[] times = new long[20];
        tracker.first = times;
        tracker.second = new float[20];
        tracker.index = 0;
        // Long.MIN_VALUE marks a slot that was never written, which stops the backward scan in
        // startFling.
        Arrays.fill(times, Long.MIN_VALUE);
        this.velocityTracker = tracker;
    }

    @Override // unnamed.AnimationBase
    public final void onUpdate(FrameEvent event) {
        this.pendingUpdate = true;
    }

    public final void startFling() {
        ImmutableMapBuilder tracker = this.velocityTracker;
        float[] positions = (float[]) tracker.second;
        long[] times = (long[]) tracker.first;
        // Only the first call builds the spring; later calls return without change while
        // springAnimation is non-null.
        if (this.springAnimation == null) {
            long currentTime = AnimationUtils.currentAnimationTimeMillis();
            float position = (float) this.startValue;
            // The index advances before the write, so the first sample lands in slot 1, and index
            // 19 wraps to 0.
            int next = (tracker.index + 1) % 20;
            tracker.index = next;
            times[next] = currentTime;
            positions[next] = position;

            SpringState state = new SpringState();
            float velocity = 0.0f;
            state.value = 0.0f;
            this.springAnimation = new SpringAnimation(state);
            SpringForce force = new SpringForce();
            force.a(1.0f);
            force.b(200.0f);
            this.springAnimation.m = force;

            this.springAnimation.b = (float) this.startValue;
            this.springAnimation.c = true;

            ArrayList updateListeners = this.springAnimation.l;
            // When flag f is set, a warning is logged and the method returns, leaving the
            // velocity, further fields and end listener unset.
            if (!this.springAnimation.f) {
                if (!updateListeners.contains(this)) {
                    updateListeners.add(this);
                }
            } else {
                WarningLogger.warn("Error: Update listeners must be added before"
                                    + "the animation.");
                return;
            }

            // Estimate the release velocity from the recent samples in the ring buffer
            int cursor = tracker.index;
            if (cursor != 0 || times[cursor] != Long.MIN_VALUE) {
                long newestTime = times[cursor];
                int sampleCount = 0;
                long previousTime = newestTime;
                // Scans backwards from the newest sample and stops at an empty slot, a sample more
                // than 100 ms older than the newest, a gap over 40 ms between neighbours, or 20
                // samples.
                while (true) {
                    long sampleTime = times[cursor];
                    if (sampleTime == Long.MIN_VALUE) {
                        break;
                    }
                    float gap = Math.abs(sampleTime - previousTime);
                    if (newestTime - sampleTime > 100.0f || gap > 40.0f) {
                        break;
                    }
                    // Wraps the cursor from slot 0 to slot 19.
                    if (cursor == 0) {
                        cursor = 20;
                    }
                    cursor--;
                    sampleCount++;
                    if (sampleCount >= 20) {
                        break;
                    }
                    previousTime = sampleTime;
                }
                if (sampleCount >= 2) {
                    int last = tracker.index;
                    if (sampleCount != 2) {
                        // start is the oldest counted sample and end is one past the newest: with
                        // last 5 and sampleCount 3, start is (5-3+21)%20 = 3 and end is (5+21)%20
                        // = 6.
                        int start = (last - sampleCount + 21) % 20;
                        last += 21;
                        int end = last % 20;
                        long lastTime = times[start];
                        float lastPosition = positions[start];
                        int secondIndex = start + 1;
                        int j = secondIndex % 20;
                        float work = 0.0f;
                        // Accumulates work from successive slopes so that work behaves like v*v/2,
                        // and the velocity is recovered as sign(work)*sqrt(2|work|); segments with
                        // equal timestamps are skipped.
                        for (; j != end; j++, j %= 20) {
                            long time = times[j];
                            float prevPosition = lastPosition;
                            float deltaTime = time - lastTime;
                            if (deltaTime == 0.0f) {
                                lastPosition = prevPosition;
                            } else {
                                lastPosition = positions[j];
                                double sign = Math.signum(work);
                                float previousVelocity = (float) (Math.sqrt(2.0f * Math.abs(work)) * sign);
                                float currentVelocity = (lastPosition - prevPosition) / deltaTime;
                                work = Math.abs(currentVelocity) * (currentVelocity - previousVelocity) + work;
                                // Halving the first segment makes one step exact: with slope 2 and
                                // work 0, work becomes 2*2*0.5 = 2, and sqrt(2*2) gives back 2.
                                if (j == secondIndex) {
                                    work *= 0.5f;
                                }
                                lastTime = time;
                            }
                        }
                        double sign = Math.signum(work);
                        // Timestamps are in milliseconds, so multiplying by 1000 gives units per
                        // second.
                        velocity = (float) (Math.sqrt(Math.abs(work) * 2.0f) * sign) * 1000.0f;
                    } else {
                        // With exactly two samples, the velocity is the plain slope between the
                        // newest slot and the one before it.
                        int previous;
                        if (last == 0) {
                            previous = 19;
                        } else {
                            previous = last - 1;
                        }
                        float deltaTime = times[last] - times[previous];
                        if (deltaTime != 0.0f) {
                            velocity = 1000.0f * ((positions[last] - positions[previous]) / deltaTime);
                        } else {
                            velocity = 0.0f;
                        }
                    }
                } else {
                    velocity = 0.0f;
                }
            }
            this.springAnimation.a = velocity;
            this.springAnimation.g = this.host.maxOffset + 1L;
            SpringAnimation animation = this.springAnimation;
            animation.h = -1.0f;

            animation.j = 4.0f;
            FlingEndListener endListener = new FlingEndListener(this);
            ArrayList endListeners = this.springAnimation.k;
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
        }
    }
}
