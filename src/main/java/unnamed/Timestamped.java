/*
 * Pairs a CloseIntent with a long timestamp. The constructor's getClass() call rejects a null
 * intent with a NullPointerException.
 */
package unnamed;

public final class Timestamped {
    public final CloseIntent sender;
    public final long timestamp;

    public Timestamped(CloseIntent closeIntent, long timestamp) {
        closeIntent.getClass();
        this.sender = closeIntent;
        this.timestamp = timestamp;
    }
}
