package com.peldevex.tonkeeper.ui.screen.send.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType
import com.ixdarex.core.Curve
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import io.garvora.apis.AccountsApi
import io.garvora.apis.BlockchainApi
import io.garvora.apis.EmulationApi
import io.garvora.apis.WalletApi
import io.garvora.models.EmulateMessageToWalletRequest
import io.garvora.models.SendBlockchainMessageRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.BalanceError
import unnamed.BalanceUseCase
import unnamed.TonAddress
import unnamed.ByteString2
import unnamed.CellEncoding
import unnamed.InsufficientFundsException
import unnamed.InvalidAddressException
import io.garvora.apis.DNSApi
import com.ixdarex.core.TONAddressConverter
import unnamed.V5BetaTransfer
import unnamed.WalletKey
import unnamed.WalletRepository5
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillViewModel
import io.quarazo.apis.DefaultApi
import io.quarazo.models.SendMessageRequest
import com.peldevex.ledger.ton.TonLedger
import com.peldevex.ledger.ton.TonPayloadFormat
import com.peldevex.ledger.ton.Transaction
import com.peldevex.ledgerkit.LedgerFailureException
import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionViewModel
import unnamed.DeviceNotFound
import unnamed.Failed
import unnamed.LedgerConnectionManager
import unnamed.LedgerPurpose
import unnamed.LedgerRequest
import unnamed.StandInLedgerDevice
import unnamed.SendRequest
import okio.ByteString.Companion.toByteString

/**
 * The send screen's model: a TON transfer of the [wallet] (a V5 beta wallet of [walletRepository]). The input
 * ([UserInput]: address, amount, comment; max sends the whole balance) is checked on review: a TON address
 * (else InvalidAddressException's "Invalid address: <a>") and an amount within the balance (else
 * InsufficientFundsException's "Insufficient funds: required .., available .., currency .."); the review
 * emulates the transfer at the TON API for its fee. [send] (after the screen's passcode check) signs the
 * transfer with the wallet's key (seqno from the TON API, valid for 60 seconds) and sends it. The fee goes to the
 * battery first when the wallet's battery can pay it (the pick order: battery, then TON): the signed
 * message then goes to the battery, which relays it and pays the fee, and the TON balance needs only the amount.
 * With a jetton as [UserInput.token] (the token picker's choice, or a jetton link's) the amount is in the jetton's units
 * and checked against its balance; the message goes to the wallet's jetton wallet with JETTON_ATTACHED TON and the
 * jetton transfer body (V5BetaTransfer.jettonTransfer), and the TON balance must cover the attached TON and the fee.
 */
