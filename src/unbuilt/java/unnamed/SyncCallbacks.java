/*
 * Default disconnect helper that casts the callbacks object to Node2 and marks it disconnected.
 */
package unnamed;

public interface SyncCallbacks {
    public static void disconnect(SyncCallbacks syncCallbacks) {
        ((Node2) syncCallbacks).setConnected(false);
    }
}
