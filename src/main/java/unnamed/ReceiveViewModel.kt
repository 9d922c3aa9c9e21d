/*
 * Drives a receive screen for TON or TRON funds. The init action resolves the wallet and token,
 * picks the matching address, builds a transfer link and publishes it in state, then loads
 * balances to decide whether the TRON switch is shown. A network selection reruns the same address
 * and link building for TON or TRON USDT through processToken and emitTokenUpdate. Every change
 * goes through updateState on ReceiveState, which createUiState maps into ReceiveUiState.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import java.util.concurrent.CancellationException
import com.ixdarex.core.TONAddressConverter
import unnamed.QrAssetData as ExchangeSettings
import unnamed.RemoteSettings as ConfigProvider
import unnamed.SelectReceiveNetwork as SelectNetwork
import unnamed.WalletRepository5 as AppDatabase

class ReceiveViewModel(
    val params: ExchangeSettings,
    val scope: AccountRef,
    val tokensRepository: AppDatabase,
    val tokens: BalanceUseCase,
    val settings: ConfigProvider
) : BaseViewModel<ReceiveState, ReceiveUiState, ReceiveAction>(
    ReceiveState(null, false, false),
    ReceiveInit,
) {

    /**
     * Both loadTokenInfo and processToken read balances through this cache under the same
     * TokensCacheKey.
     */
    val tokensCache = RequestCache(21.toByte())

    init {
        // Both events are tracked once per view model instance, when it is constructed.
        AnalyticsHub.instance().track("receive_open", HashMap())
        AnalyticsHub.instance().forContext(params.analyticsContext).funds
            .trackOpen(params.source, FlowType.Single, FundsAction.AddFunds, FundsAsset.TON)
    }

    override fun createUiState(): ReceiveUiState =
        mapUiState { ReceiveUiState(it) }

    override suspend fun handleAction(action: ReceiveAction) {
        when (action) {
            is ReceiveInit -> {
                loadTokenInfo()
            }

            is SelectNetwork -> {
                // Ordinal 0 maps to TON and 1 to TRON USDT, so this depends on the declaration
                // order of the network enum; other ordinals throw.
                when (action.network.ordinal) {
                    0 -> processToken(TokenEntity.TON)
                    1 -> processToken(TokenEntity.TRON_USDT)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    suspend fun loadTokenInfo() {
        val wallet = try {
            val current = loadWallet()
            // With no token in params, TON is the default.
            val token = params.token ?: TokenEntity.TON
            // Ordinal 0 uses the wallet's own address; ordinal 1 asks the repository for a TRON
            // address, which may be null.
            val address = when (token.blockchain.ordinal) {
                0 -> current.address
                1 -> tokensRepository.getTronAddress(current.id)
                else -> throw NoWhenBranchMatchedException()
            }
            // A missing address marks the screen failed and skips the balance phase entirely.
            if (address == null) {
                updateState { it.copy(isFailed = true) }
                return
            }
            val transferUrl = buildTransferUrl(address, token, current)
            // Share is hidden when the remote config for this wallet's key sets disableShare.
            val showShare = !settings.remoteConfig.get(current.walletKey()).flags.disableShare
            updateState {
                it.copy(tokenData = ReceiveTokenData(token, address, transferUrl, current, showShare))
            }
            // The wallet is the value of the try expression, so the balance phase below works on
            // the same wallet.
            current
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine is not logged or shown as a
            // failure.
            throw e
        } catch (e: Throwable) {
            ErrorLogger.log(e)
            updateState { it.copy(isFailed = true) }
            return
        }

        // This sits outside the try, so an error while loading balances propagates to the caller
        // instead of setting isFailed.
        val balances = tokensCache.getOrLoad(TokensCacheKey, null) { tokens.load(wallet) }
        val showTronSwitch = checkWalletEligibility(wallet, balances)
        updateState { it.copy(showTronSwitch = showTronSwitch) }
    }

    suspend fun checkWalletEligibility(wallet: WalletEntity, balances: List<TokenBalance>): Boolean {
        // A fixed token in params, a wallet that cannot sign, or a testnet wallet never gets the
        // switch.
        if (params.token != null || !wallet.canSign() || wallet.isTestnet) return false

        // A non-empty TRON balance keeps the switch available even when TRON is disabled remotely
        val hasTronBalance = balances.any {
            it.balance.token.isTrc20() && it.balance.value.isPositive()
        }
        // Example: with disableTron set and no TRC20 balance above zero this returns false; with a
        // positive TRC20 balance it goes on to the address check.
        if (settings.remoteConfig.get(wallet.walletKey()).flags.disableTron && !hasTronBalance) {
            return false
        }
        // The last requirement is that a TRON address exists for this wallet.
        return tokensRepository.getTronAddress(wallet.id) != null
    }

    suspend fun loadWallet(): WalletEntity {
        // A null walletId, or an id the storage does not find, falls back to the selected wallet.
        val walletId = params.walletId ?: return tokensRepository.getSelectedWallet()!!
        return tokensRepository.storage.getWallet(walletId)
            ?: tokensRepository.getSelectedWallet()!!
    }

    suspend fun processToken(token: TokenEntity) {
        val wallet = loadWallet()
        val balances = tokensCache.getOrLoad(TokensCacheKey, null) { tokens.load(wallet) }

        emitTokenUpdate(balances, token, wallet)
    }

    suspend fun emitTokenUpdate(
        balances: List<TokenBalance>,
        token: TokenEntity,
        wallet: WalletEntity
    ) {
        val showShare = !settings.remoteConfig.get(wallet.walletKey()).flags.disableShare
        val showTronSwitch = checkWalletEligibility(wallet, balances)
        // Unlike loadTokenInfo, a missing address here returns without setting isFailed, leaving
        // the previous state unchanged.
        val address = when (token.blockchain.ordinal) {
            0 -> wallet.address
            1 -> tokensRepository.getTronAddress(wallet.id)
            else -> throw NoWhenBranchMatchedException()
        } ?: return
        val tokenData = ReceiveTokenData(
            token,
            address,
            buildTransferUrl(address, token, wallet),
            wallet,
            showShare,
        )
        // Token data and switch visibility are set in one update.
        updateState { it.copy(tokenData = tokenData, showTronSwitch = showTronSwitch) }
    }

    companion object {
        @JvmStatic
        fun buildTransferUrl(address: String, token: TokenEntity, wallet: WalletEntity): String {
            var result = address
            if (!token.isTron() && !token.isTrc20()) {
                result = "ton://transfer/$result"
                if (!token.isTon()) result = "$result?jetton=${TONAddressConverter.toUserFriendly(token.address, true, wallet.isTestnet)}"
            }
            return result
        }
    }
}
