package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Times the render of the screens named by ReferenceKey: one entry per screen until it is finished. */
public final class ReferenceTracker {
    public static final TrackerCompanion Companion = new TrackerCompanion();
    public final HashMap<ReferenceKey, ReferenceEntry> entries = new HashMap<>();
    public Object current;
    public Object pending;
    public PauseTracker pauseTracker;

    /** The entry under key, only while it is tracked for the same object as value. */
    public final ReferenceEntry findEntry(ReferenceKey key, Object value) {
        ReferenceEntry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        WeakReference<Object> reference = entry.reference;
        return (reference != null ? reference.get() : null) == value ? entry : null;
    }

    /** Ends the entry with state (and error, the kind of a failure); an entry no longer under its key is left alone. */
    public final void finish(ReferenceEntry entry, ReferenceState state, SessionState error) {
        if (entries.get(entry.key) == entry) {
            entries.remove(entry.key);
        }
    }

    /** Marks when the tracked screen reached state (Created, WillShow, Shown), relative to its entry's start. */
    public final void trackAppearState(AppearState state, ReferenceKey key, Object value) {
        ReferenceEntry entry = findEntry(key, value);
        if (entry == null) {
            return;
        }
        Long time = entry.relativeTime(android.os.SystemClock.uptimeMillis());
        switch (state) {
            case Created: entry.slotA = time; break;
            case WillShow: entry.slotB = time; break;
            default: entry.slotC = time;
        }
    }

    /** The tracked screen was hidden before its render finished: its entry ends abandoned. */
    public final void trackHidden(ReferenceKey key, Object value) {
        ReferenceEntry entry = findEntry(key, value);
        if (entry != null) {
            finish(entry, ReferenceState.Abandoned, null);
        }
    }
}
