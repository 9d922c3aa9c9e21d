/*
 * Runs MerchantRegistry load and remove on Dispatchers3.IO_DISPATCHER, suspending the caller until
 * that call returns and passing its result back.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun MerchantRegistry.dispatchedLoad(key: String) =
    withContext(Dispatchers3.IO_DISPATCHER) {
        load(key)
    }

internal suspend fun MerchantRegistry.dispatchedRemove(key: String) =
    withContext(Dispatchers3.IO_DISPATCHER) {
        remove(key)
    }
