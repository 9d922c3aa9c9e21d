/*
 * Runs as a suspendable action on an ActionProcessor. It first connects a LedgerConnection for the
 * wallet to TonMainnet, then asks the service clock to prepare the transaction with the wallet
 * client's index, the option and the attempt count. It returns whatever that preparation yields.
 */
package unnamed

import com.peldevex.ledger.ton.Transaction

class TransactionSendCoroutine(
    private val service: LedgerSigningService,
    private val wallet: LedgerWallet,
    private val transaction: Transaction,
    private val option: Int,
    private val attempts: Int,
) : suspend (ActionProcessor) -> Any? {
    override suspend fun invoke(scope: ActionProcessor): Any? {
        val signer = LedgerConnection(service, wallet).also {
            it.connect(scope, TonMainnet)
        }
        return service.clock.prepareTransaction(
            scope,
            wallet.client.index, transaction, option, attempts)
    }
}
