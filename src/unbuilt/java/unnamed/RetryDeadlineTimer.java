/*
 * Computes the time of the next retry as now plus an exponential backoff: the configured base
 * delay doubles once per attempt after the first, capped at the configured maximum.
 */
package unnamed;

public final class RetryDeadlineTimer {
    public final MeasurementContext effectiveStartTime;
    public int attempt;
    public long lastAttemptTime;

    public RetryDeadlineTimer(MeasurementContext effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;

        this.attempt = 1;
        this.lastAttemptTime = computeDeadline();
    }

    public final long computeDeadline() {
        MeasurementContext measurementContext = this.effectiveStartTime;
        ComposeUtils9.checkNotNull(measurementContext);
        long delay = (Long) ConfigFlags.retryBaseDelay.get(null);
        long maxDelay = (Long) ConfigFlags.retryMaxDelay.get(null);
        // doubles the delay per attempt, capped at the maximum
        for (int i = 1; i < this.attempt; i++) {
            delay += delay;
            // delay < 0 catches long overflow. Example: base 1000 and max 8000 at attempt 4 double
            // to 2000, 4000, then 8000, which hits the cap.
            if (delay >= maxDelay || delay < 0) {
                delay = maxDelay;
                break;
            }
        }
        measurementContext.getClock();
        return Math.min(delay, maxDelay) + System.currentTimeMillis();
    }
}
