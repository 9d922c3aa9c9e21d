/*
 * Picks and runs a chain-specific send for a batch of external transactions from one wallet, or
 * returns a plain ChainStore fallback when it can't. It checks in turn for a busy service, an
 * unsupported chain, an unknown address, a locked wallet, an external TON wallet and special TON
 * cases, then dispatches to the TON, Tron or generic transfer path of swapService. For
 * NumericIdentifiable chains, and for Solana with a single request, it builds a TransferRequest2
 * with or without a memo through CoinMetadataCache helpers.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.ionspin.kotlin.bignum.integer.BigInteger

class WalletSwapCoroutine(
    private val context: AccountWithDetails,
    private val provider: AccountProvider,
    private val asset: BigInteger,
    private val requests: List<ExternalTx>,
    private val environment: AccountWithDetails,
    private val swapService: DatabaseHolder,
    private val address: String,
    private val options: List<*>,
    private val useFixedFee: Boolean,
) {

    suspend fun run(): ChainStore {
        val requests = requests
        val swapService = swapService
        val asset = asset
        val fallback = ChainStore(context, provider, asset)
        // first() throws NoSuchElementException on an empty list, so requests must be non-empty;
        // outside the TON batch path, only this first request is used.
        val request: ExternalTx = requests.first()
        val assetType = environment.asset.type()
        val chain = assetType.chain
        // Only TonMainnet, TronChainConfig, NumericIdentifiable and SolanaTokenGroup chains go
        // further; a busy service or any other chain yields the fallback.
        if (swapService.isBusy()) {
            return fallback
        } else if (chain !is TonMainnet && chain !is TronChainConfig && chain !is NumericIdentifiable && chain !is SolanaTokenGroup) {
            return fallback
        } else {
            // The cast throws ClassCastException if wallets is another type; an address with no
            // stored wallet returns the fallback through the elvis return.
            val walletEntity: WalletEntity = (swapService.wallets as WalletSyncService).findByAddress(address)
                ?: return fallback
            // A locked per-wallet setting blocks every send for that wallet.
            if (swapService.settings.prefs.forWallet(walletEntity.key()).locked) {
                return fallback
            } else if (walletEntity.isExternal() && chain is TonMainnet) {
                return fallback
            } else if (chain is TonMainnet && assetType is BitcoinChain) {
                return fallback
            } else if (chain is TonMainnet && assetType is Token && requests.size == 1) {
                val payload = request.payload
                if (payload == null || payload.isBlank()) {
                    return swapService.tokenSwap(walletEntity, assetType.contract.address, environment, context, request.amount, request.recipient.address, null, provider, true)
                }
            }
            if (chain is TonMainnet) {
                // Each request becomes one TransferMessage, so the TON path sends the whole batch,
                // while the other paths use only the first request.
                val messages = requests.map { item ->
                    TransferMessage(item.recipient.address, item.amount, item.payload, item.attachment)
                }
                return swapService.tonSwap(walletEntity, context, messages, provider, asset)
            } else if (chain is TronChainConfig) {
                return swapService.tronSwap(walletEntity, environment, context, request, provider)
            } else {
                // Solana is accepted only with exactly one request; a multi-request Solana batch
                // returns the fallback.
                if (chain is NumericIdentifiable
                    || chain is SolanaTokenGroup && requests.size == 1
                ) {
                    var amount: BigInteger = request.amount
                    val payload = request.payload
                    val recipient: TonAddress = request.recipient
                    // A blank payload is sent without a memo.
                    val memo: String? = if (payload != null && !payload.isBlank()) payload else null
                    val account = environment.account
                    val currentChain = environment.asset.type().chain
                    // Solana without a memo uses solanaRequest with the request metadata, while
                    // Solana with a memo is built by hand with a spend of the full amount; other
                    // chains use defaultRequest or a memo request. Any missing sender yields null.
                    val transferRequest: TransferRequest2? = if (currentChain is SolanaTokenGroup) {
                        if (memo == null) {
                            CoinMetadataCache.solanaRequest(
                                environment,
                                recipient.address,
                                amount,
                                request.metadata,
                                ActionType.Swap
                            )
                        } else {
                            val sender = CoinMetadataCache.senderForChain(currentChain)
                            if (sender == null) {
                                null
                            } else {
                                TransferRequest2(
                                    ActionType.Swap,
                                    sender,
                                    account.address,
                                    recipient.address,
                                    request.amount,
                                    null,
                                    StepValue(memo),
                                    null,
                                    null,
                                    null,
                                    null,
                                    WalletAccount(
                                        listOf(
                                            Spend(
                                                environment.asset.type(),
                                                amount
                                            )
                                        ),
                                        recipient,
                                        ConnectorKind.Wallet
                                    )
                                )
                            }
                        }
                    } else if (memo == null) {
                        CoinMetadataCache.defaultRequest(environment, recipient.address, amount, ActionType.Swap)
                    } else {
                        val sender = CoinMetadataCache.senderForAccount(environment)
                        if (sender == null) {
                            null
                        } else {
                            TransferRequest2(
                                ActionType.Swap,
                                sender,
                                account.address,
                                recipient.address,
                                request.amount,
                                memo
                            )
                        }
                    }
                    // The transfer runs only when there are no options or no request could be
                    // built; otherwise an empty ChainStore without the asset is returned.
                    if (options.isEmpty() || transferRequest == null) {
                        if (environment.asset.type() is BitcoinChain) {
                            // For BitcoinChain assets the amount goes through
                            // ComparableBounds.bound with zero; otherwise a non-blank payload
                            // resets it, so 500 with memo "x" becomes 0.
                            amount = ComparableBounds.bound(amount, BigInteger.ZERO) as BigInteger
                        } else if (payload != null && !payload.isBlank()) {
                            amount = BigInteger.ZERO
                        }
                        // The seventh argument is zero when useFixedFee is set, and otherwise
                        // repeats the possibly adjusted amount.
                        return swapService.transfer(walletEntity, environment, context, transferRequest, amount, provider, if (useFixedFee) BigInteger.ZERO else amount, null)
                    } else {
                        return ChainStore(context, provider)
                    }
                } else {
                    return fallback
                }
            }
        }
    }

}
