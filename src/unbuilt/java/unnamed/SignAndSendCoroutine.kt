/*
 * Bundles the inputs of three unrelated suspend tasks into generic slots, with a byte tag choosing
 * the body that invoke runs. Tag 0 builds, signs and broadcasts a Tron transfer, then tracks an
 * event and reports the wallet update. Tag 1 opens the needed Ledger app and signs a message or
 * typed data. Tag 2 runs two listing loads concurrently, so each slot's meaning depends on the
 * tag.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.ledgerkit.LedgerFailureException
import io.infrastructure.ClientException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException

/**
 * Runs one of three coroutine bodies, chosen by [id]: sending a Tron transfer, signing a
 * message on a Ledger device, or running two loads in parallel.
 */
class SignAndSendCoroutine private constructor(
    private val id: Byte,
    private val owner: Any?,
    private val subject: Any?,
    private val ledger: Any?,
    private val flag: Boolean,
    private val input: Any?,
    private val payload: Any?,
    private val extra: Any?,
    private val options: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Tag 0 stores the sender in owner, the wallet in subject and the request in input; the
     * transfer, key and broadcast params go in payload, extra and options.
     */
    constructor(
        sender: TronTransferSender,
        wallet: WalletEntity,
        request: SendRequest,
        nativeTransfer: Boolean,
        transfer: TronTransfer,
        signingKey: TronSigningKey,
        params: BroadcastParams,
    ) : this(0, sender, wallet, null, nativeTransfer, request, transfer, signingKey, params)

    /**
     * Tag 1 stores paths, chain and signer in owner, subject and ledger; a true flag selects
     * typed-data signing.
     */
    constructor(
        signer: LedgerSigner,
        paths: ChainPaths,
        chain: LedgerChain,
        typed: Boolean,
        account: LedgerAccount,
        message: String,
        schema: TypedDataSchema,
        format: MessageFormat,
    ) : this(1, paths, chain, signer, typed, account, message, schema, format)

    /**
     * Tag 2 fills only input, payload, extra and options.
     */
    constructor(
        items: ArrayList<*>,
        source: ListingSource,
        first: String,
        second: String,
    ) : this(2, null, null, null, false, items, source, first, second)

    /**
     * Tag 0 ignores the receiver, tag 1 needs a LedgerTransport and tag 2 a CoroutineScope; any
     * other type fails the cast.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (id) {
            0.toByte() -> {
                val transfer = payload as TronTransfer
                val wallet = subject as WalletEntity
                val sender = owner as TronTransferSender
                val api = sender.api
                val accountState = sender.prepare(wallet)
                sender.ensureReady(wallet, input as SendRequest)
                // A true flag builds a native TRX transfer, which throws if amount is null; false
                // builds a token transfer from the whole transfer.
                val unsigned = if (flag) {
                    TronTransaction.from(api.tron().buildTrxTransfer(transfer.amount!!, transfer.from, transfer.to))
                } else {
                    TronTransaction.from(api.tron().buildTokenTransfer(transfer))
                }
                // A local key signs with the wallet's Tron private key bytes, while a Ledger key
                // sends the unsigned transaction to the device at key.path.
                val signed = when (val key = extra as TronSigningKey) {
                    is LocalKey -> unsigned.sign(key.wallet.keyFor(TronChain).privateKey.data())
                    is LedgerKey -> sender.ledger.signTransaction(key.path, unsigned)
                }
                try {
                    val params = options as BroadcastParams
                    // Cancellation, client errors, HandledException and a CallError wrapping a
                    // ClientException pass through; any other failure becomes SendFailedException.
                    try {
                        api.tron().broadcast(signed, params, transfer.from, accountState)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: ClientException) {
                        throw e
                    } catch (e: HandledException) {
                        throw e
                    } catch (e: Throwable) {
                        if ((e as? CallError)?.origin is ClientException) {
                            throw e
                        }
                        throw SendFailedException(e)
                    }
                } catch (e: SendFailedException) {
                    throw SendFailedException(e.cause ?: e, signed.txId())
                }
                // Tracking and the wallet update run only after a successful broadcast.
                if (wallet.isTrackingEnabled()) {
                    sender.events.track(
                        wallet.id,
                        TransactionEvent(Blockchain.tron, Network.mainnet, signed.txId(), TransactionAction.send, null)
                    )
                }
                sender.walletUpdates.notifyUpdated(wallet)
                return signed.txId()
            }
            1.toByte() -> {
                val paths = owner as ChainPaths
                val chain = subject as LedgerChain
                val format = options as MessageFormat
                val signer = ledger as LedgerSigner
                val tronApp = signer.tronApp
                val evmApp = signer.evmApp
                val transport = receiver as LedgerTransport
                LedgerAppLauncher(signer, paths).ensureAppOpen(transport, chain)
                // Without typed data, an EVM chain with Legacy, LegacyEip155 or Default uses the
                // EVM app. Tron with Transaction or Default uses the Tron app, and a RawChain with
                // Transaction uses the raw app. For example, Tron with Legacy throws.
                if (!flag) {
                    if (chain is EvmChain &&
                        (format == MessageFormat.Legacy || format == MessageFormat.LegacyEip155 || format == MessageFormat.Default)
                    ) {
                        return evmApp.signMessage(transport, input as LedgerAccount, payload as String)
                    }
                    val isTron = chain is TronChain
                    if (isTron && format == MessageFormat.Transaction) {
                        return tronApp.signTransactionMessage(transport, input as LedgerAccount, payload as String)
                    }
                    if (isTron && format == MessageFormat.Default) {
                        return tronApp.signMessage(transport, input as LedgerAccount, payload as String)
                    }
                    if (chain !is RawChain || format != MessageFormat.Transaction) {
                        throw LedgerFailureException(UnsupportedSigning("$format messages on ${chain.details().name}"))
                    }
                    // The raw app also receives path bytes that paths derives for this chain.
                    return signer.rawApp.signMessage(
                        transport,
                        input as LedgerAccount,
                        paths.pathBytes(chain),
                        payload as String,
                        1,
                        1
                    )
                }
                // Typed data is signed by the EVM app whatever the chain is, using the schema held
                // in extra.
                return evmApp.signTypedData(transport, input as LedgerAccount, payload as String, extra as TypedDataSchema)
            }
            else -> {
                val items = input as ArrayList<*>
                val scope = receiver as CoroutineScope
                // Both loads start before either is awaited, so they overlap, and a failure
                // surfaces at its await.
                val first = scope.async {
                    (payload as ListingSource).loadPrimary(items, extra as String, options as String)
                }
                val second = scope.async {
                    (payload as ListingSource).loadSecondary(items, extra as String, options as String)
                }
                // Primary comes before secondary, and null results are dropped, so the list has
                // zero to two items.
                return listOfNotNull(first.await(), second.await())
            }
        }
    }
}
