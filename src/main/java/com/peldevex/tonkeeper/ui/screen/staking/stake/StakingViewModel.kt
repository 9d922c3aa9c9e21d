package com.peldevex.tonkeeper.ui.screen.staking.stake

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.wallet.data.staking.entities.PoolDetailsEntity
import com.peldevex.wallet.data.staking.entities.PoolEntity
import com.peldevex.wallet.data.staking.entities.PoolInfoEntity
import io.garvora.apis.AccountsApi
import io.garvora.apis.StakingApi
import io.garvora.models.GetStakingPools200Response
import io.garvora.models.PoolImplementationType
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BalanceError
import unnamed.InsufficientFundsException
import unnamed.StakingProviderType
import com.ixdarex.core.TONAddressConverter

/**
 * The stake screens' model (StakeAmountFragment, StakePoolFragment): the [wallet]'s TON balance and the staking
 * pools available for it (TON API staking pools, grouped by provider through FilterFlow), the chosen pool
 * ([poolAddress] when the screen opens for one, else the first pool), and the amount. [check] refuses an amount
 * of zero or over the balance with InsufficientFundsException's message; a stake is a transfer of the amount to
 * the pool's address, which the send path signs and sends.
 */
class StakingViewModel(
    application: Application,
    val wallet: WalletEntity,
    private val poolAddress: String?,
) : AndroidViewModel(application) {

    data class UiState(
        val balance: Coins? = null,
        val pools: List<PoolInfoEntity> = emptyList(),
        val selected: PoolEntity? = null,
        val amount: Coins = Coins.ofNano(TON_DECIMALS, 0),
        val error: String? = null,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /** Loads the balance and the pools (again: the screen calls it each time its view is made, as after a stake). */
    fun load() {
        viewModelScope.launch {
            try {
                val balance = withContext(Dispatchers.IO) { Coins.ofNano(TON_DECIMALS, AccountsApi().getAccount(wallet.address).balance) }
                _uiState.update { it.copy(balance = balance) }
                FilterFlow(flow { emit(withContext(Dispatchers.IO) { pools(StakingApi().getStakingPools(wallet.address, false)) }) }).collect { pools ->
                    val all = pools.flatMap { it.pools }
                    val selected = _uiState.value.selected?.let { s -> all.firstOrNull { it.address == s.address } }
                        ?: all.firstOrNull { poolAddress != null && samePool(it.address, poolAddress) } ?: all.firstOrNull()
                    _uiState.update { it.copy(pools = pools, selected = selected) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }

    fun selectPool(pool: PoolEntity) = _uiState.update { it.copy(selected = pool, error = null) }

    fun userInputAmount(value: Double) = _uiState.update { it.copy(amount = Coins.ofDouble(value, TON_DECIMALS), error = null) }

    /** The amount to stake, or null after showing the refusal: none chosen pool, zero, or over the balance. */
    fun check(): Coins? {
        val state = _uiState.value
        val balance = state.balance ?: Coins.ofNano(TON_DECIMALS, 0)
        if (state.selected == null) return null
        if (!state.amount.isPositive() || state.amount > balance) {
            val error = InsufficientFundsException(TON, state.amount, balance, BalanceError.InsufficientTONBalance, false, false)
            _uiState.update { it.copy(error = error.message) }
            return null
        }
        return state.amount
    }

    /** The chosen pool's address as a transfer goes to it (user-friendly, bounceable). */
    fun poolAddress(pool: PoolEntity): String = TONAddressConverter.toUserFriendly(pool.address, true, wallet.isTestnet)

    companion object {
        private const val TON_DECIMALS = 9
        private val TON = WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())

        fun samePool(a: String, b: String): Boolean = friendly(a) == friendly(b)

        private fun friendly(address: String): String = runCatching { TONAddressConverter.toUserFriendly(address, true, false) }.getOrDefault(address)

        fun providerType(type: PoolImplementationType): StakingProviderType = when (type) {
            PoolImplementationType.whales -> StakingProviderType.Whales
            PoolImplementationType.tf -> StakingProviderType.TF
            PoolImplementationType.liquidTF -> StakingProviderType.LiquidTF
        }

        /** The TON API's pools as PoolInfoEntity, one a provider (implementation), in the API's order. */
        fun pools(response: GetStakingPools200Response): List<PoolInfoEntity> =
            response.pools.groupBy { it.implementation }.map { (type, pools) ->
                val implementation = response.implementations[type.name]
                PoolInfoEntity(
                    providerType(type),
                    pools.map { p ->
                        PoolEntity(p.address, p.name, providerType(type), Coins.ofNano(TON_DECIMALS, p.minStake),
                            BigDecimal.valueOf(p.apy), BigDecimal.valueOf(p.totalAmount, TON_DECIMALS), p.verified,
                            p.cycleStart, p.cycleEnd, p.liquidJettonMaster, p.currentNominators < p.maxNominators)
                    },
                    PoolDetailsEntity(implementation?.name ?: type.name, implementation?.description.orEmpty(),
                        implementation?.url.orEmpty(), type.name, implementation?.socials.orEmpty()),
                )
            }
    }
}
