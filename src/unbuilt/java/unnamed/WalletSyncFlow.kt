/*
 * StatusHandler that persists the fixed wallet and event items through host.gasless on the IO
 * dispatcher, then returns null once persisting finishes.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity

import kotlinx.coroutines.withContext

class WalletSyncFlow(private val host:Processor, private val wallet: WalletEntity, private val items: List<EventData>) :
    StatusHandler {
    override suspend fun handle(listener: SendConfig, source: PayloadSource): Nothing? {withContext(DispatcherFactory.IO_DISPATCHER){host.gasless.persist(wallet, source, items, listener)
        }
        return null}
}
