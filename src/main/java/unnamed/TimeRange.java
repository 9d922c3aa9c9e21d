/*
 * Read-only span given by start and end times as long values.
 */
package unnamed;

public interface TimeRange {
    long getEndTime();

    long getStartTime();
}
