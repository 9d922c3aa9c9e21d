/*
 * Contract for anything that supplies a timestamp as a long.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}
