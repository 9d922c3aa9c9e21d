/*
 * Callbacks for a single-result operation: subscription, completion, error and success.
 */
package unnamed;

public interface ResultObserver {
    void onSubscribe(Disposable2 disposable);

    void onComplete();

    void onError(Throwable error);

    void onSuccess(Object value);
}
