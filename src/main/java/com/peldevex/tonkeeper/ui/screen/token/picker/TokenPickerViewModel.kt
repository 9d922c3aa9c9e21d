package com.peldevex.tonkeeper.ui.screen.token.picker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AccountRef
import unnamed.ApiClient
import unnamed.BalanceUseCase

/**
 * The token picker's model (as KoinDefinitionFactory3's kind 11 builds it): the tokens the [wallet] holds, TON and
 * each jetton with its balance (BalanceUseCase), [selectedToken] the one chosen so far. [tokens] is the list Koin
 * declares (taken by type, as createTokenPickerViewModel's raw List lookup); no built caller gives one.
 */
class TokenPickerViewModel(
    application: Application,
    val wallet: WalletEntity,
    val selectedToken: TokenEntity,
    val tokens: List<*>,
    private val settings: AccountRef,
    private val balanceUseCase: BalanceUseCase,
    private val api: ApiClient,
) : AndroidViewModel(application) {

    private val _balances = MutableStateFlow<List<BalanceEntity>?>(null)

    /** The wallet's tokens with their balances, once loaded (empty when the TON API can't be reached). */
    val balances: StateFlow<List<BalanceEntity>?> = _balances

    init {
        viewModelScope.launch { _balances.value = balanceUseCase.load(wallet).map { it.balance } }
    }
}
