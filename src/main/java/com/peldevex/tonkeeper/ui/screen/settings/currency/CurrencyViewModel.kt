/*
 * Builds the currency settings list. A flow loads currency entities for mainnet and the user's
 * locale on the IO dispatcher. It is combined with the selected-currency flow from settings, and
 * each emission becomes positioned list items. Choosing an item saves the currency through
 * settings and then runs TotalBalancesWorker.
 */
package com.peldevex.tonkeeper.ui.screen.settings.currency

import android.app.Application

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.tonkeeper.ui.screen.settings.currency.list.Item
import com.peldevex.tonkeeper.worker.TotalBalancesWorker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import unnamed.AccountRef
import unnamed.ApiClient
import unnamed.ApiLoader
import kotlin.Triple
import unnamed.CurrencyEntity
import unnamed.HostContext
import unnamed.ListPosition
import unnamed.WalletKey as NetworkType

class CurrencyViewModel(
    app: Application,
    private val settings: AccountRef,
    private val api: ApiClient,
) : HostContext(app) {

    // Starts with an empty list and falls back to it when loading fails.
    private val remoteCurrenciesFlow =
        flow {
            val network = NetworkType.MAINNET
            val locale = settings.locale()
            // The key pairs the network with the locale's BCP 47 language tag, so a different
            // locale gives a different cache key.
            val key = Triple(network, locale.toLanguageTag(), null)
            emit(api.cache.getOrLoad(key, null, ApiLoader(0, null, api, network, locale, null)))
        }
            .catch { emit(emptyList()) }
            .onStart { emit(emptyList()) }
            .flowOn(Dispatchers.IO)

    /**
     * Emits again whenever the loaded list or the selection changes; the first emission, from the
     * empty start list, holds only the selected currency as SINGLE.
     */
    val uiItemsFlow: Flow<List<Item>> = combine(remoteCurrenciesFlow, settings.selectedCurrencyFlow) { currencies, selected ->
        buildUiItems(currencies, selected)
    }


    private fun buildUiItems(currencies: List<CurrencyEntity>, selected: WalletCurrency): List<Item> {
        // Entities that cannot be resolved to a WalletCurrency are dropped here.
        val remoteCurrencies = currencies.mapNotNull { entity ->
            entity.asWalletCurrency()?.let { currency -> Pair(entity, currency) }
        }

        val currencyList = remoteCurrencies.toMutableList()

        // The selected currency is always shown, even if the server did not return it.
        if (currencyList.none { it.second == selected }) {
            // Inserting at index 0 puts the selected currency at the top with the FIRST position.
            currencyList.add(0, Pair(selected.asCurrencyEntity(), selected))
        }

        return currencyList.mapIndexed { index, (currencyEntity, walletCurrency) ->
            Item(
                currency = currencyEntity,
                isSelected = walletCurrency == selected,
                position = if (1 >= currencyList.size) {
                    ListPosition.SINGLE
                } else if (index == 0) {
                    ListPosition.FIRST
                } else if (index == currencyList.size - 1) {
                    ListPosition.LAST
                } else {
                    ListPosition.MIDDLE
                }
            )
        }
    }

    fun selectCurrency(currency: CurrencyEntity) {
        // An entity that does not resolve saves nothing and starts no worker.
        val currentCurrency = currency.asWalletCurrency() ?: return
        settings.setCurrency(currentCurrency)
        TotalBalancesWorker.run(context)
    }
}
