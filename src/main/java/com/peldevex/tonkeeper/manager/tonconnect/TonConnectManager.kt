package com.peldevex.tonkeeper.manager.tonconnect

import android.content.Context
import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.security.CryptoBox
import com.peldevex.security.Sodium
import com.peldevex.tonkeeper.manager.tonconnect.bridge.JsonBuilder
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeError
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeEvent
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.ConnectRequest
import com.peldevex.wallet.data.dapps.entities.AppConnectEntity
import io.ton.walletkit.api.generated.TONDAppInfo
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import unnamed.DeviceInfoProvider
import unnamed.FlowSource
import unnamed.Outcome3
import unnamed.RequestKind
import unnamed.TonConnectProofSigner
import unnamed.TxSource
import unnamed.WalletKey
import unnamed.WalletRepository5

/**
 * The wallet's TON Connect connections and their bridge. A connection ([AppConnectEntity]: the wallet, the dApp's client
 * id, the dApp's URL, the wallet's session key pair) is kept in the app's connections store (SharedPreferences
 * "tonconnect"). Messages go through the HTTP bridge at the URL setting "tonconnect.bridgeUrl", sealed with NaCl box
 * (X25519 + XSalsa20-Poly1305) from the session's key pair to the dApp's key: POST /message to send, GET /events
 * (server-sent events) to receive. A dApp's requests come out of [requests]; disconnect is handled here.
 */
