package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Times the render of the screens named by ReferenceKey: one entry per screen until it is finished. */
public final class ReferenceTracker {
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
}
