/*
 * Callback contract for receiving a subscription, then items, then a final error or completion
 * signal.
 */
package unnamed;

/**
 * 订阅者
 */
public interface Subscriber {
    void onSubscribe(Subscription subscription);

    void onNext(Object item);

    void onError(Throwable throwable);

    void onComplete();
}
