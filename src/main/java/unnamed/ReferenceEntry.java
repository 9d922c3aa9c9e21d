package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The render of one screen the ReferenceTracker times, kept under its key. */
public final class ReferenceEntry {
    public ReferenceKey key;
    public RenderTrigger trigger;
    public boolean isFirstOpen;
    /** Uptime at which the entry was made. */
    public long startedAt;
    /** The pauses of the app while the entry runs; null when they are not counted. */
    public PauseTracker pause;
    /** The object the screen was tracked for; null when it was tracked for none. */
    public WeakReference<Object> reference;
    public Long startTime;
    public Long duration;
    public Object valueRef;
    public Object activeValue;
    public boolean loadRequested;
    public boolean refreshRequested;
    /** Times of the cached and the fresh content, relative to startedAt. */
    public Long pushTime;
    public Long freshTime;
    /** Times of the AppearState steps (Created, WillShow, Shown), relative to startedAt. */
    public Long slotA;
    public Long slotB;
    public Long slotC;
    /** The marks recorded during the render. */
    public final ArrayList<LabeledInterval> marks = new ArrayList<>();

    public ReferenceEntry(ReferenceKey key, RenderTrigger trigger, boolean isFirstOpen, long startedAt, PauseTracker pause) {
        this.key = key;
        this.trigger = trigger;
        this.isFirstOpen = isFirstOpen;
        this.startedAt = startedAt;
        this.pause = pause;
    }

    public final void addInterval(LabeledInterval interval) {
        marks.add(interval);
    }

    /** time as time since startedAt; null stays null. */
    public final Long relativeTime(Long time) {
        return time != null ? Long.valueOf(time.longValue() - startedAt) : null;
    }

    /** Runs action with time, or keeps it until the pause ends while the app is paused. */
    public final void schedule(long time, Function1 action) {
        PauseTracker pause = this.pause;
        if (pause != null && pause.pausedAt != null) {
            pause.pendingActions.add(action);
        } else {
            action.invoke(time);
        }
    }
}
