/*
 * Callback that receives a SessionProvider2 through onEvent.
 */
package unnamed;

public interface Listener3 {
    void onEvent(SessionProvider2 sessionProvider);
}
