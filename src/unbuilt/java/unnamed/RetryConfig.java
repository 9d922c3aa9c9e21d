package unnamed;

/**
 * Supplies the retry policy, backoff, clock, listener, retry count and timeout in milliseconds.
 */
public interface RetryConfig {
    RetryPolicy getPolicy();
    BackoffPolicy getBackoff();
    Clock getClock();
    RetryListener getListener();
    int getRetryCount();
    long getTimeoutMillis();
}
