/*
 * Intercepts each call. On debuggable devices the call runs inside runBlocking through
 * RequestLogTask with this logger; otherwise it simply proceeds. logList writes the collected
 * lines under the NetLog tag, prefixed by the thread's tag.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking

class NetworkLogger(val settings: LoggerSettings) : zp8 {

    val counter = AtomicInteger(1)
    val logSink = TaggedHolder2(9)
    val threadTag = ThreadLocal<String>()

    override fun a(chain: ChainCall): Response2 = if (DeviceInfoProvider.isDebuggable()) {
        val request = chain.request
        runBlocking(block = RequestLogTask(this, request, chain, 28))
    } else {
        val request = chain.request
        chain.proceed(request)
    }

    fun logList(list: ArrayList<String>) {
        val text = list.joinToString(separator = "\n")
        if (text.isNotBlank()) {
            // Blank text is skipped. A thread with no tag set prints the string null as its
            // prefix.
            AppLogger.debug("NetLog", "${threadTag.get()} ${text.trim()}")
        }
    }
}
