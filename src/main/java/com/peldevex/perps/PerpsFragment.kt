package com.peldevex.perps

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative
import com.peldevex.core.ComposableFragment
import com.peldevex.tonkeeper.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.koin.android.ext.android.get
import unnamed.ApiResult3
import unnamed.CreateOrderTx
import unnamed.DefaultBasePath
import unnamed.LighterCreateOrderTxReq
import unnamed.TradingScreen
import unnamed.TradingScreenClient
import unnamed.WalletRepository5

/**
 * A perps market's screen (`newPerpsFragment` gives its arguments: `market_index`,
 * `auto_close`, `entry_point`): the perps API's trading screen of the market for the selected wallet
 * (TradingScreenClient: mark price, 24h change, the wallet's position and balance, leverage) and its order form,
 * a size and a side; the order is then a CreateOrderTx, validated and hashed for signing by the
 * exchange's native crypto (`LighterCryptoNative`), which the build does not have: the form shows the order's own
 * refusal or where the native crypto stops it.
 */
class PerpsFragment : ComposableFragment() {
    override val fragmentName: String = "PerpsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val index = requireArguments().getInt("market_index")
        val walletId = get<WalletRepository5>().walletState.value.wallet?.id
        (view as ComposeView).setContent { PerpsMarket(index, walletId) }
    }

    companion object {
        /** Compose's stability flags of the class, read by the screen lambdas. */
        @JvmField val flags: Int = 0
        @JvmField val stableFlags: Int = 0

        /** The market's trading screen for the wallet; null when the API refuses it or can't be reached. */
        @JvmStatic
        fun tradingScreen(index: Int, walletId: String?): TradingScreen? =
            (TradingScreenClient(DefaultBasePath(19).invoke()!!, OkHttpClient()).fetchTradingScreen(index, walletId) as? ApiResult3<*>)
                ?.data as TradingScreen?

        /** The markets the trading API serves: its trading screens' markets, by index from 0 until it knows no more. */
        @JvmStatic
        fun markets(): List<unnamed.Market> =
            generateSequence(0) { it + 1 }.map { tradingScreen(it, null)?.market }.takeWhile { it != null }.filterNotNull().toList()

        /**
         * The order's L2 transaction hash, the first step of signing it, made as the create-order path
         * makes it (CreateClose's request, StepExecutor.signOrder and signTx): the form's order as a create-order
         * request (size in the market's base steps, the mark price in ticks; a market order, type 1 with time in
         * force 0 and no trigger or expiry, as CreateClose's, not reduce-only), then its CreateOrderTx, whose
         * validate() refuses an order that breaks its rules with its own message; then signOrder's elements (304, the
         * tx type 14, nonce, expiredAt, account index, api key index, the order's fields), 8 bytes each little-endian,
         * with no attributes, hashed by the exchange's native crypto. Account and api key index are the signer's
         * unset defaults (0), no perps mediator gives a nonce here (0), expiredAt is the clock plus 599000 ms.
         */
        @JvmStatic
        fun orderHash(screen: TradingScreen, size: BigDecimal, long: Boolean): ByteArray {
            val market = screen.market!!
            val order = LighterCreateOrderTxReq(
                market.marketIndex!!.toShort(), 0L,
                size.divide(BigDecimal(market.stepSize!!), 0, RoundingMode.DOWN).toLong(),
                BigDecimal(market.markPrice!!).divide(BigDecimal(market.tickSize!!), 0, RoundingMode.DOWN).toInt(),
                if (long) 0 else 1, 1, 0, 0, 0, 0L,
            )
            val tx = CreateOrderTx(
                0L, 0, order.marketIndex, order.clientOrderIndex, order.baseAmount, order.price, order.side,
                order.orderType, if (order.timeInForce) 1 else 0, if (order.reduceOnly) 1 else 0, order.triggerPrice,
                order.orderExpiry, System.currentTimeMillis() + 599000L, 0L, null,
            )
            tx.validate()
            val elements = longArrayOf(
                304L, 14L, tx.nonce, tx.expiredAt, tx.accountIndex, tx.apiKeyIndex.toLong(),
                tx.marketIndex.toLong(), tx.clientOrderIndex, tx.baseAmount, tx.price.toLong().and(0xffffffffL),
                tx.isAsk.toLong(), tx.type.toLong(), if (tx.timeInForce) 1L else 0L, if (tx.reduceOnly) 1L else 0L,
                tx.triggerPrice.toLong().and(0xffffffffL), tx.orderExpiry,
            )
            val bytes = ByteArray(elements.size * 8)
            elements.forEachIndexed { i, e -> for (b in 0 until 8) bytes[i * 8 + b] = (e shr (8 * b)).toByte() }
            return LighterCryptoNative.l2TxHash(bytes, ByteArray(0))
        }
    }
}

@Composable
private fun PerpsMarket(index: Int, walletId: String?) {
    var screen by remember { mutableStateOf<TradingScreen?>(null) }
    LaunchedEffect(index) {
        screen = try {
            withContext(Dispatchers.IO) { PerpsFragment.tradingScreen(index, walletId) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("PerpsFragment", "trading screen of market $index", e)
            null
        }
    }
    val trading = screen ?: return
    val market = trading.market ?: return
    var size by remember { mutableStateOf("") }
    var stop by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(market.symbol.orEmpty())
        Text(market.markPrice.orEmpty())
        Text("${market.priceChange24h.orEmpty()}%")
        trading.position?.let { Text("${it.side} ${it.propertySize} @ ${it.avgEntryPrice}") }
        trading.balance?.availableBalance?.let { Text(it) }
        trading.leverage?.let { Text("${it}x") }
        OutlinedTextField(size, { size = it }, label = { Text(stringResource(R.string.perps_review_amount)) })
        // As PerpsCreateOrderFeature's order form: a market that isn't active blocks the order, and an
        // amount that is empty, doesn't parse or isn't positive asks for an amount; either keeps the order unsent.
        val amount = size.trim().toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
        val enabled = market.status == "active" && amount != null
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            listOf(true to R.string.string_2131953017, false to R.string.string_2131953183).forEach { (long, label) ->
                Button(enabled = enabled, onClick = {
                    stop = try {
                        PerpsFragment.orderHash(trading, amount!!, long)
                        null
                    } catch (e: Exception) {
                        e.message
                    }
                }) { Text(stringResource(label)) }
            }
        }
        stop?.let { Text(it) }
    }
}