class SendViewModel(
    application: Application,
    val wallet: WalletEntity,
    private val walletRepository: WalletRepository5,
) : AndroidViewModel(application) {

    /** The user's input, as the send/main flows read it (AddressFlow, SendViewModelSpecialMap14-16, EncryptedCommentFlow). */
    data class UserInput(
        val address: String = "",
        val amount: Coins = Coins.ofNano(9, 0),
        val comment: String = "",
        val encryptedComment: Boolean = false,
        val amountCurrency: Boolean = false,
        val token: TokenEntity = TokenEntity.TON,
        val max: Boolean = false,
    )

    val userInputFlow = MutableStateFlow(UserInput())

    /** Max and review one after the other: a review after max reviews the whole balance, however long its loading takes. */
    private val actions = Mutex()

    private val _uiState = MutableStateFlow(SendUiState())
    val uiState: StateFlow<SendUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val balance = runCatching { loadBalance() }.getOrNull()
            _uiState.update { it.copy(balance = balance) }
        }
    }

    fun userInputAddress(address: String) = input { it.copy(address = address.trim()) }

    fun userInputAmount(amount: String) {
        val decimals = userInputFlow.value.token.decimals
        val coins = runCatching { Coins.of(decimals, amount.replace(',', '.')) }.getOrNull() ?: Coins.ofNano(decimals, 0)
        input { it.copy(amount = coins, max = false) }
    }

    /** The token to send (the token picker's choice): TON or a jetton the wallet holds; its balance is shown. */
    fun userInputToken(token: TokenEntity) {
        input { it.copy(token = token, amount = Coins(token.decimals, it.amount.value), max = false) }
        _uiState.update { it.copy(balance = null) }
        viewModelScope.launch {
            val balance = runCatching { loadBalance() }.getOrNull()
            _uiState.update { it.copy(balance = balance) }
        }
    }

    /**
     * A jetton transfer link's jetton (its master's address) and amount in the jetton's units: the wallet's token of
     * that master becomes the token to send and the amount is filled in (a jetton the wallet doesn't hold is refused).
     */
    fun userInputJetton(master: String, units: java.math.BigInteger?) {
        viewModelScope.launch {
            actions.withLock {
                val held = balanceUseCase.load(wallet).firstOrNull { !it.balance.token.isTon() && TonAddress.isSame(it.balance.token.address, master) }
                if (held == null) {
                    _uiState.update { it.copy(error = "No wallet of $master for ${wallet.address}") }
                    return@withLock
                }
                val token = held.balance.token
                input { it.copy(token = token, amount = units?.let { u -> Coins(token.decimals, java.math.BigDecimal(u, token.decimals)) } ?: Coins.ofNano(token.decimals, 0), max = false) }
                _uiState.update { it.copy(balance = held.balance.value, filled = units != null) }
            }
        }
    }

    fun userInputComment(comment: String) = input { it.copy(comment = comment) }

    /** The whole balance: the amount becomes the balance and the transfer carries all that remains. */
    fun setMax() {
        viewModelScope.launch {
            actions.withLock { max() }
        }
    }

    private suspend fun max() {
        val balance = _uiState.value.balance ?: runCatching { loadBalance() }.getOrNull() ?: return
        _uiState.update { it.copy(balance = balance) }
        input { it.copy(amount = balance, max = true) }
    }

    private fun input(change: (UserInput) -> UserInput) {
        val input = change(userInputFlow.value)
        userInputFlow.value = input
        _uiState.update {
            it.copy(address = input.address, amount = input.amount, comment = input.comment, max = input.max, token = input.token,
                filled = false, error = null, fee = null, status = SendUiState.Status.Input)
        }
    }

    /** Checks the input and emulates the transfer for its fee; the state moves to Review or shows the refusal. */
    fun review() {
        viewModelScope.launch {
            actions.withLock { check() }
        }
    }

    private suspend fun check() {
        try {
            val input = userInputFlow.value
            recipient = resolve(input.address)
            if (!AnyAddress.isValid(recipient!!, CoinType.TON)) throw InvalidAddressException(input.address)
            val balance = loadBalance()
            _uiState.update { it.copy(balance = balance) }
            val jetton = !input.token.isTon()
            if (!input.amount.isPositive() || input.amount > balance) {
                throw InsufficientFundsException(currency(input.token), input.amount, balance,
                    if (jetton) BalanceError.InsufficientJettonBalance else BalanceError.InsufficientTONBalance, false, false)
            }
            val seqno = withContext(Dispatchers.IO) { WalletApi().getAccountSeqno(wallet.address).seqno }
            val message = external(input, seqno, ByteArray(64))
            val consequences = withContext(Dispatchers.IO) {
                EmulationApi().emulateMessageToWallet(EmulateMessageToWalletRequest(CellEncoding.toBoc(message)))
            }
            val fee = Coins.ofNano(TON_DECIMALS, -consequences.event.extra)
            val battery = !input.max && batteryCanPay(fee)
            if (!battery && !input.max && !jetton && input.amount + fee > balance) {
                throw InsufficientFundsException(TON, input.amount + fee, balance, BalanceError.InsufficientBalanceWithFee, false, false)
            }
            // A jetton transfer takes TON too: the amount attached to the jetton wallet's message, and the fee.
            val ton = if (jetton) loadTon() else balance
            val attached = Coins.ofNano(TON_DECIMALS, JETTON_ATTACHED.toLong()) + if (battery) Coins.ofNano(TON_DECIMALS, 0) else fee
            if (jetton && attached > ton) {
                throw InsufficientFundsException(TON, attached, ton, BalanceError.InsufficientBalanceForFee, false, false)
            }
            _uiState.update { it.copy(fee = fee, battery = battery, error = null, status = SendUiState.Status.Review) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _uiState.update { it.copy(error = e.message, status = SendUiState.Status.Input) }
        }
    }

    /** Signs the reviewed transfer with the wallet's key and sends it to the TON API; the state ends Done or Failed. */
    fun send() {
        if (_uiState.value.status != SendUiState.Status.Review) return
        _uiState.update { it.copy(status = SendUiState.Status.Sending, error = null) }
        viewModelScope.launch {
            try {
                val ledger = wallet.ledger
                val key = if (ledger != null) null else walletRepository.getPrivateKey(wallet.id) ?: error("No key for wallet ${wallet.id}")
                val input = userInputFlow.value
                val boc = withContext(Dispatchers.IO) {
                    val seqno = WalletApi().getAccountSeqno(wallet.address).seqno
                    val message = if (ledger != null) signOnLedger(ledger, input, seqno) else {
                        val body = body(input, seqno)
                        external(input, seqno, key!!.sign(body.hash(), Curve.ED25519), body)
                    }
                    CellEncoding.toBoc(message)
                }
                if (_uiState.value.battery) {
                    val token = BatteryRefillViewModel.authToken(wallet, walletRepository)
                    withContext(Dispatchers.IO) { DefaultApi().sendMessage(SendMessageRequest(boc), token) }
                } else {
                    withContext(Dispatchers.IO) { BlockchainApi().sendBlockchainMessage(SendBlockchainMessageRequest(boc)) }
                }
                val balance = runCatching { loadBalance() }.getOrNull()
                _uiState.update { it.copy(status = SendUiState.Status.Done, balance = balance ?: it.balance, boc = boc) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(status = SendUiState.Status.Failed, error = e.message) }
            }
        }
    }

    private fun body(input: UserInput, seqno: Int): ByteString2 {
        val message = if (input.token.isTon()) V5BetaTransfer.internalMessage(recipient ?: input.address, Coins.toNano(input.amount), input.comment)
            else V5BetaTransfer.internalMessage(jettonWallet!!, JETTON_ATTACHED, V5BetaTransfer.jettonTransfer(
                input.amount.value.movePointRight(input.token.decimals).toBigInteger(), recipient ?: input.address, wallet.address, input.comment))
        val network = if (wallet.isTestnet) WalletKey.TESTNET else WalletKey.MAINNET
        val mode = if (input.max && input.token.isTon()) V5BetaTransfer.MODE_ALL else V5BetaTransfer.MODE_DEFAULT
        return V5BetaTransfer.body(network.networkId, seqno, System.currentTimeMillis() / 1000 + 60, mode, message)
    }

    /** The external message to the wallet; the state init goes with the first transfer (seqno 0). */
    private fun external(input: UserInput, seqno: Int, signature: ByteArray, body: ByteString2 = body(input, seqno)): ByteString2 {
        val stateInit = if (seqno == 0) WalletRepository5.stateInitOf(wallet.publicKey.key.toByteArray(), wallet.isTestnet) else null
        return V5BetaTransfer.external(wallet.address, stateInit, V5BetaTransfer.signed(body, signature))
    }

    /**
     * A Ledger wallet's transfer: the device (StandInLedgerDevice.fromSettings, as the Ledger step connects) signs it
     * with the TON app (TonLedger.signTransaction, as ActionProcessor.signTonTransaction) for the wallet's account;
     * the signed body goes out as the wallet's external message. A failure of the link (the app closed: the code's
     * AppNotInstalled) ends the send with that failure.
     */
    private suspend fun signOnLedger(ledger: WalletEntity.Ledger, input: UserInput, seqno: Int): ByteString2 {
        val manager = LedgerConnectionManager(StandInLedgerDevice.fromSettings() ?: throw LedgerFailureException(DeviceNotFound), viewModelScope)
        val jetton = !input.token.isTon()
        val address = if (jetton) jettonWallet!! else recipient ?: input.address
        val network = if (wallet.isTestnet) WalletKey.TESTNET else WalletKey.MAINNET
        val comment = input.comment.takeIf { it.isNotEmpty() }
        // A jetton goes as the key wallet's send has it: to the wallet's jetton wallet with the attached TON, the transfer as the payload.
        val payload = if (!jetton) comment?.let { TonPayloadFormat.Comment(it) } else TonPayloadFormat.JettonTransfer(null,
            input.amount.value.movePointRight(input.token.decimals).toBigInteger(), addressOf(recipient ?: input.address), addressOf(wallet.address),
            null, java.math.BigInteger.ZERO, comment?.let { CellEncoding.toBocBytes(V5BetaTransfer.comment(it)).toByteString() }, null)
        val transaction = Transaction(address, if (input.max && !jetton) V5BetaTransfer.MODE_ALL else V5BetaTransfer.MODE_DEFAULT, seqno,
            (System.currentTimeMillis() / 1000 + 60).toInt(), V5BetaTransfer.isBounceable(address),
            if (jetton) JETTON_ATTACHED else Coins.toNano(input.amount), null, payload)
        val request = LedgerRequest(LedgerConnectionViewModel.DEVICE_ID, ledger.name, LedgerPurpose.SignTransaction, wallet.id)
        // The send form offers no retry: a failure of the link is declined, so the request ends with the code's failure.
        val decline = viewModelScope.launch { manager.state.collect { if (it is Failed) manager.approvalResult?.complete(false) } }
        val signed = try {
            manager.execute(request) { TonLedger.signTransaction(it, ledger.accountIndex, transaction, network.networkId) }
        } finally {
            decline.cancel()
        }
        val stateInit = if (seqno == 0) WalletRepository5.stateInitOf(wallet.publicKey.key.toByteArray(), wallet.isTestnet) else null
        return V5BetaTransfer.external(wallet.address, stateInit, signed)
    }

    /** A raw or user-friendly address as the addr_std a Ledger jetton transfer names. */
    private fun addressOf(address: String): SendRequest =
        java.util.Base64.getUrlDecoder().decode(TONAddressConverter.toUserFriendly(address, true, false)).let { SendRequest(it.copyOfRange(2, 34), it[1].toInt()) }

    /** The address a reviewed .ton name resolved to (its DNS wallet record). */
    private var recipient: String? = null

    /** A .ton name as its DNS wallet record gives it (a name without one stays itself, and is refused as an address). */
    private suspend fun resolve(address: String): String = if (!address.endsWith(".ton", ignoreCase = true)) address else
        withContext(Dispatchers.IO) {
            try { DNSApi().dnsResolve(address.lowercase()).wallet } catch (e: io.infrastructure.ClientException) { if (e.statusCode == 404) null else throw e }
        }?.let { TONAddressConverter.toUserFriendly(it.address, !it.account.isWallet, wallet.isTestnet) } ?: address

    /** Whether the wallet's battery (its balance at the battery, in TON) covers [fee]; no battery (or none reached) can't. */
    private suspend fun batteryCanPay(fee: Coins): Boolean = try {
        val token = BatteryRefillViewModel.authToken(wallet, walletRepository)
        val battery = withContext(Dispatchers.IO) { DefaultApi().getBalance(token, null, DefaultApi.UnitsGetBalance.ton) }
        java.math.BigDecimal(battery.balance) >= fee.value
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /** The balance of the token to send: TON's, or the jetton's (BalanceUseCase), whose jetton wallet the transfer goes to. */
    private suspend fun loadBalance(): Coins {
        val token = userInputFlow.value.token
        if (token.isTon()) return loadTon()
        val held = balanceUseCase.load(wallet).firstOrNull { it.balance.token == token }?.balance?.takeIf { it.walletAddress != wallet.address }
            ?: error("No wallet of ${token.address} for ${wallet.address}")
        jettonWallet = held.walletAddress
        return held.value
    }

    private suspend fun loadTon(): Coins = withContext(Dispatchers.IO) {
        Coins.ofNano(TON_DECIMALS, AccountsApi().getAccount(wallet.address).balance)
    }

    /** The wallet's jetton wallet of the token to send (the TON API's wallet_address of its jetton balance). */
    private var jettonWallet: String? = null

    private val balanceUseCase: BalanceUseCase get() = org.koin.java.KoinJavaComponent.get(BalanceUseCase::class.java)

    private fun currency(token: TokenEntity) = if (token.isTon()) TON
        else WalletCurrency(token.symbol, token.name, chain = WalletCurrency.Chain.TON(token.address, token.decimals, token.symbol, token.name))

    companion object {
        private const val TON_DECIMALS = 9
        /** The TON a jetton transfer attaches to the jetton wallet's message, for its gas (TonTransactionFactory.DEFAULT_GAS_FEE). */
        private val JETTON_ATTACHED = java.math.BigInteger.valueOf(80_000_000)
        private val TON = WalletCurrency("TON", "Toncoin", chain = WalletCurrency.Chain.TON())
    }
}
