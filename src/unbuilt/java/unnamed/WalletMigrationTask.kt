/*
 * Signs and sends each migration transaction from the signer's wallet, setting the stored seqno
 * between sends and raising a progress counter. It can switch flowHolder's token, and when
 * notifyOnDone is set it also runs the TRON fetch step. It returns the value built by
 * Randomness.create from the account id, the wallet key bytes and the signer's signing function. A
 * battery config without any sponsored transaction fails at once with IllegalStateException,
 * before anything is sent.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import io.garvora.models.MigrationTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletMigrationTask(
    private val transactions: List<MigrationTransaction>,
    private val flowHolder: FlowHolder2,
    private val config: Response,
    private val notifyOnDone: Boolean,
    private val walletHolder: SheetView,
    private val wallet: WalletEntity,
    private val api: StakingRepository,
    private val extras: Map<String, Any?>,
) {

    suspend operator fun invoke(signer: MessageSigner): Any? {
        if (transactions.isNotEmpty()) {
            flowHolder.token = CellBuilder.Ton
        }

        // The empty check and the any check throw the same error, since any is false on an empty
        // list.
        if (config.isBattery) {
            if (transactions.isEmpty()) {
                error("Battery migration requires sponsored transactions")
            }
            val hasSponsored = transactions.any { it.sponsored == true }
            if (!hasSponsored){
                error("Battery migration requires sponsored transactions")
            }
        }

        var anySponsored = false
        transactions.forEachIndexed { index, tx ->
            val isSa = config.isBattery && tx.sponsored == true
            val boc = Boc.parse(tx.boc)
            val originalSeqNo = tx.seqno
            // The signer signs the bytes of boc.hash(3), and the 512-bit signature is attached to
            // that same parsed body.
            val signData = boc.hash(3).toByteArray(false)
            val signatureBytes = Crypto.sign(signer.secretKey, signData)
            val signature = BitStrings.of(signatureBytes, 512)
            val signed = signer.wallet.contract.signedBody(signature, boc)
            val body = signer.wallet.contract.transfer(signer.wallet.contract.stateInit(), originalSeqNo, signed)

            val base64 = ByteString2.encode(Boc.serialize(body))
            api.transactionService.send(wallet, base64, isSa, "migration", 0.0, extras, isSa)

            if (isSa) {
                anySponsored = true
            }

            // Every transaction except the last stores its own seqno plus one on the IO
            // dispatcher, so seqno 7 stores 8. A sponsored send also refreshes the wallet's
            // transactions.
            if (index != transactions.lastIndex) {
                withContext(Dispatchers.IO) {
                    walletHolder.transactions.setSeqno(wallet, originalSeqNo + 1)
                }
                if (isSa) {
                    walletHolder.transactions.refresh(wallet)
                }
            }
            // Progress rises by one for each transaction processed.
            walletHolder.progress.tryEmit(walletHolder.progress.value + 1)
        }

        if (notifyOnDone) {
            // A refresh happens only if some send was sponsored and the TRON state is ActiveState.
            if (anySponsored && config.tron.state is ActiveState) {
                walletHolder.transactions.refresh(wallet)
            }
            // The token becomes TronUsdt when the configured TRON token is USDT, otherwise
            // TronTrx.
            flowHolder.token = if (config.tron.token.isUsdt()) CellBuilder.TronUsdt else CellBuilder.TronTrx

            val apiAccess = walletHolder.tron
            val configAccess = config.tron
            apiAccess.fetch(
                configAccess,
                wallet,
                { message: ByteArray -> signer.signMessage(message) },
                { walletHolder.publish(flowHolder) }
            )
        }

        return Randomness.create(config.account.id, Bytes.from(wallet.key.value), signer::signMessage)
    }
}
