/*
 * Describes how to retry: whether to retry, a delay stored as a short, and whether to complete
 * without failure. Three shared instances cover no retry, retry after 500, and complete without
 * failure. The constructor rejects a policy that both retries and completes without failure.
 */
package unnamed;

public final class RetryPolicy2 {
    public static final RetryPolicy2 DEFAULT;
    public static final RetryPolicy2 DELAYED;
    public static final RetryPolicy2 COMPLETE_WITHOUT_FAILURE;
    public final boolean shouldRetry;
    public final short delay;
    public final boolean completeWithoutFailure;

    static {
        RetryPolicy2 retryPolicy2 = new RetryPolicy2(0L, false, false);
        DEFAULT = retryPolicy2;
        RetryPolicy2 retryPolicy22 = new RetryPolicy2(500L, true, false);
        DELAYED = retryPolicy22;
        new RetryPolicy2(100L, true, false);
        COMPLETE_WITHOUT_FAILURE = new RetryPolicy2(0L, false, true);
    }

    /**
     * The order is delay, shouldRetry, completeWithoutFailure, which differs from the field order.
     */
    public RetryPolicy2(long delay, boolean shouldRetry, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        // The cast keeps only the low 16 bits, so delays above 32767 wrap. For example, 40000
        // becomes -25536.
        this.delay = (short) delay;
        // Asking to complete without failure while also retrying fails the state check before
        // completeWithoutFailure is stored.
        if (completeWithoutFailure) {
            Preconditions4.checkStateWithMessage("shouldRetry must be false when completeWithoutFailure is set to true", !shouldRetry);
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}
