/*
 * Four states a request can be in, ordinals following declaration order.
 */
package unnamed;

public enum RequestState {
    WAITING,
    CURRENT,
    DONE,
    FAILED;
    
    private RequestState() {
    }
}
