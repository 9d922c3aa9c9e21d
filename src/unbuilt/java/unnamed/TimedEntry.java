/*
 * An immutable pairing of a long time with its EntryData.
 */
package unnamed;

public final class TimedEntry {
    public final long time;
    public final EntryData entry;

    public TimedEntry(long time, EntryData entry) {
        this.time = time;
        this.entry = entry;
    }
}
