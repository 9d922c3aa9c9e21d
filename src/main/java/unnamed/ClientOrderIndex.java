/*
 * Hands out increasing client order indexes and stores the last one in private shared preferences,
 * so indexes keep growing across restarts. Each call reads the stored value and the in-memory
 * value under one lock, then writes the new value back before returning it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ClientOrderIndex {

    public final Object lock;
    public Long lastIndex;
    public final SharedPreferences prefs;

    public ClientOrderIndex(Context context) {
        context.getClass();
        this.prefs = context.getSharedPreferences("perps_client_order_index", Context.MODE_PRIVATE);
        this.lock = new Object();
    }

    /**
     * The result is the larger of two values: the caller's hint, reduced modulo 0xffffffffffffL
     * and raised to at least 1, and one past the larger remembered value. Example: hint 5, stored
     * 9 and an in-memory null give max(5, 10) = 10.
     */
    public final long nextIndex(long i) throws ErrorException {
        synchronized (this.lock) {
            long j = prefs.getLong("last", 0L);
            Long l = this.lastIndex;
            long currentLast = l != null ? l.longValue() : 0L;
            long max = Math.max(i % 0xffffffffffffL, 1L);
            long nextIdx = Math.max(max, Math.max(currentLast, j) + 1L);
            // Values at or above the bound are refused with an error instead of wrapping around.
            if (nextIdx >= 0xffffffffffffL) {
                throw new ErrorException(
                        BoundsStatus.ProtocolFailure,
                        "client order index is exhausted",
                        null,
                        null,
                        null,
                        28
                );
            }
            SharedPreferences prefs = this.prefs;
            prefs.getClass();
            SharedPreferences.Editor edit = prefs.edit();
            edit.getClass();
            edit.putLong("last", nextIdx);
            // commit writes synchronously, so the new value is saved before the index is returned.
            edit.commit();
            this.lastIndex = nextIdx;
            return nextIdx;
        }
    }
}
