package com.peldevex.tonkeeper.ui.screen.battery.refill

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.R
import io.garvora.apis.AccountsApi
import io.garvora.apis.WalletApi
import io.garvora.models.TonConnectProofRequest
import io.garvora.models.TonConnectProofRequestProof
import io.garvora.models.TonConnectProofRequestProofDomain
import io.quarazo.apis.DefaultApi
import io.quarazo.models.Config
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.BalanceError
import unnamed.CellEncoding
import unnamed.FlowSource
import unnamed.InsufficientFundsException
import unnamed.Outcome3
import unnamed.RequestKind
import unnamed.TonConnectProofSigner
import unnamed.WalletRepository5

/** The refill screen's state: the battery's header, the packs (from the battery's config), the pay methods, the refusal. */
data class BatteryRefillUiState(
    val header: HeaderUi? = null,
    val packs: List<PackUi> = emptyList(),
    val methods: List<PayMethodRowUi> = emptyList(),
    val method: MethodChoice = MethodChoice.Loading,
    val error: String? = null,
)

/**
 * The battery refill's model for [wallet]: its battery balance in charges (the battery's /balance, with the wallet's TON
 * Connect token), the packs of the battery's config (a pack's price is its charges x charge_cost, in TON) and the pay
 * methods: TON from the wallet (a Token method; the in-app purchase stays unpaid here). [refill] checks the picked pack
 * against the TON balance; the recharge is then a TON transfer of the price to the battery's fund (openRefill).
 */
class BatteryRefillViewModel(
    application: Application,
    val wallet: WalletEntity,
    private val walletRepository: WalletRepository5,
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(BatteryRefillUiState())
    val uiState: StateFlow<BatteryRefillUiState> = _uiState.asStateFlow()

    private var config: Config? = null
    private var balance: Coins? = null
    private var pickedPack: String? = null

    fun load() {
        viewModelScope.launch {
            try {
                val token = authToken(wallet, walletRepository)
                val (config, battery, balance) = withContext(Dispatchers.IO) {
                    Triple(DefaultApi().getConfig(), DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton),
                        Coins.ofNano(TON_DECIMALS, AccountsApi().getAccount(wallet.address).balance))
                }
                this@BatteryRefillViewModel.config = config
                this@BatteryRefillViewModel.balance = balance
                val cost = BigDecimal(config.chargeCost)
                val charges = BigDecimal(battery.balance).divide(cost, 0, RoundingMode.DOWN).toInt()
                val most = config.packages.maxOfOrNull { it.charges } ?: 1
                val header = HeaderUi(minOf(1f, charges.toFloat() / most), charges, charges.toString(), charges < 0,
                    if (charges > 0) R.string.battery_charges else R.string.battery_empty)
                if (pickedPack == null) pickedPack = config.packages.firstOrNull()?.name?.value
                _uiState.update {
                    it.copy(header = header, methods = listOf(tonMethod(balance, true)), method = MethodChoice.Token(TON_METHOD), error = null)
                }
                showPacks()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }

    private fun tonMethod(balance: Coins, selected: Boolean) =
        PayMethodRowUi(TON_METHOD, "TON", balance.toDecimalString() + " TON", null, null, PayMethodKind.Token, selected)

    private fun showPacks() {
        val config = config ?: return
        val most = config.packages.maxOfOrNull { it.charges } ?: 1
        _uiState.update { state ->
            state.copy(packs = config.packages.map { p ->
                PackUi(p.name.value, p.name.value, "${p.charges} · ${price(p.charges).toDecimalString()} TON", p.charges.toFloat() / most,
                    true, p.name.value == pickedPack, p.charges == most, p.name == io.quarazo.models.PackageItem.Name.other)
            })
        }
    }

    /** The pay method picked in the pay-with sheet. */
    fun selectMethod(row: PayMethodRowUi) {
        _uiState.update { state ->
            state.copy(method = MethodChoice.Token(row.id), methods = state.methods.map { it.copy(selected = it.id == row.id) })
        }
    }

    fun selectPack(id: String) {
        pickedPack = id
        _uiState.update { it.copy(error = null) }
        showPacks()
    }

    /** The TON price of [charges] charges. */
    fun price(charges: Int): Coins = Coins(TON_DECIMALS, BigDecimal(config?.chargeCost ?: "0") * BigDecimal(charges))

    /**
     * The picked pack's recharge: its price in TON and the battery's fund address, or null (and the refusal shown) when
     * nothing is picked or the price is zero or over the TON balance.
     */
    fun refill(): Pair<String, Coins>? {
        val config = config ?: return null
        val pack = config.packages.firstOrNull { it.name.value == pickedPack } ?: return null
        val price = price(pack.charges)
        val balance = balance ?: Coins.ofNano(TON_DECIMALS, 0)
        if (!price.isPositive() || price > balance) {
            _uiState.update {
                it.copy(error = InsufficientFundsException(TON, price, balance, BalanceError.InsufficientTONBalance, false, false).message)
            }
            return null
        }
        return config.fundReceiver to price
    }

    companion object {
        private const val TON_DECIMALS = 9
        const val TON_METHOD = "ton"
        private val TON = WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())
        /** The domain of the wallet's ton_proof for its battery token (the battery's host). */
        private const val PROOF_DOMAIN = "battery.tonkeeper.com"

        /**
         * The wallet's TON Connect token (X-TonConnect-Auth) that the battery takes: the TON API's token for the wallet's
         * ton_proof (TonConnectProofSigner, the wallet's key; its state init goes with it).
         */
        suspend fun authToken(wallet: WalletEntity, walletRepository: WalletRepository5): String {
            val key = walletRepository.getPrivateKey(wallet.id) ?: error("No key for wallet ${wallet.id}")
            val payload = wallet.id
            val data = JSONObject().put("address", wallet.address).put("domain", PROOF_DOMAIN).put("payload", payload).toString()
            val outcome = TonConnectProofSigner().handle(null, FlowSource(key), data, RequestKind.TonConnectProof) as Outcome3
            (outcome.second as? Throwable)?.let { throw IllegalStateException(it.message, it) }
            val proof = JSONObject(outcome.value as String)
            val stateInit = CellEncoding.toBoc(WalletRepository5.stateInitOf(wallet.publicKey.key.toByteArray(), wallet.isTestnet))
            return withContext(Dispatchers.IO) {
                WalletApi().tonConnectProof(TonConnectProofRequest(wallet.address, TonConnectProofRequestProof(
                    proof.getLong("timestamp"), TonConnectProofRequestProofDomain(PROOF_DOMAIN, PROOF_DOMAIN.length),
                    proof.getString("signature"), payload, stateInit))).token
            }
        }
    }
}
