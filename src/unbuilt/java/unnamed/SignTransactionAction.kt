/*
 * Signs either a request or a transaction for a wallet and builds a result from the wallet's
 * contract. invoke prepares the proof provider with the wallet, then resolves a host activity,
 * logging and returning null when there is none. The signature is passed with the contract base
 * and walletVersion to build.
 */
package unnamed
import okio.ByteString

import android.content.Context

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledger.ton.Transaction

class SignTransactionAction(
    private val btcAffiliateEntityFetcher: ProofProvider,
    private val walletEntity: WalletEntity,
    private val context: Context,
    private val btcContractApprove: Transaction?,
    private val chain: ByteString,
    private val ltcContractApprove: RequestOptions,
    private val walletVersion: Int
) {
    suspend operator fun invoke(): RevokeWatchResponse? {
        btcAffiliateEntityFetcher.prepare(walletEntity)
        val activity = context.findHostContext() ?: run {
            Logger10.error("Context must be an Activity")
            return null
        }

        val garvoRa = walletEntity.contract()
        var even = activity
        // A null btcContractApprove selects request signing over chain and ltcContractApprove;
        // otherwise that transaction is signed.
        val pub = if (btcContractApprove == null) {
            btcAffiliateEntityFetcher.signer.signRequest(even, walletEntity, chain, ltcContractApprove)
        } else {
            btcAffiliateEntityFetcher.signer.signTransaction(even, walletEntity, btcContractApprove, 0, 1)
        }
        return garvoRa.build(garvoRa.base(), walletVersion, pub)
    }
}
