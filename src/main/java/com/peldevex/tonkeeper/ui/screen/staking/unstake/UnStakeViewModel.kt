package com.peldevex.tonkeeper.ui.screen.staking.unstake

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdarex.core.Curve
import com.ixdarex.core.TONAddressConverter
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakingViewModel
import io.garvora.apis.AccountsApi
import io.garvora.apis.BlockchainApi
import io.garvora.apis.EmulationApi
import io.garvora.apis.StakingApi
import io.garvora.apis.WalletApi
import io.garvora.models.EmulateMessageToWalletRequest
import io.garvora.models.SendBlockchainMessageRequest
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BalanceError
import unnamed.BufferWriter
import unnamed.ByteString2
import unnamed.CellEncoding
import unnamed.InsufficientFundsException
import unnamed.V5BetaTransfer
import unnamed.WalletKey
import unnamed.WalletRepository5

/**
 * The unstake of [wallet] from the pool [poolAddress]: what the wallet holds in it (StakingApi's nominator pools), the
 * amount (zero or over the staked amount refused with InsufficientFundsException's message), the withdraw request's fee
 * (emulated at the TON API) and its send, signed with the wallet's key. The withdraw message is built here: the
 * request is a transfer of [WITHDRAW_VALUE] to the pool with a withdraw body (op [WITHDRAW_OP], query_id, gas limit, the
 * amount).
 */
class UnStakeViewModel(
    application: Application,
    val wallet: WalletEntity,
    val poolAddress: String,
    private val walletRepository: WalletRepository5,
) : AndroidViewModel(application) {

    data class UiState(
        val poolName: String? = null,
        val staked: Coins? = null,
        val balance: Coins? = null,
        val amount: Coins = Coins.ofNano(TON_DECIMALS, 0),
        val fee: Coins? = null,
        val error: String? = null,
        val status: Status = Status.Input,
    ) {
        enum class Status { Input, Review, Sending, Done, Failed }
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun load() {
        viewModelScope.launch {
            try {
                val (name, staked, balance) = withContext(Dispatchers.IO) {
                    val name = StakingApi().getStakingPools(wallet.address, false).pools
                        .firstOrNull { StakingViewModel.samePool(it.address, poolAddress) }?.name
                    val staked = StakingApi().getAccountNominatorsPools(wallet.address).pools
                        .firstOrNull { StakingViewModel.samePool(it.pool, poolAddress) }?.amount ?: 0L
                    Triple(name, Coins.ofNano(TON_DECIMALS, staked), Coins.ofNano(TON_DECIMALS, AccountsApi().getAccount(wallet.address).balance))
                }
                _uiState.update { it.copy(poolName = name, staked = staked, balance = balance) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }

    fun userInputAmount(value: Double) =
        _uiState.update { it.copy(amount = Coins.ofDouble(value, TON_DECIMALS), error = null, fee = null, status = UiState.Status.Input) }

    /** Whether the amount is above zero and within the staked amount; else the refusal is shown. */
    fun check(): Boolean {
        val state = _uiState.value
        val staked = state.staked ?: Coins.ofNano(TON_DECIMALS, 0)
        if (!state.amount.isPositive() || state.amount > staked) {
            val error = InsufficientFundsException(TON, state.amount, staked, BalanceError.InsufficientTONBalance, false, false)
            _uiState.update { it.copy(error = error.message) }
            return false
        }
        return true
    }

    /** Emulates the withdraw request for its fee; the TON balance must hold the request's value and the fee. */
    fun review() {
        viewModelScope.launch {
            try {
                val balance = withContext(Dispatchers.IO) { Coins.ofNano(TON_DECIMALS, AccountsApi().getAccount(wallet.address).balance) }
                val seqno = withContext(Dispatchers.IO) { WalletApi().getAccountSeqno(wallet.address).seqno }
                val consequences = withContext(Dispatchers.IO) {
                    EmulationApi().emulateMessageToWallet(EmulateMessageToWalletRequest(CellEncoding.toBoc(external(seqno, ByteArray(64)))))
                }
                val fee = Coins.ofNano(TON_DECIMALS, -consequences.event.extra)
                val value = Coins.ofNano(TON_DECIMALS, WITHDRAW_VALUE)
                if (value + fee > balance) {
                    throw InsufficientFundsException(TON, value + fee, balance, BalanceError.InsufficientBalanceWithFee, false, false)
                }
                _uiState.update { it.copy(balance = balance, fee = fee, error = null, status = UiState.Status.Review) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message, status = UiState.Status.Input) }
            }
        }
    }

    /** Signs the withdraw request with the wallet's key and sends it; then the staked amount and balance load again. */
    fun send() {
        if (_uiState.value.status != UiState.Status.Review) return
        _uiState.update { it.copy(status = UiState.Status.Sending, error = null) }
        viewModelScope.launch {
            try {
                val key = walletRepository.getPrivateKey(wallet.id) ?: error("No key for wallet ${wallet.id}")
                withContext(Dispatchers.IO) {
                    val seqno = WalletApi().getAccountSeqno(wallet.address).seqno
                    val body = body(seqno)
                    BlockchainApi().sendBlockchainMessage(SendBlockchainMessageRequest(CellEncoding.toBoc(
                        external(seqno, key.sign(body.hash(), Curve.ED25519), body))))
                }
                _uiState.update { it.copy(status = UiState.Status.Done) }
                load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(status = UiState.Status.Failed, error = e.message) }
            }
        }
    }

    private fun body(seqno: Int): ByteString2 {
        val pool = TONAddressConverter.toUserFriendly(poolAddress, true, wallet.isTestnet)
        val message = V5BetaTransfer.internalMessage(pool, BigInteger.valueOf(WITHDRAW_VALUE), withdraw(Coins.toNano(_uiState.value.amount)))
        val network = if (wallet.isTestnet) WalletKey.TESTNET else WalletKey.MAINNET
        return V5BetaTransfer.body(network.networkId, seqno, System.currentTimeMillis() / 1000 + 60, V5BetaTransfer.MODE_DEFAULT, message)
    }

    private fun external(seqno: Int, signature: ByteArray, body: ByteString2 = body(seqno)): ByteString2 {
        val stateInit = if (seqno == 0) WalletRepository5.stateInitOf(wallet.publicKey.key.toByteArray(), wallet.isTestnet) else null
        return V5BetaTransfer.external(wallet.address, stateInit, V5BetaTransfer.signed(body, signature))
    }

    companion object {
        private const val TON_DECIMALS = 9
        private val TON = WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())
        /** The pool's withdraw request op. */
        const val WITHDRAW_OP = 0xda803efdL
        /** The TON a withdraw request carries for the pool's gas (0.2 TON). */
        const val WITHDRAW_VALUE = 200_000_000L
        private val GAS_LIMIT = BigInteger.valueOf(100_000)

        /** The withdraw request's body: op, query_id 0, the gas limit, the amount (nanotons). */
        fun withdraw(nano: BigInteger): ByteString2 {
            val w = BufferWriter()
            w.storeUInt(WITHDRAW_OP, 32)
            w.storeUInt(0, 64)
            V5BetaTransfer.storeCoins(w, GAS_LIMIT)
            V5BetaTransfer.storeCoins(w, nano)
            return w.build()
        }
    }
}
