package unnamed

import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.rates.entity.RateDiffEntity
import com.peldevex.wallet.data.rates.entity.RateEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity
import android.net.Uri
import android.util.Log
import io.garvora.apis.AccountsApi
import io.garvora.apis.RatesApi
import io.garvora.models.JettonBalance
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * The balances of a wallet's tokens: its TON balance (the TON API's accounts endpoint) and the jettons it holds
 * (the accounts' jettons endpoint), TON first, then the jettons in the order the API gives them. When the API
 * can't be reached no balance is known: the list is empty (the screens go on without balances). A jetton's balance is
 * held by the wallet's jetton wallet (the API's wallet_address), the address its BalanceEntity carries.
 * [tokens] holds the list last loaded with a currency (the selected wallet's, as the home loads it).
 * A wallet with a Tron address also holds USDT on Tron ([trc20]), which the Tron node gives.
 */
class BalanceUseCase {
    private val tokensState = MutableStateFlow<List<TokenBalance>>(emptyList())

    /** The selected wallet's tokens, as last loaded by [load] with a currency (each with its value in that currency). */
    val tokens: StateFlow<List<TokenBalance>> get() = tokensState

    suspend fun load(wallet: WalletEntity): List<TokenBalance> = withContext(Dispatchers.IO) {
        try {
            val nano = AccountsApi().getAccount(wallet.address).balance
            val jettons = AccountsApi().getAccountJettonsBalances(wallet.address).balances
            listOf(TokenBalance(BalanceEntity(TokenEntity.TON, Coins(TokenEntity.TON.decimals, BigDecimal.valueOf(nano, 9)), wallet.address))) +
                jettons.map { TokenBalance(it.toBalanceEntity(it.walletAddress?.address ?: wallet.address)) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("BalanceUseCase", "balances of ${wallet.address}", e)
            emptyList()
        }
    }

    /**
     * The wallet's tokens with their value in [currency], by the TON API's rates (GET /v2/rates, one request for
     * TON and every jetton held); a token without a rate has no value. The list becomes [tokens].
     */
    suspend fun load(wallet: WalletEntity, currency: WalletCurrency): List<TokenBalance> {
        val balances = load(wallet)
        val rates = if (balances.isEmpty()) null else rates(balances.map { it.balance.token.address }, currency)
        return balances.map { token ->
            val address = token.balance.token.address
            TokenBalance(token.balance, rates?.rates?.get(address), rates?.takeIf { address in it.rates }?.convert(token.balance.value, address))
        }.also { tokensState.value = it }
    }

    /** The rates of the tokens (by address) in the currency; null when the API can't be reached. */
    suspend fun rates(tokens: List<String>, currency: WalletCurrency): RatesEntity? = withContext(Dispatchers.IO) {
        try {
            val rates = RatesApi().getRates(tokens, listOf(currency.code)).rates
            RatesEntity(currency, rates.mapNotNull { (token, value) ->
                val price = value.prices?.get(currency.code)?.let(::BigDecimal) ?: return@mapNotNull null
                token to RateEntity(token, currency, Coins(currency.chain.decimals, price),
                    RateDiffEntity(value.diff24h?.get(currency.code).orEmpty(), value.diff7d?.get(currency.code).orEmpty(), value.diff30d?.get(currency.code).orEmpty()))
            }.toMap())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("BalanceUseCase", "rates in ${currency.code}", e)
            null
        }
    }

    private fun JettonBalance.toBalanceEntity(walletAddress: String): BalanceEntity {
        val token = TokenEntity(BlockchainType.Ton, jetton.address, jetton.name, jetton.symbol, Uri.parse(jetton.image), jetton.decimals,
            TokenKind.none, false, true)
        return BalanceEntity(token, Coins(jetton.decimals, BigDecimal(BigInteger(balance), jetton.decimals)), walletAddress)
    }

    /** The wallet's USDT on Tron (TokenEntity.TRON_USDT, its balanceOf at the Tron node) when it has a Tron address (mainnet). */
    suspend fun trc20(wallet: WalletEntity): TokenBalance? = if (wallet.isTestnet) null else withContext(Dispatchers.IO) { trc20Of(wallet) }

    private suspend fun trc20Of(wallet: WalletEntity): TokenBalance? = try {
        val address = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).getTronAddress(wallet.id)
        address?.let {
            val units = KoinJavaComponent.get<TronService>(TronService::class.java) { parametersOf(ChainUrl.TRON) }.getTrc20Balance(it, TokenEntity.TRON_USDT.address)
            TokenBalance(BalanceEntity(TokenEntity.TRON_USDT, Coins(TokenEntity.TRON_USDT.decimals, BigDecimal(units, TokenEntity.TRON_USDT.decimals)), it))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("BalanceUseCase", "Tron balance of ${wallet.id}", e)
        null
    }
}

/** One token's balance in a wallet's list; with its rate and value in a currency when loaded with one. */
class TokenBalance(val balance: BalanceEntity, val rate: RateEntity? = null, val fiat: Coins? = null)
