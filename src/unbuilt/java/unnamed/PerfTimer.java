/*
 * Collects duration samples in microseconds from the elapsed-realtime clock: start2 stamps
 * startTime, close records the time since that stamp, and record keeps a count with the minimum
 * and maximum seen. The figures reset when a second or more passes between samples and after every
 * 500 samples.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class PerfTimer implements Closeable {

    private static final int LOG_EVERY_N = 50;
    private static final int RESET_EVERY_N = 500;
    /**
     * 1,000,000 microseconds is one second, in the same units record reads from the clock.
     */
    private static final long PERIOD_RESET_TIMER_US = 1_000_000; // 1 s
    public static final HashMap<String, PerfTimer> instances = new HashMap<>();
    public int count;
    public long startTime;
    public long lastTime;
    /**
     * Minimum and maximum start at the int extremes so the first sample replaces both.
     */
    public long minValue = Integer.MAX_VALUE;
    public long maxValue = Integer.MIN_VALUE;

    public PerfTimer(String name) {}

    public void recordSince(long startTime) {
        record(SystemClock.elapsedRealtimeNanos() / 1_000 - startTime);
    }

    @Override
    public void close() {
        // A zero startTime means start2 was never called or a reset cleared it, so close reports a
        // state failure instead of recording.
        if (this.startTime != 0) {
            recordSince(this.startTime);
        } else {
            Logger3.failState("Did you forget to call start()?");
        }
    }

    public void start2() {
        this.startTime = SystemClock.elapsedRealtimeNanos() / 1_000;
    }

    public void record(long currentStart) {
        long now = SystemClock.elapsedRealtimeNanos() / 1_000;
        // A lastTime of 0 means no earlier sample, so the first call never resets.
        if (this.lastTime != 0 && now - this.lastTime >= PERIOD_RESET_TIMER_US) {
            this.count = 0;
            this.startTime = 0;
            this.minValue = Integer.MAX_VALUE;
            this.maxValue = Integer.MIN_VALUE;
        }
        this.lastTime = now;

        this.count++;
        this.minValue = Math.min(this.minValue, currentStart);
        this.maxValue = Math.max(this.maxValue, currentStart);
        // Every 50th sample triggers a trace; after the 500th the figures start over, so count
        // runs from 1 to 500.
        if (count % LOG_EVERY_N == 0) {
            Locale locale = Locale.US;
            Scheduler.trace();
        }
        if (this.count % RESET_EVERY_N == 0) {
            this.count = 0;
            this.startTime = 0;
            this.minValue = Integer.MAX_VALUE;
            this.maxValue = Integer.MIN_VALUE;
        }
    }
}
