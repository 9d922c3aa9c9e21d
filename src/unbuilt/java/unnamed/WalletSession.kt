/*
 * Holds a wallet session's state: a volatile cached address, loading and error flags, and the
 * current address, which is exposed as a read-only StateFlow. Request and refresh signals go into
 * two small shared flows, and each is debounced by Timeouts.SHORT_TIMEOUT. Work uses a scope built
 * on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce

class WalletSession(
    private val repository: Dispatcher2,
    private val config: ConnectivityMonitor,
    private val prefs: WalletState,
    private val keyStore: ApiClient
) {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without a lock.
     */
    @Volatile
    private var cachedAddress: String? = null
    private val scope: CoroutineScope = AppCoroutines.scopeWith(DispatcherFactory.IO_DISPATCHER)
    private val isLoading = MutableStateFlow(false)
    
    private val addressState = MutableStateFlow<String?>(null)
    val address: StateFlow<String?> = addressState.asStateFlow()
    
    private val errorState = MutableStateFlow<Exception?>(null)
    private val mutex = TaggedHolder(5)
    private val cache = mutableMapOf<String, Any>()
    
    /**
     * With a buffer of one and DROP_OLDEST, emitting never suspends and tryEmit always succeeds. A
     * burst of signals keeps only the latest one.
     */
    private val requestEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    
    private val refreshEvents = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Lets a signal through only after SHORT_TIMEOUT passes with no newer signal, so rapid repeats
     * result in one request.
     */
    private val debouncedRequests: Flow<Unit> = requestEvents.debounce(Timeouts.SHORT_TIMEOUT)
    private val debouncedRefreshes: Flow<Unit> = refreshEvents.debounce(Timeouts.SHORT_TIMEOUT)

    companion object {
        // Returns the part after the "wallet:" prefix, or null when the prefix is absent
        @JvmStatic
        fun normalizeWalletAddress(address: String): String? {
            // The prefix check is case-sensitive, so "wallet:abc" gives "abc" but "Wallet:abc"
            // gives null.
            return address.takeIf { it.startsWith("wallet:") }?.removePrefix("wallet:")
        }
    }
}
