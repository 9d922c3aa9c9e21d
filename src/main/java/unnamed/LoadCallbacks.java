/*
 * Callback contract with no-argument hooks for a load's start, success and failure.
 */
package unnamed;

public interface LoadCallbacks {
    void onFailure();

    void onStart();

    void onSuccess();
}
