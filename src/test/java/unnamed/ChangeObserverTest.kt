/*
 * Registers a ChangeObserver on a settings URI through Robolectric's content resolver. It checks
 * that one notifyChange puts exactly one Unit into the observer's channel once the main looper has
 * run the callback.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeObserverTest {
    @Test
    fun aContentChangeSendsOneSignalIntoTheChannel() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://settings/system")
        // CONFLATED keeps at most one pending element, so further changes before a receive would
        // merge into a single signal.
        val channel = Channel<Unit>(Channel.CONFLATED)
        resolver.registerContentObserver(uri, false, ChangeObserver(channel, Handler(Looper.getMainLooper())))
        resolver.notifyChange(uri, null)
        // The observer was given a Handler on the main looper, so its onChange runs only when that
        // paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Unit, channel.tryReceive().getOrNull())
        // A second receive finds nothing, because the one change produced exactly one signal.
        assertTrue(channel.tryReceive().isFailure)
    }
}
