/*
 * Pairs a mutex with an optional token list and a time mark.
 */
package unnamed

import kotlin.time.TimeMark
import kotlinx.coroutines.sync.Mutex

class PendingBatch {
    val mutex: Mutex = Mutex(false)
    var tokens: List<Base64UrlJwt>? = null
    var timeMark: TimeMark? = null
}
