package com.peldevex.tonkeeper.ui.screen.swap.omniston

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.swap.omniston.state.SwapQuoteState
import com.ixdarex.core.TONAddressConverter
import io.garvora.apis.AccountsApi
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import unnamed.BalanceError
import unnamed.CoroutineScopeHolder
import unnamed.InsufficientFundsException
import unnamed.SwapApiClient
import unnamed.SwapStateHolder
import unnamed.TransferFocus
import unnamed.TransferState

/**
 * The swap screen's model (OmnistonScreen) for the [wallet]: the pair and the amount typed live in the
 * SwapStateHolder (send: TON, as [args] gives it; receive: the asset picked, or [args]'s toToken); each change asks the
 * swap service (SwapApiClient, on the setting swap.service.baseUrl) for a quote. [check] refuses an amount of zero or
 * over the TON balance with InsufficientFundsException's message; the swap is the quote's message (its amount to the
 * pool, with its comment), which the send path signs and sends.
 */
class OmnistonViewModel(
    application: Application,
    val args: OmnistonArgs,
    val wallet: WalletEntity,
) : AndroidViewModel(application) {

    data class UiState(
        val balance: Coins? = null,
        val assets: List<WalletCurrency> = emptyList(),
        val held: Map<String, BigInteger> = emptyMap(),
        val quote: SwapQuoteState? = null,
        val error: String? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val swapState = SwapStateHolder(CoroutineScopeHolder(viewModelScope.coroutineContext))

    /** The currency sent (SpecialInlinedMap7: the send side of each state). */
    val sendCurrency = SpecialInlinedMap7(swapState.readOnlyState).distinctUntilChanged()

    private val client = SwapApiClient(System.getProperty("swap.service.baseUrl", "https://swap.service.example"), OkHttpClient())

    init {
        swapState.setCurrency(TransferFocus.Send, TON)
        viewModelScope.launch {
            swapState.readOnlyState.collectLatest { state ->
                delay(QUOTE_DELAY_MS)
                requestQuote(state)
            }
        }
    }

    /** Loads the TON balance, the assets and what swaps gave the wallet (again each time the screen's view is made: after a swap). */
    fun load() {
        viewModelScope.launch {
            try {
                val (balance, assets, held) = withContext(Dispatchers.IO) {
                    Triple(Coins.ofNano(TON_DECIMALS, AccountsApi().getAccount(wallet.address).balance), client.assets(), client.balances(wallet.address))
                }
                _uiState.update { it.copy(balance = balance, assets = assets, held = held) }
                val receive = swapState.currentState.receive.currency
                if (receive == WalletCurrency.DEFAULT) {
                    assets.firstOrNull { it.isToken && it.matches(args.toToken) }?.let { selectReceive(it) }
                } else {
                    // Back from a swap: its quote is spent, so the same amount gets a new one.
                    requestQuote(swapState.currentState)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }

    fun selectReceive(currency: WalletCurrency) {
        _uiState.update { it.copy(error = null) }
        swapState.setCurrency(TransferFocus.Receive, currency)
    }

    fun setAmount(text: String) {
        _uiState.update { it.copy(error = null) }
        swapState.setAmount(TransferFocus.Send, text.replace(',', '.'))
    }

    private fun amountOf(state: TransferState): Coins =
        state.send.amount.toBigDecimalOrNull()?.let { Coins(TON_DECIMALS, it) } ?: Coins(TON_DECIMALS, BigDecimal.ZERO)

    /** The quote for the state's amount and pair; none while the amount isn't positive or no asset is picked. */
    private suspend fun requestQuote(state: TransferState) {
        val amount = amountOf(state)
        val receive = state.receive.currency
        if (!amount.isPositive() || receive == WalletCurrency.DEFAULT) {
            _uiState.update { it.copy(quote = null) }
            return
        }
        try {
            val quote = withContext(Dispatchers.IO) { client.quote(state.send.currency, receive, amount, wallet.address) }
            _uiState.update { it.copy(quote = quote, error = null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.i(TAG, "quote failed: ${e.message}")
            _uiState.update { it.copy(quote = null, error = e.message) }
        }
    }

    /** The quote to swap, or null after showing the refusal: zero, over the balance, or no quote for the amount yet. */
    fun check(): SwapQuoteState? {
        val state = _uiState.value
        val amount = amountOf(swapState.currentState)
        val balance = state.balance ?: Coins.ofNano(TON_DECIMALS, 0)
        if (!amount.isPositive() || amount > balance) {
            val error = InsufficientFundsException(TON, amount, balance, BalanceError.InsufficientTONBalance, false, false)
            _uiState.update { it.copy(error = error.message) }
            return null
        }
        return state.quote?.takeIf { it.amountIn == amount && it.to == swapState.currentState.receive.currency }
    }

    /** The quote's recipient as a transfer goes to it (user-friendly, bounceable). */
    fun recipient(quote: SwapQuoteState): String = TONAddressConverter.toUserFriendly(quote.address, true, wallet.isTestnet)

    companion object {
        private const val TAG = "OmnistonViewModel"
        private const val TON_DECIMALS = 9
        private const val QUOTE_DELAY_MS = 300L
        private val TON = WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())

        /** The swap service's name of a currency: "ton", or the jetton's master address. */
        @JvmStatic
        fun mapCurrency(currency: WalletCurrency): String = if (currency.isToken) currency.chain.address else "ton"
    }
}
