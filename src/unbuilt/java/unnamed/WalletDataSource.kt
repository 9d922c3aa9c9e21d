/*
 * Runs each wallet network call on the IO dispatcher by building a block object from this source
 * and the call's arguments, then invoking it with the coroutine scope. The address lookup instead
 * asks the injected dispatcher for a stored wallet entity and returns its address, or null when no
 * entity matches.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletDataSource(
    private val api: ApiClient,
    private val repository: RequestContext2,
    private val cache: AccountRef,
    private val dispatcher: Dispatcher2,
) {

    suspend fun fetchWithDefaults(address: String, mode: RampMode, memo: String? = null, currency: String, network: String, destination: String? = null, count: Int) = withContext(Dispatchers.IO) {
        FetchInfoBlock(mode, this@WalletDataSource, address, memo, currency, network, destination, count).invoke(this)
    }

    suspend fun sendRequest(key: String, mode: RampMode, payload: String, token: String, extra: String, connection: ConnectionType4) = withContext(Dispatchers.IO) {
        SendRequestBlock(mode, this@WalletDataSource, payload, token, extra, connection, key).invoke(this)
    }

    suspend fun fetchInfo(key: String, mode: RampMode, payload: String, token: String) = withContext(Dispatchers.IO) {
        FetchBlock(mode, this@WalletDataSource, key, payload, token).invoke(this)
    }

    suspend fun findWalletAddress(address: String): String? {
        // Requires the dispatcher to be a WalletSyncService, because the cast throws
        // ClassCastException for any other Dispatcher2.
        val entity: WalletEntity? = (dispatcher as WalletSyncService).findByAddress(address)
        return entity?.address
    }
}
