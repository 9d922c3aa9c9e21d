package com.peldevex.tonkeeper.worker

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.AccountRef
import unnamed.BalanceUseCase
import unnamed.WalletRepository5

/**
 * Works out the total balances again after the currency changed (CurrencyViewModel.selectCurrency): the selected
 * wallet's tokens and their values in the chosen currency (BalanceUseCase.tokens), off the main thread.
 */
object TotalBalancesWorker {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun run(context: Context) {
        val koin = GlobalContext.get()
        val wallet = koin.get<WalletRepository5>().activeWallet() ?: return
        val currency = koin.get<AccountRef>().currency.value
        scope.launch { koin.get<BalanceUseCase>().load(wallet, currency) }
    }
}
