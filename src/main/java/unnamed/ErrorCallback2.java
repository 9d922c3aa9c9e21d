/*
 * Callback with a single method that receives an Exception.
 */
package unnamed;

public interface ErrorCallback2 {

    void onError(Exception exception);
}
