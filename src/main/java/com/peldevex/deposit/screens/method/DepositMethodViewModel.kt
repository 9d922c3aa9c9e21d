/*
 * Drives a deposit-method screen by resolving a wallet, that wallet's currency list and an
 * exchange layout, picking an asset, and publishing the asset's payment methods and crypto lists
 * as screen state. Actions arrive through handleAction and are dispatched by handleIntent.
 * InitAction runs initialize, which must set the asset before buildCurrencyLists casts it;
 * SelectCurrencyAction later reloads the lists for another currency from an existing
 * CurrencyState. One-off results such as navigation, P2P deep links and errors go out through the
 * action bus rather than through state.
 */
package com.peldevex.deposit.screens.method

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.ActionBase
import unnamed.ActionBus
import unnamed.ExchangeLayouts as AddressFactory
import unnamed.ApiClient
import kotlinx.coroutines.Dispatchers
import unnamed.AppLogger
import unnamed.AssetNotFoundEvent
import unnamed.AutoNavigateCash
import unnamed.BaseViewModel
import unnamed.CacheMode
import unnamed.CreateP2PSessionAction
import unnamed.CreateP2PSessionRequest
import unnamed.CurrencyState
import unnamed.DepositMethodAction
import unnamed.DepositMethodState
import unnamed.DepositMethodUiState
import unnamed.ErrorEvent
import unnamed.CashMethodItem as ExchangeCashMethod
import unnamed.ExchangeLayout
import unnamed.InitAction
import unnamed.LayoutResult
import unnamed.MerchantRegistry as LocalizationRepository
import unnamed.MethodErrorState
import unnamed.MethodInitialState
import unnamed.MviAction
import unnamed.OpenP2PAction
import unnamed.PaymentMethodFeatureData
import unnamed.RampAssetType as RampMode
import unnamed.SelectCurrency2
import unnamed.SelectCurrencyAction
import unnamed.AccountRef as SettingsRepository2
import unnamed.WalletRepository5
import unnamed.requireWallet
import java.util.Locale
import java.util.concurrent.CancellationException

