/*
 * Receiver contract covering a readiness query, an error message callback and varargs delivery of
 * WorkRecord items.
 */
package unnamed;

public interface EventSink {
    boolean isReady();

    void onError(String message);

    void onItems(WorkRecord... items);
}
