/*
 * Checks the one-minute window of RecentRequestTracker on Robolectric's clock. The test puts a
 * timestamp straight into the tracker's map, moves the shadow clock forward, and asks the
 * companion's wasRecentlyRequested.
 */
package unnamed

import android.os.SystemClock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class RecentRequestTrackerTest {
    @Test
    fun aRequestCountsAsRecentForAMinuteAndIsThenForgotten() {
        val tracker = RecentRequestTracker()
        // The request is recorded at the current elapsedRealtime, the clock that ShadowSystemClock
        // moves.
        tracker.timestamps["0xwallet"] = SystemClock.elapsedRealtime()
        // 59,999 ms later the wallet still counts as recent, while a key that was never recorded
        // does not.
        ShadowSystemClock.advanceBy(Duration.ofMillis(59_999))
        assertEquals(listOf(true, false), listOf("0xwallet", "0xother").map { RecentRequestTracker.wasRecentlyRequested(tracker, it) })
        // At exactly 60,000 ms it no longer counts as recent, and that check also removes the
        // entry, which leaves the map empty.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        assertEquals(false, RecentRequestTracker.wasRecentlyRequested(tracker, "0xwallet"))
        assertEquals(emptyMap<Any, Any>(), tracker.timestamps)
    }
}
