/*
 * Loads the wallet's token balances once and combines them with the account's settings store. The
 * list is therefore rebuilt on each settings change, with fresh hidden and pinned flags. The
 * toggles write the opposite of the row's current flag, and that write is what brings the updated
 * row back through the flow.
 */
package com.peldevex.tonkeeper.ui.screen.wallet.manage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.screen.wallet.manage.list.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AccountRef
import unnamed.ApiClient
import unnamed.BalanceUseCase
import unnamed.BlockchainStateStore
import unnamed.PreferenceStore2
import unnamed.TokenBalance
import unnamed.isTokenHidden
import unnamed.isTokenPinned

/**
 * Manage tokens (KoinDefinitionFactory2's kind 14): the wallet's jettons with their settings, pinned first; hiding,
 * showing, pinning and unpinning write the wallet's token settings (AccountRef.stateStore), which the home reads.
 */
class TokensManageViewModel(
    application: Application,
    private val wallet: WalletEntity,
    private val settings: AccountRef,
    private val balances: BalanceUseCase,
    private val api: ApiClient,
) : AndroidViewModel(application) {
    private val tokens = MutableStateFlow<List<TokenBalance>>(emptyList())

    val uiItemsFlow: Flow<List<Item.Token>> = combine(tokens, settings.stateStore.debouncedChanges) { list, _ ->
        list.filterNot { it.balance.token.isTon() }.map {
            val address = it.balance.token.address
            Item.Token(address, it.balance.token.symbol, it.balance.value.toDecimalString(),
                settings.stateStore.isTokenHidden(wallet.id, address), settings.stateStore.isTokenPinned(wallet.id, address))
        }.sortedByDescending { it.pinned }
    }

    init {
        // Until this load finishes, tokens stays empty and the list shows no rows.
        viewModelScope.launch { tokens.value = balances.load(wallet) }
    }

    /**
     * For a row whose hidden is false this writes true, and the reverse. The key is built from the
     * prefix, the wallet's id and the token's address, so the flag belongs to this wallet and
     * token only.
     */
    fun onHiddenChange(token: Item.Token) =
        PreferenceStore2.writeBoolean(settings.stateStore, BlockchainStateStore.joinKey("hidden_", wallet.id, token.address), !token.hidden)

    fun onPinChange(token: Item.Token) =
        PreferenceStore2.writeBoolean(settings.stateStore, BlockchainStateStore.joinKey("pinned_", wallet.id, token.address), !token.pinned)
}
