/*
 * Named sink that records long-and-string entries and can be cleared.
 */
package unnamed;

public interface EventSink2 {
    void clear();

    String getName();

    void record(long j, String str);
}
