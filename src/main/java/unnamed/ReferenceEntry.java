package unnamed;

import java.lang.ref.WeakReference;

/** The render of one screen the ReferenceTracker times, kept under its key. */
public final class ReferenceEntry {
    public ReferenceKey key;
    /** The object the screen was tracked for; null when it was tracked for none. */
    public WeakReference<Object> reference;
    public Long startTime;
    public Long duration;
    public Object valueRef;
    public Object activeValue;
    public boolean loadRequested;
    public boolean refreshRequested;
}
