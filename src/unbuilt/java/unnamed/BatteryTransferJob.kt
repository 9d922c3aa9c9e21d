/*
 * Builds, signs and sends a wallet transfer whose fee comes from the per-token config in
 * owner.batteryRepository, all in one suspend run call. run gets auth headers and prepares the
 * wallet, then loads an Account4 snapshot on the IO dispatcher. It builds a KeyAgreementSigner
 * from the mainnet key of the mapped settings, chooses the fee and signs a body built from the
 * snapshot. The body is sent through owner.api with a value read from the balances repository,
 * whose key bytes are then wiped. The battery repository is refreshed only after a successful
 * send.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import io.infrastructure.ClientException
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ionspin.kotlin.bignum.integer.BigInteger

internal class BatteryTransferJob(
    private val owner: GaslessService,
    private val wallet: WalletEntity,
    private val payload: PayloadSource,
    private val balance: BalanceEntity,
    private val signer: BigInteger,
    private val intent: String,
    private val notice: String,
    private val config: SendConfig,
    private val feeParams: SendRequest,
    private val amount: Long,
) {

    suspend fun run() {
        val auth = owner.authHeaders(wallet)
        owner.prepare(wallet, payload)
        val snapshot = withContext(
            DispatcherFactory.IO_DISPATCHER,
            SessionUpdateCoroutine(wallet, balance, signer, intent, owner, notice, null)
                as suspend CoroutineScope.() -> Account4
        )
        val agreementSigner = KeyAgreementSigner(
            owner.mapSettings(config).forNetwork(TonMainnet).key.data()
        )
        val params = feeParams
        // The fee config is keyed by the wallet key, and requiredMessages is then looked up by the
        // balance's token address.
        val fees = owner.batteryRepository
            .fetchConfigWithRefresh(wallet.walletKey(), false)

        val requiredMessages = fees.feeFor(balance.token.address)
        // Only Token assets give a fee amount: the amount text is written in base 10 and parsed
        // with the token's decimals, and any other asset gives null.
        val assetFee = payload.asset.let { asset ->
            if (asset.assetType() is Token) {
                val amountValue = asset.amountText().toPlainString(10)
                parseString(balance.token.decimals, amountValue)
            } else {
                null
            }
        }
        // storageFee holds one message when assetFee exists and is an empty list otherwise.
        val storageFee = assetFee?.let { listOf(snapshot.buildMessage(it, params)) }.orEmpty()
        // Without a token amount, a zero amount uses the default and a negative one is combined with the fee.
        val messageFee = if (assetFee != null) {
            requiredMessages
        } else if (amount > 0L) {
            requiredMessages
        } else if (amount == 0L) {
            Account4.defaultAmount
        } else {
            // For example, amount -3 with no token amount gives ofNano(9, 3) plus
            // requiredMessages.
            ofNano(9, abs(amount)).plus(requiredMessages)
        }

        val signedPayload = snapshot.createUnsignedBody(agreementSigner, params, storageFee, messageFee)
        // Signing uses the seqno of the same snapshot that the body was built from.
        val body = wallet.sign(agreementSigner, snapshot.seqno, signedPayload)

        val messageBoc = withContext(
            DispatcherFactory.IO_DISPATCHER,
            BalancesCall(owner.balances as BalancesRepositoryImpl, wallet.address, null, 9.toByte())
                as suspend CoroutineScope.() -> ModelSourcePair
        )

        // The error is held here so that the key wipe in finally runs before it is rethrown.
        var pending: Throwable? = null
        try {
            val api = owner.api
            val encodedBody = encodeBody(body)
            val walletKey = wallet.walletKey()
            withContext(
                Dispatchers.IO,
                SessionUpdateCoroutine(api, walletKey, auth, messageBoc, encodedBody, emptyMap<Any, Any>(), null)
                    as suspend CoroutineScope.() -> Unit
            )
        } catch (error: Throwable) {
            // Client errors pass through unchanged; anything else is wrapped.
            if (error is CancellationException ||
                error is ClientException ||
                error is SuspendAbortException ||
                (error as? RequestException)?.error is ClientException
            ) {
                // Passing CancellationException through unwrapped keeps coroutine cancellation
                // working.
                pending = error
            } else {
                pending = ContextualException(error)
            }
        } finally {
            // Wipe the key bytes whether or not the request succeeded.
            messageBoc.key.bytes?.let { bytes ->
                ByteArrays2.fill(0, 0, 6, bytes)
            }
        }
        if (pending != null) {
            throw pending
        }
        // This line is reached only when the send threw nothing.
        owner.batteryRepository.refresh(wallet)
    }
}
