@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import com.walletconnect.foundation.util.job
import com.walletconnect.foundation.util.scope
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.koin.java.KoinJavaComponent
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * The wallet's WalletConnect side (a Koin single, KoinDefinitionFactory2's `new WalletConnectBridge()`), on the
 * WalletConnect SDK: [eventBus] is the wallet delegate the SDK calls, [events] gives the proposals and requests to the
 * screens, [sessionState] keeps each one until it is answered (by the proposer's key or the request's id). The SDK is
 * set up at the first pairing, with the relay at the setting `walletconnect.relayUrl` and the project id
 * `walletconnect.projectId`.
 */
class WalletConnectBridge {
    val events = MutableSharedFlow<Wallet.Model>(extraBufferCapacity = 16)
    val sessionState = ConcurrentHashMap<String, Wallet.Model>()
    private var delegateSet = false

    val eventBus: Web3Wallet.WalletDelegate = object : Web3Wallet.WalletDelegate {
        override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
            AppLogger.debug("WalletConnect", "session proposal from ${sessionProposal.url}")
            sessionState[sessionProposal.proposerPublicKey] = sessionProposal
            events.tryEmit(sessionProposal)
        }

        override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
            AppLogger.debug("WalletConnect", "request ${sessionRequest.request.method}")
            sessionState[sessionRequest.request.id.toString()] = sessionRequest
            events.tryEmit(sessionRequest)
        }

        override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {}
        override fun onSessionExtend(session: Wallet.Model.Session) {}
        override fun onAuthRequest(authRequest: Wallet.Model.AuthRequest, verifyContext: Wallet.Model.VerifyContext) {}
        override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {}
        override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {}
        override fun onProposalExpired(proposal: Wallet.Model.ExpiredProposal) {}
        override fun onRequestExpired(request: Wallet.Model.ExpiredRequest) {}
        override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {}
        override fun onError(error: Wallet.Model.Error) {
            AppLogger.logErrorMessages("WalletConnect", error.throwable)
        }
    }

    @Synchronized
    private fun initialize() {
        if (delegateSet) return
        if (!sdkInitialized) setUp()
        Web3Wallet.setWalletDelegate(eventBus)
        delegateSet = true
    }

    private fun setUp() {
        val application = KoinJavaComponent.get<Application>(Application::class.java)
        val relayUrl = System.getProperty("walletconnect.relayUrl", "wss://relay.walletconnect.org")
        val projectId = System.getProperty("walletconnect.projectId", "")
        val metaData = Core.Model.AppMetaData(
            name = application.packageName,
            description = "",
            url = "https://" + application.packageName,
            icons = emptyList(),
            redirect = null,
        )
        // The relay client (foundation's BaseRelayClient) waits for each publish's and subscribe's answer on a flow
        // that keeps none, in a coroutine launched on its scope just before the request goes out. On Dispatchers.IO that
        // coroutine may start after a near relay's answer (the replacement on 127.0.0.1 answers in a millisecond; slowest
        // at a run's first publish, the session settle): the answer is lost and the publish fails after 60 s. Unconfined,
        // the wait begins at once, in the caller's thread, before the request is sent.
        scope = CoroutineScope(job + Dispatchers.Unconfined)
        CoreClient.initialize(metaData, "$relayUrl?projectId=$projectId", ConnectionType.MANUAL, application, null, null, null, false) {
            AppLogger.logErrorMessages("WalletConnect", it.throwable)
        }
        Web3Wallet.initialize(Wallet.Params.Init(CoreClient), { AppLogger.debug("WalletConnect", "initialized") }) {
            AppLogger.logErrorMessages("WalletConnect", it.throwable)
        }
        sdkInitialized = true
    }

    private companion object {
        /** The SDK (CoreClient, Web3Wallet) is one per process: set up once. */
        @Volatile
        var sdkInitialized = false
    }

    /** Pairs with the dApp of a `wc:` URI: the SDK subscribes to the pairing topic at the relay. */
    fun pair(uri: String) {
        initialize()
        // The relay's connection is opened here (the SDK's manual connection), not by the app's lifecycle.
        CoreClient.Relay.connect { error: Core.Model.Error -> AppLogger.logErrorMessages("WalletConnect", error.throwable) }
        Web3Wallet.pair(Wallet.Params.Pair(uri), { AppLogger.debug("WalletConnect", "paired") }) {
            AppLogger.logErrorMessages("WalletConnect", it.throwable)
        }
    }

    /**
     * The wallet's EVM account key: the active wallet's recovery phrase as a BIP-39 seed, BIP-32 path
     * m/44'/60'/0'/0/0 (KeyUtils.derivationPathFor's EVM path, account 0).
     */
    suspend fun account(): Bip32ECKeyPair {
        val repository = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java)
        val wallet = repository.getActiveWallet() ?: throw IllegalStateException("No wallet")
        val words = repository.getMnemonic(wallet.id) ?: throw IllegalStateException("No recovery phrase")
        val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(words.joinToString(" "), ""))
        val hardened = Bip32ECKeyPair.HARDENED_BIT
        return Bip32ECKeyPair.deriveKeyPair(master, intArrayOf(44 or hardened, 60 or hardened, hardened, 0, 0))
    }

    /** The address of [account], 0x and 40 hex digits. */
    suspend fun address(): String = Keys.toChecksumAddress(Keys.getAddress(account()))

    /**
     * Approves a proposal: each namespace it asks for (required and optional, one asked for as both with the chains,
     * methods and events of both) with the wallet's account on each of its chains; the SDK settles the session with the
     * dApp. Gives the pairing topic.
     */
    suspend fun approve(proposal: Wallet.Model.SessionProposal): String {
        val address = address()
        val namespaces = (proposal.requiredNamespaces.keys + proposal.optionalNamespaces.keys).associateWith { key ->
            val asked = listOfNotNull(proposal.requiredNamespaces[key], proposal.optionalNamespaces[key])
            val chains = asked.flatMap { it.chains.orEmpty() }.distinct()
            Wallet.Model.Namespace.Session(chains, chains.map { "$it:$address" }, asked.flatMap { it.methods }.distinct(), asked.flatMap { it.events }.distinct())
        }
        return suspendCancellableCoroutine { continuation ->
            Web3Wallet.approveSession(Wallet.Params.SessionApprove(proposal.proposerPublicKey, namespaces), {
                AppLogger.debug("WalletConnect", "session accepted")
                sessionState.remove(proposal.proposerPublicKey)
                continuation.resume(proposal.pairingTopic)
            }) { continuation.resumeWithException(it.throwable) }
        }
    }

    /** The text a personal_sign request asks to sign: its first parameter, hex (0x) as bytes, else as it is. */
    fun message(request: Wallet.Model.SessionRequest): ByteArray {
        val data = JSONArray(request.request.params).getString(0)
        return if (data.startsWith("0x")) Numeric.hexStringToByteArray(data) else data.toByteArray()
    }

    /**
     * Confirms a personal_sign request: the message signed with the EIP-191 prefix by [account] (r, s, v as 0x hex) goes
     * back to the dApp. A request for another address or method is answered with an error. Gives the signature.
     */
    suspend fun confirm(request: Wallet.Model.SessionRequest): String {
        val key = account()
        val params = JSONArray(request.request.params)
        if (request.request.method == "eth_sendTransaction") return sendTransaction(request, key)
        if (request.request.method != "personal_sign") {
            return respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(request.request.id, 4200, "Method not supported: ${request.request.method}"))
        }
        if (params.length() > 1 && !params.getString(1).equals(Keys.toChecksumAddress(Keys.getAddress(key)), ignoreCase = true)) {
            return respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(request.request.id, 4100, "Unknown signer: ${params.getString(1)}"))
        }
        val signature = Sign.signPrefixedMessage(message(request), key)
        val result = Numeric.toHexString(signature.r + signature.s + signature.v)
        respond(request, Wallet.Model.JsonRpcResponse.JsonRpcResult(request.request.id, result))
        return result
    }

    /** The transaction an eth_sendTransaction request asks for: its first parameter ({from, to, value, gas, gasPrice, nonce, data}). */
    fun transaction(request: Wallet.Model.SessionRequest): JSONObject = JSONArray(request.request.params).getJSONObject(0)

    /**
     * Confirms an eth_sendTransaction request (EvmMethodParser.transaction's checks: the sender must be the wallet's
     * address, a chainId must be the session's chain): the transaction is built for [key] (its nonce, gas price and gas
     * from the EVM node where the dApp gives none), signed (EIP-155, the chain's id) and sent to the node; the dApp gets
     * the transaction's hash, or the node's error (then thrown). Gives the hash.
     */
    private suspend fun sendTransaction(request: Wallet.Model.SessionRequest, key: Bip32ECKeyPair): String {
        val id = request.request.id
        val address = Keys.toChecksumAddress(Keys.getAddress(key))
        val tx = transaction(request)
        fun field(name: String) = tx.optString(name).takeIf { it.isNotBlank() }
        val from = field("from")
        if (from != null && !from.equals(address, ignoreCase = true)) {
            return respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(id, 4100, "Unknown sender: $from"))
        }
        val chainId = request.chainId?.substringAfter(':')?.toLongOrNull() ?: 1L
        val declared = field("chainId")?.let { if (it.startsWith("0x")) Numeric.decodeQuantity(it).toLong() else it.toLongOrNull() }
        if (declared != null && declared != chainId) {
            return respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(id, 4902, "Transaction is addressed to another chain"))
        }
        val result = try {
            withContext(Dispatchers.IO) {
                val value = field("value")?.let { Numeric.decodeQuantity(it) } ?: BigInteger.ZERO
                val data = field("data") ?: "0x"
                val to = field("to")
                val nonce = field("nonce")?.let { Numeric.decodeQuantity(it) } ?: quantity(node("eth_getTransactionCount", JSONArray().put(address).put("latest")))
                val gasPrice = field("gasPrice")?.let { Numeric.decodeQuantity(it) } ?: quantity(node("eth_gasPrice", JSONArray()))
                val estimate = JSONObject().put("from", address).put("to", to).put("value", Numeric.toHexStringWithPrefix(value)).put("data", data)
                val gas = (field("gas") ?: field("gasLimit"))?.let { Numeric.decodeQuantity(it) } ?: quantity(node("eth_estimateGas", JSONArray().put(estimate)))
                val raw = RawTransaction.createTransaction(nonce, gasPrice, gas, to, value, data)
                val signed = TransactionEncoder.signMessage(raw, chainId, Credentials.create(key))
                node("eth_sendRawTransaction", JSONArray().put(Numeric.toHexString(signed))) as String
            }
        } catch (e: EvmNodeException) {
            // The dApp gets the node's error; the screen shows it (not as done).
            respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(id, e.code, e.message ?: ""))
            throw e
        }
        respond(request, Wallet.Model.JsonRpcResponse.JsonRpcResult(id, result))
        return result
    }

    /** An error the EVM node answered: its code and message. */
    class EvmNodeException(val code: Int, message: String) : Exception(message)

    private fun quantity(result: Any): BigInteger = Numeric.decodeQuantity(result as String)

    /** Calls [method] at the EVM node (the setting `evm.nodeUrl`); gives its result or throws its error. */
    private fun node(method: String, params: JSONArray): Any {
        val connection = URL(System.getProperty("evm.nodeUrl", "https://ethereum-rpc.publicnode.com")).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val body = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params)
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        val answer = JSONObject(connection.inputStream.use { it.readBytes().decodeToString() })
        answer.optJSONObject("error")?.let { throw EvmNodeException(it.getInt("code"), it.getString("message")) }
        return answer.get("result")
    }

    /** Rejects a request: the dApp gets UserRejectedRequestException's code (4001) with EvmProviderHandler's text. */
    suspend fun reject(request: Wallet.Model.SessionRequest): String {
        val rejection = UserRejectedRequestException("User rejected the request")
        return respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(request.request.id, rejection.code, rejection.message))
    }

    private suspend fun respond(request: Wallet.Model.SessionRequest, response: Wallet.Model.JsonRpcResponse): String = suspendCancellableCoroutine { continuation ->
        Web3Wallet.respondSessionRequest(Wallet.Params.SessionRequestResponse(request.topic, response), {
            AppLogger.debug("WalletConnect", if (response is Wallet.Model.JsonRpcResponse.JsonRpcError) "request rejected ${response.code}" else "request accepted")
            sessionState.remove(request.request.id.toString())
            continuation.resume((response as? Wallet.Model.JsonRpcResponse.JsonRpcError)?.message ?: request.topic)
        }) { continuation.resumeWithException(it.throwable) }
    }

    /** Rejects a proposal: the dApp gets the SDK's user-rejected error with [reason]; gives the pairing topic. */
    suspend fun reject(proposal: Wallet.Model.SessionProposal, reason: String): String = suspendCancellableCoroutine { continuation ->
        Web3Wallet.rejectSession(Wallet.Params.SessionReject(proposal.proposerPublicKey, reason), {
            AppLogger.debug("WalletConnect", "session rejected $reason")
            sessionState.remove(proposal.proposerPublicKey)
            continuation.resume(proposal.pairingTopic)
        }) { continuation.resumeWithException(it.throwable) }
    }
}