class TonConnectManager(context: Context, private val walletRepository: WalletRepository5) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val prefs = context.getSharedPreferences("tonconnect", Context.MODE_PRIVATE)
    private val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build()
    private val random = SecureRandom()
    private val connections = MutableStateFlow(load())
    private var listening: Job? = null
    private var stream: Call? = null
    private var lastEventId: String? = prefs.getString("last_event_id", null)

    /** The sendTransaction requests not answered yet, by [key]. */
    private val pending = java.util.concurrent.ConcurrentHashMap<String, BridgeEvent.Message>()

    /** The in-app browser's pages (DAppScreen), by their session id: where their answers and events go instead of the bridge. */
    private val pages = java.util.concurrent.ConcurrentHashMap<String, (JSONObject) -> Unit>()

    private val _requests = MutableSharedFlow<BridgeEvent.Message>(replay = 0, extraBufferCapacity = 16)

    /** The requests of connected dApps that wait on the user (sendTransaction). */
    val requests: SharedFlow<BridgeEvent.Message> = _requests

    val connectionsFlow: StateFlow<List<AppConnectEntity>> = connections

    private val bridgeUrl: String get() = System.getProperty("tonconnect.bridgeUrl", DEFAULT_BRIDGE_URL)

    init {
        listen()
    }

    fun walletConnectionsFlow(wallet: WalletEntity): Flow<List<AppConnectEntity>> =
        connections.map { list -> list.filter { it.accountId == wallet.accountId && it.network == wallet.walletKey() } }

    fun getConnection(accountId: String, network: WalletKey, host: Uri, type: TxSource): AppConnectEntity? =
        connections.value.firstOrNull { it.accountId == accountId && it.network == network && it.type == type && it.appUrl.host == host.host }

    /** The dApp's manifest (name, url, icon) from its manifest URL. */
    suspend fun loadManifest(request: ConnectRequest): TONDAppInfo = withContext(Dispatchers.IO) {
        http.newCall(Request.Builder().url(request.manifestUrl).build()).execute().use { response ->
            if (!response.isSuccessful) error("Manifest: HTTP ${response.code}")
            val json = JSONObject(response.body!!.string())
            TONDAppInfo(json.optString("name").ifEmpty { null }, json.getString("url"), json.optString("iconUrl").ifEmpty { null })
        }
    }

    /**
     * Approves [request] for [wallet]: a new session key pair, the connect event (the wallet's address and, when asked,
     * the ton_proof signed with the wallet's key for the manifest's domain, or the page's own host for a page of the
     * in-app browser) sent to the dApp; the connection is kept.
     */
    suspend fun connect(wallet: WalletEntity, request: ConnectRequest, manifest: TONDAppInfo, pageUrl: String? = null): AppConnectEntity {
        val keyPair = newKeyPair()
        val proof = request.proofPayload?.let { signProof(wallet, Uri.parse(pageUrl ?: manifest.url).host.orEmpty(), it) }
        val event = JsonBuilder.connectEventSuccess(wallet, proof, null, DeviceInfoProvider.create())
        // A page of the in-app browser (pageUrl) gets the event itself and is connected by its own host (TxSource.Internal).
        val page = pageUrl?.let { pages[request.clientId] }
        if (page != null) page(event) else send(keyPair, request.clientId, event)
        val connection = AppConnectEntity(wallet.accountId, wallet.walletKey(), request.clientId,
            if (page != null) TxSource.Internal else TxSource.External,
            Uri.parse(pageUrl ?: manifest.url), keyPair, System.currentTimeMillis(), false)
        connections.value = connections.value.filterNot { it.accountId == connection.accountId && it.appUrl.host == connection.appUrl.host } + connection
        save()
        listen()
        return connection
    }

    /** Declines [request]: the dApp gets the connect error "User declined the connection". */
    suspend fun reject(request: ConnectRequest) {
        val event = JsonBuilder.connectEventError(BridgeError.userDeclinedConnection())
        pages[request.clientId]?.invoke(event) ?: send(newKeyPair(), request.clientId, event)
    }

    /**
     * A page of the in-app browser with the TON Connect bridge: its session id [clientId] (a new one for a page's connect
     * request, its connection's for a restored one) and where the wallet's answers and events to it go.
     */
    fun openPage(clientId: String, answer: (JSONObject) -> Unit) {
        pages[clientId] = answer
    }

    /** A request ([request]: id, method, params) of a page that [connection] connected: handled as a bridge message is. */
    fun pageRequest(connection: AppConnectEntity, request: JSONObject) {
        handle(connection, BridgeEvent.Message(connection, request.get("id").toString(), request.getString("method"),
            request.optJSONArray("params") ?: JSONArray()))
    }

    /** Removes the wallet's connections to [host] and tells each dApp (the disconnect event). */
    suspend fun remove(accountId: String, network: WalletKey, host: Uri) {
        val gone = connections.value.filter { it.accountId == accountId && it.network == network && it.appUrl.host == host.host }
        drop(gone)
        for (connection in gone) {
            runCatching { deliver(connection, JsonBuilder.disconnectEvent()) }
        }
    }

    /** Answers a dApp's request with its [result] (sendTransaction: the signed message's BoC). */
    suspend fun respond(message: BridgeEvent.Message, result: Any) =
        deliver(message.connection, JsonBuilder.responseSuccess(message.id, result))

    suspend fun respondError(message: BridgeEvent.Message, error: BridgeError) =
        deliver(message.connection, JsonBuilder.responseError(message.id, error))

    /** [json] to [connection]'s dApp: its page in the in-app browser, else through the bridge. */
    private suspend fun deliver(connection: AppConnectEntity, json: JSONObject) {
        val page = if (connection.type == TxSource.Internal) pages[connection.clientId] else null
        if (page != null) page(json) else if (connection.type == TxSource.External) send(connection.keyPair, connection.clientId!!, json)
    }

    /** Answers the sendTransaction request [key] with the BoC of the message the wallet sent. */
    fun confirm(key: String, boc: String) {
        val message = pending.remove(key) ?: return
        scope.launch { runCatching { respond(message, boc) } }
    }

    /** Declines the sendTransaction request [key]: "User declined the transaction". */
    fun decline(key: String) {
        val message = pending.remove(key) ?: return
        scope.launch { runCatching { respondError(message, BridgeError.userDeclinedTransaction()) } }
    }

    /** The ton_proof of [wallet] for [domain] and [payload], as TonConnectProofSigner signs it with the wallet's key. */
    private suspend fun signProof(wallet: WalletEntity, domain: String, payload: String): String {
        val key = walletRepository.getPrivateKey(wallet.id) ?: error("No key for wallet ${wallet.id}")
        val data = JSONObject().put("address", wallet.address).put("domain", domain).put("payload", payload).toString()
        val outcome = TonConnectProofSigner().handle(null, FlowSource(key), data, RequestKind.TonConnectProof) as Outcome3
        (outcome.second as? Throwable)?.let { throw IllegalStateException(it.message, it) }
        return outcome.value as String
    }

    private fun newKeyPair(): CryptoBox.KeyPair {
        val publicKey = ByteArray(32)
        val secretKey = ByteArray(32)
        Sodium.cryptoBoxKeyPair(publicKey, secretKey)
        return CryptoBox.KeyPair(publicKey, secretKey)
    }

    /** POST /message: [json] sealed from [keyPair] to the dApp [to] (nonce, then the box; Base64). */
    private suspend fun send(keyPair: CryptoBox.KeyPair, to: String, json: JSONObject) = withContext(Dispatchers.IO) {
        val nonce = ByteArray(24).also { random.nextBytes(it) }
        val box = Sodium.cryptoBoxEasy(json.toString().encodeToByteArray(), nonce, hex(to), keyPair.secretKey)!!
        val body = java.util.Base64.getEncoder().encodeToString(nonce + box)
        val url = "$bridgeUrl/message?client_id=${hex(keyPair.publicKey)}&to=$to&ttl=300"
        http.newCall(Request.Builder().url(url).post(body.toRequestBody("text/plain".toMediaType())).build()).execute().use {
            if (!it.isSuccessful) error("Bridge: HTTP ${it.code} ${it.body?.string()}")
        }
    }

    /** Listens to the bridge for the sessions' messages (GET /events), again after each break, while any connection is kept. */
    private fun listen() {
        listening?.cancel()
        stream?.cancel()
        val ids = connections.value.filter { it.type == TxSource.External }.map { hex(it.keyPair.publicKey) }
        if (ids.isEmpty()) return
        listening = scope.launch {
            while (isActive) {
                runCatching { read(ids) }
                delay(500)
            }
        }
    }

    private fun read(ids: List<String>) {
        val url = "$bridgeUrl/events?client_id=${ids.joinToString(",")}" + (lastEventId?.let { "&last_event_id=$it" } ?: "")
        val call = http.newCall(Request.Builder().url(url).header("Accept", "text/event-stream").build())
        stream = call
        call.execute().use { response ->
            val source = response.body!!.source()
            while (true) {
                val line = source.readUtf8Line() ?: break
                when {
                    line.startsWith("id:") -> lastEventId = line.substring(3).trim()
                    line.startsWith("data:") -> {
                        val data = line.substring(5).trim()
                        if (data.startsWith("{")) {
                            runCatching { receive(JSONObject(data)) }
                            prefs.edit().putString("last_event_id", lastEventId).apply()
                        }
                    }
                }
            }
        }
    }

    /** One message of a dApp: opened with its connection's key pair; disconnect is done here, other requests go to [requests]. */
    private fun receive(event: JSONObject) {
        val from = event.getString("from")
        val bytes = java.util.Base64.getDecoder().decode(event.getString("message"))
        for (connection in connections.value.filter { it.clientId == from }) {
            val opened = Sodium.cryptoBoxOpenEasy(bytes.copyOfRange(24, bytes.size), bytes.copyOfRange(0, 24), hex(from),
                connection.keyPair.secretKey) ?: continue
            val request = JSONObject(opened.decodeToString())
            val message = BridgeEvent.Message(connection, request.get("id").toString(), request.getString("method"),
                request.optJSONArray("params") ?: JSONArray())
            handle(connection, message)
            return
        }
    }

    private fun handle(connection: AppConnectEntity, message: BridgeEvent.Message) {
            scope.launch { runCatching {
                when (message.method) {
                    "disconnect" -> {
                        drop(listOf(connection))
                        respond(message, JSONObject())
                    }
                    "sendTransaction" -> if (transfer(message) == null) {
                        respondError(message, BridgeError.badRequest("Bad request: no transfer to send"))
                    } else {
                        pending[key(message)] = message
                        _requests.emit(message)
                    }
                    else -> respondError(message, BridgeError.methodNotSupported(message.method))
                }
            } }
    }

    private fun drop(gone: List<AppConnectEntity>) {
        if (gone.isEmpty()) return
        connections.value = connections.value - gone.toSet()
        save()
        listen()
    }

    private fun load(): List<AppConnectEntity> {
        val array = JSONArray(prefs.getString("connections", "[]"))
        return (0 until array.length()).mapNotNull { i ->
            val record = array.getJSONObject(i)
            runCatching {
                AppConnectEntity(record.getString("accountId"), WalletKey.entries.first { it.networkId == record.getInt("networkId") },
                    record.getString("clientId"), TxSource.entries.first { it.code == record.getLong("typeId") },
                    Uri.parse(record.getString("url")),
                    CryptoBox.KeyPair(hex(record.getString("publicKey")), hex(record.getString("secretKey"))),
                    record.getLong("timestamp"), record.getBoolean("pushEnabled"))
            }.getOrNull()
        }
    }

    private fun save() {
        val array = JSONArray()
        for (c in connections.value) {
            array.put(JSONObject().put("accountId", c.accountId).put("networkId", c.network.networkId).put("clientId", c.clientId)
                .put("typeId", c.type.code).put("url", c.appUrl.toString()).put("publicKey", hex(c.keyPair.publicKey))
                .put("secretKey", hex(c.keyPair.secretKey)).put("timestamp", c.timestamp).put("pushEnabled", c.pushEnabled))
        }
        prefs.edit().putString("connections", array.toString()).apply()
    }

    companion object {
        private const val DEFAULT_BRIDGE_URL = "https://bridge.garvora.io/bridge"

        /** A sendTransaction's (first) transfer: its address and amount in nanotons; null when the request holds none. */
        @JvmStatic
        fun transfer(message: BridgeEvent.Message): Pair<String, Long>? = runCatching {
            val transfer = JSONObject(message.params.getString(0)).getJSONArray("messages").getJSONObject(0)
            transfer.getString("address") to transfer.getString("amount").toLong()
        }.getOrNull()

        /** A request's key: its dApp and id. */
        @JvmStatic
        fun key(message: BridgeEvent.Message): String = "${message.connection.clientId}:${message.id}"

        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

        private fun hex(text: String) = ByteArray(text.length / 2) { text.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
