/*
 * Repeatedly writes CoroutineBlock work to the holder's channel and flushes it until the source
 * closes, the coroutine context stops being active, or the shared counter goes negative; then it
 * closes the source.
 */
package unnamed
import okio.BufferedSource

import java.nio.channels.Channel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

public class ChannelDrainer(private val channel: BufferedSource, private val coroutineContext: CoroutineContext, private val store: CrashReportStore) {
    public suspend operator fun invoke(scope: CoroutineContextHolder) {
        val box = IntBox(0)
        try {
            do {
                // The same box is handed to every CoroutineBlock, so a negative value left in it
                // ends the loop.
                if (!(channel as Channel).isOpen || !coroutineContext.isActive || box.value < 0) {
                    break
                }
                ChannelWriter.write(scope.channel, CoroutineBlock(box, channel, store, coroutineContext, 13))
                scope.channel.flush()
            } while (true)
        } catch (throwable: Throwable) {
            // On failure the source is still closed, any close error is attached as suppressed,
            // and the original throwable is rethrown.
            try {
                channel.close()
            } catch (closeError: Throwable) {
                ExceptionHelper.addSuppressed(throwable, closeError)
            }
            throw throwable
        }
        channel.close()
    }
}
