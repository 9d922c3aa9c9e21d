/*
 * Signs the stored TON transaction for the wallet's address through the owner's signing service
 * when invoked, returning that call's result.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledger.ton.Transaction

class TransactionRetryLambda(
    val owner: TransactionRetryOwner,
    val wallet: WalletEntity,
    val transaction: Transaction,
    val index: Int,
    val limit: Int,
) : suspend () -> Any? {
    /**
     * The index is sent one-based, so index 0 goes out as account 1 of limit.
     */
    override suspend operator fun invoke(): Any? = owner.signingService.signTonTransaction(
        signer = wallet.address,
        transaction = transaction,
        accountIndex = index + 1,
        totalAccounts = limit,
    )
}
