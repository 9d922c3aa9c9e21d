/*
 * Prepares a transfer of an amount from one wallet's balance to an address with a memo, on the IO
 * dispatcher. The constructor fields supply the transfer details, and execute adds the send config
 * and account ref, then builds a BatteryTransferJob from them inside withContext.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.withContext
import com.ionspin.kotlin.bignum.integer.BigInteger

class BalanceUpdateJob(
    val service: DatabaseHolder,
    val wallet: WalletEntity,
    val balance: BalanceEntity,
    val pricing: Hkdf,
    val amount: Long,
    val network: BigInteger,
    val address: String,
    val memo: String,
) : StatusHandler {
    
    /**
     * Always returns null. The body runs on the IO dispatcher, and execute suspends until it
     * finishes.
     */
    override suspend fun execute(config: SendConfig, account: AccountRef?): Any? {
        // The database is read on the caller's thread, before the dispatcher switch.
        val database = service.database
        val threads = ThreadUtils
        withContext(Dispatchers2.IO_DISPATCHER) {
            // The account ref is passed as the ruleset.
            BatteryTransferJob(
                database = database,
                wallet = wallet,
                amount = amount,
                destinationAddress = address,
                memo = memo,
                ruleset = account,
                sendConfig = config,
                pricing = pricing,
                balance = balance,
                network = network
            )
        }
        return null
    }
}
