/*
 * Reports whether a key was requested within the last minute. It compares a stored
 * SystemClock.elapsedRealtime timestamp against a 60 000 ms cooldown and removes entries that have
 * expired.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class RecentRequestTracker {
    private static final long REQUEST_COOLDOWN_MS = 60000L;
    public final ConcurrentHashMap timestamps = new ConcurrentHashMap<>();

    public static boolean wasRecentlyRequested(RecentRequestTracker tracker, String data) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        ConcurrentHashMap concurrentHashMap = tracker.timestamps;
        Long l = (Long) concurrentHashMap.get(data);
        if (l != null) {
            // Example: stored at 10 000 ms and checked at 69 999 ms gives 59 999 < 60 000, so
            // true; checked at 70 000 ms the entry is stale.
            if (jElapsedRealtime - l.longValue() < REQUEST_COOLDOWN_MS) {
                return true;
            }
            // The two-argument remove drops the entry only while it still maps to this timestamp,
            // so a value another thread has just refreshed is kept.
            concurrentHashMap.remove(data, l);
        }
        return false;
    }
}
