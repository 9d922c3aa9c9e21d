/*
 * Plain mutable record of a timestamp, a label and an enabled flag.
 */
package unnamed;

public final class TimedRecord {

    public long timestamp;
    public String label;
    public boolean enabled;
}
