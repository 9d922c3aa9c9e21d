/*
 * Callback contract that receives the Throwable of an operation that failed.
 */
package unnamed;

public interface FailureCallback {
    void onFailure(Throwable throwable);
}