class DepositMethodViewModel(
    private val params: PaymentMethodFeatureData,
    private val repository: LocalizationRepository,
    private val localization: SettingsRepository2,
    private val walletSource: WalletRepository5,
    private val regionProvider: ApiClient,
) : BaseViewModel<DepositMethodState, DepositMethodUiState, MviAction>(MethodInitialState, InitAction) {

    /**
     * Set either in init from the params' initial asset or by initialize from the layout; every
     * later read casts it to RampAsset.Currency, so a read before either happens throws.
     */
    private lateinit var asset: RampAsset

    private val eventBus = ActionBus()

    /**
     * The screen collects this flow for one-off events; every send here uses trySend, and its
     * result is never checked.
     */
    val events: Flow<ActionBase> = eventBus.events

    init {
        params.initialAsset?.let {
            asset = it
        }
    }

    override fun createUiState(): DepositMethodUiState {
        return mapUiState { state -> DepositMethodUiState(state) }
    }

    override suspend fun handleAction(action: MviAction) {
        // Any action that is not a DepositMethodAction fails this cast and throws.
        handleIntent(action as DepositMethodAction)
    }

    private suspend fun loadCurrency(currency: WalletCurrency) {
        // A selection only takes effect once initialize has produced a CurrencyState; in any other
        // state it is ignored. The captured state is copied afterwards, which replaces the loading
        // state set on the next line.
        val data = currentState() as? CurrencyState ?: return
        updateState { MethodInitialState }
        try {
            repository.preload(params.rampType)
            val fl = repository.getLayout(params.rampType, currency)
            val outcome = buildCurrencyLists(fl)
            val methods = outcome.paymentMethods
            val cryptoAssets = outcome.cryptoAssets
            val stablecoinAssets = outcome.stablecoinAssets
            val stablecoinNetworks = outcome.stablecoinNetworks
            updateState {
                data.copy(
                    currency = currency,
                    paymentMethods = methods,
                    cryptoAssets = cryptoAssets,
                    stablecoinAssets = stablecoinAssets,
                    stablecoinNetworks = stablecoinNetworks
                )
            }
        } catch (e: Throwable) {
            // On failure the currency still changes, but the method and asset lists stay as they
            // were in the captured state.
            AppLogger.logError(e)
            updateState { data.copy(currency = currency) }
        }
    }

    private suspend fun fetchDepositAddress(address: String): String {
        // A missing currency throws, and so does any non-null state that is not a CurrencyState;
        // handleIntent turns either failure into ErrorEvent.
        val currencyCode = (currentState() as CurrencyState?)?.currency?.code
            ?: error("Currency must be specified")
        // A currency without a network is sent as "NATIVE".
        val groupNetwork = (asset as RampAsset.Currency).currency.network() ?: "NATIVE"
        val targetAddress = (asset as RampAsset.Currency).currency.code
        val request = CreateP2PSessionRequest(address, currencyCode, null, targetAddress, groupNetwork)
        // The session request runs on the IO dispatcher, and only its deeplinkUrl is returned to
        // handleIntent, which sends it as OpenP2PAction.
        val response = withContext(Dispatchers.IO) {
            repository.createP2PSession(request)
        }
        return response.deeplinkUrl
    }

    private suspend fun emitCurrencyUpdate(fl: ExchangeLayout, currency: WalletCurrency?) {
        val list = params
        val builderState = list.preferredCurrency
        // A preferred currency wins: only SelectCurrency2 can be sent then, and nothing is sent if
        // it is not found in the layout. Otherwise AutoNavigateCash is sent only when both cm and
        // a currency are present.
        if (builderState != null) {
            val preferred = AddressFactory.find(fl, builderState, list.fn) ?: return
            eventBus.channel.trySend(
                SelectCurrency2(preferred)
            )
        } else {
            val assetId = list.cm
            if (assetId != null && currency != null) {
                eventBus.channel.trySend(
                    AutoNavigateCash(asset, assetId, currency)
                )
            }
        }
    }

    private suspend fun handleIntent(action: DepositMethodAction) {
        when (action) {
            is InitAction -> {
                initialize()
            }
            is SelectCurrencyAction -> {
                loadCurrency(action.currency)
            }
            is CreateP2PSessionAction -> {
                // Without any wallet the action does nothing; a failure while creating the session
                // sends ErrorEvent.
                val walletData = resolveWalletEntity() ?: return
                try {
                    val result = fetchDepositAddress(walletData.address)
                    eventBus.channel.trySend(
                        OpenP2PAction(result)
                    )
                } catch (e: Exception) {
                    eventBus.channel.trySend(ErrorEvent)
                    AppLogger.logError(e)
                }
            }
        }
    }

    private suspend fun initialize() {
        updateState { MethodInitialState }
        try {
            // Falls back to requireWallet when neither the params' wallet nor an active wallet is
            // found.
            val entity = resolveWalletEntity() ?: walletSource.requireWallet()
            val preferredCode = params.tt
            val localeTag = localization.currency.value.code.uppercase(Locale.ROOT)
            val network = entity.walletKey()
            val locale = localization.locale()
            val walletKey = entity.accountId
            // The currency list is cached per account id, and the lambda supplies the fetch that
            // getOrLoad uses.
            val allCurrencies = repository.currencyCache.getOrLoad(CacheMode.DEFAULT, walletKey) {
                repository.fetchCurrencies(network, locale, walletKey)
            }

            // Requested currency first, then the app's currency, then the first available one
            val predefined = (if (preferredCode != null) {
                allCurrencies.find { currency ->
                    currency.code.equals(preferredCode, ignoreCase = true)
                }
            } else null) ?: allCurrencies.find { currency ->
                currency.code.equals(localeTag, ignoreCase = true)
            } ?: allCurrencies.firstOrNull()

            // predefined is null when allCurrencies is empty, and it is passed on as is.
            val fl = repository.getLayout(params.rampType, predefined)
            // An asset given through params takes precedence; otherwise lookup is by assetId
            // first, then by ft and tn.
            if (!::asset.isInitialized) {
                val exchangeAssetId = params.assetId
                val tokenNetwork = params.tn
                val fromToken = params.ft
                val currency = exchangeAssetId?.let { AddressFactory.findById(fl, it) }
                    ?: AddressFactory.find(fl, fromToken, tokenNetwork)
                // An asset requested by id but not found sends AssetNotFoundEvent and returns,
                // leaving the loading state; an unresolved token throws and ends in
                // MethodErrorState.
                if (currency == null && params.assetId != null) {
                    eventBus.channel.trySend(AssetNotFoundEvent)
                    return
                }
                if (currency == null) {
                    throw IllegalStateException("Cannot resolve asset from ft=$fromToken tn=$tokenNetwork")
                }
                asset = RampAsset.Currency(currency)
            }

            val outcome = buildCurrencyLists(fl)
            val methods = outcome.paymentMethods
            val cryptoAssets = outcome.cryptoAssets
            val stablecoinAssets = outcome.stablecoinAssets
            val stablecoinNetworks = outcome.stablecoinNetworks
            updateState {
                CurrencyState(
                    asset = asset,
                    currencies = allCurrencies,
                    currency = predefined,
                    paymentMethods = methods,
                    cryptoAssets = cryptoAssets,
                    stablecoinAssets = stablecoinAssets,
                    stablecoinNetworks = stablecoinNetworks
                )
            }
            // Runs after the state is published, so any follow-up event reaches a screen that
            // already has its lists.
            emitCurrencyUpdate(fl, predefined)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch so that it is not logged and shown
            // as MethodErrorState.
            throw e
        } catch (e: Throwable) {
            AppLogger.logError(e)
            updateState { MethodErrorState }
        }
    }

    /**
     * Cash methods come from the fiat entry whose symbol and network match the asset, ignoring
     * case, with the network defaulting to "native". For example, an asset with code "ABC" and no
     * network matches an item with symbol "abc" and network "NATIVE". No match gives an empty
     * method list.
     */
    private fun buildCurrencyLists(fl: ExchangeLayout): LayoutResult {
        val assetList = AddressFactory.getCurrencies(fl, RampMode.fiat)
        val targetCurrency = assetList.find { item ->
            item.symbol.equals((asset as RampAsset.Currency).currency.code, true) &&
                item.network.equals((asset as RampAsset.Currency).currency.network() ?: "native", true)
        }
        val cashMethods = targetCurrency?.cashMethods?.map { method ->
            val code = method.type.name
            // The region is read again for each method, and only the "card" method gets a
            // description.
            val region = regionProvider.region()
            ExchangeCashMethod(
                id = code,
                name = method.name,
                // Card schemes shown depend on the user's region
                description = if (code.equals("card", true)) {
                    if (region.equals("ru", true)) "МИР" else "Visa, Mastercard"
                } else null,
                icon = method.image
            )
        } ?: emptyList()
        val wallet = (asset as RampAsset.Currency).currency
        val network = AddressFactory.filterByNetwork(fl, wallet.code, wallet.network())
        // Entries filtered by the asset's code and network are split by their isVisible flag.
        // Visible entries are grouped by upper-cased code, and distinctBy keeps the first entry
        // per code, so "usdc" and "USDC" yield one entry.
        val visible = network.filter { map -> map.cashMethods.isVisible }
        val invisible = network.filter { map -> !map.cashMethods.isVisible }
        val list3 = invisible.map { map -> map.cashMethods }
        val explicit = visible.groupBy { map ->
            map.cashMethods.code.uppercase(Locale.ROOT)
        }
        val filter = visible.map { it.cashMethods }.distinctBy { it.code.uppercase(Locale.ROOT) }
        // When the asset itself is not visible, every entry goes into the second list and the
        // third list is empty; the grouped map is passed in both cases.
        return if ((asset as RampAsset.Currency).currency.isVisible) {
            LayoutResult(cashMethods, list3, filter, explicit)
        } else {
            LayoutResult(
                cashMethods,
                network.map { it.cashMethods },
                emptyList<Any>(),
                explicit
            )
        }
    }

    private suspend fun resolveWalletEntity(): WalletEntity? {
        val connectManager = params.walletId
        // A walletId from params is looked up in storage; if it is absent or not found, the active
        // wallet is used, which may still be null.
        val target = connectManager?.let { walletSource.storage.getWallet(it) }
        return target ?: walletSource.getActiveWallet()
    }

}
