// Replacement of the battery service (which the program's battery client io.quarazo.apis.DefaultApi
// reaches through the io.garvora.baseUrl setting), which can't be had on this machine. Its client reads the same setting
// as the TON API's, so this one adds its routes to TonApiServer's router (TonApiServer.routes), as PerpsServer does.
// Its state (BatteryState: the fund address, the price of a charge, and each wallet's TON Connect token and battery
// balance in TON) is kept in memory, seeded from the data file stubs/battery-state.json (another file through the
// system property "battery.state"); start() loads it again.
// A refill is a TON transfer to the fund address: each transfer the TON API replacement applied to it
// (TonApiState.events) and not yet counted adds its amount to the sender's battery balance (a wallet new to the
// battery gets one). Each balance answer counts them first and prints
// "Battery: <wallet> balance <n> TON (<c> charges)".
// Endpoints:
//   GET /balance?units=ton|usd   X-TonConnect-Auth: the wallet's token -> {"balance", "reserved": "0", "units"}
//                                (usd: the TON balance times ton_usd). No or an unknown token is 401 {"error"}.
//   GET /config                  {"charge_cost", "fund_receiver", "excess_account", "message_ttl", "gas_proxy": [],
//                                "mean_prices": {}, "battery_reserved_amount", "packages": [{"name", "image", "charges"}],
//                                "transfer_cost": {"default", "jettons": []}} from the state (packages from the data file).
//   POST /message {"boc"}          X-TonConnect-Auth: the wallet's token. The battery pays the fee of the wallet's signed
//                                message: it is relayed to the TON API replacement (TonApiServer.relay: checked and
//                                applied as /v2/blockchain/message, the wallet pays only the amount); the fee is
//                                charged in whole charges (ceil(fee / charge_cost)) from the battery balance, refused
//                                (400 "not enough battery charges ...") when the balance holds fewer. Prints
//                                "Battery: <wallet> paid a fee of <n> TON (<c> charges): balance <n> TON (<c> charges)".
//   POST /v2/wallet/auth/proof {"address", "proof": {"timestamp", "domain": {"value"}, "payload", "signature",
//                                "state_init"}}  (the TON API's TON Connect auth, whose token the battery takes):
//                                checks the ton_proof's ed25519 signature against the wallet's key (the TON API state's,
//                                or the state init's whose hash is the address) and its age (15 min), then gives a new
//                                token of the wallet: {"token"}. A bad proof is 400 {"error"}.
package io.garvora.server

import java.io.File
import java.util.Base64
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import unnamed.BocReader
import unnamed.ByteString2
import kotlinx.serialization.json.long
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.add

class BatteryState(val fundReceiver: String, val chargeCost: BigDecimal, val tonUsd: BigDecimal) {
    /** raw wallet address -> battery balance in TON */
    val balances = LinkedHashMap<String, BigDecimal>()
    /** TON Connect token -> raw wallet address */
    val tokens = LinkedHashMap<String, String>()
    /** The packs a refill offers: name -> charges. */
    val packages = LinkedHashMap<String, Int>()
    /** Ids of the TON API's transfers to the fund already counted. */
    val counted = HashSet<String>()

    /** Adds the transfers to the fund not counted yet to their senders' balances. */
    @Synchronized
    fun countRefills() {
        val fund = TonApiServer.rawAddress(fundReceiver)
        val events = synchronized(TonApiServer.state) { TonApiServer.state.events.toList() }
        for (e in events) {
            if (e.to != fund || !counted.add(e.id)) continue
            balances[e.from] = (balances[e.from] ?: BigDecimal.ZERO) + BigDecimal(e.amount).movePointLeft(9)
            println("Battery: ${e.from} refilled with ${BigDecimal(e.amount).movePointLeft(9).stripTrailingZeros().toPlainString()} TON")
        }
    }

    fun charges(balance: BigDecimal): Int = balance.divide(chargeCost, 0, RoundingMode.DOWN).toInt()

    companion object {
        fun load(file: File): BatteryState {
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            fun text(key: String) = root[key]!!.jsonPrimitive.content
            val state = BatteryState(text("fund_receiver"), BigDecimal(text("charge_cost")), BigDecimal(text("ton_usd")))
            root["packages"]?.jsonObject?.forEach { (name, charges) -> state.packages[name] = charges.jsonPrimitive.content.toInt() }
            root["wallets"]?.jsonObject?.forEach { (address, value) ->
                val o = value.jsonObject
                val raw = TonApiServer.rawAddress(address)
                state.balances[raw] = BigDecimal(o["balance"]?.jsonPrimitive?.content ?: "0")
                o["token"]?.jsonPrimitive?.content?.let { state.tokens[it] = raw }
            }
            return state
        }
    }
}

object BatteryServer {
    lateinit var state: BatteryState
        private set

    /** Starts TonApiServer's port if needed, loads the state from the data file (the TON API's transfers made before are not refills) and adds the battery routes; gives the base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val url = TonApiServer.start()
        state = BatteryState.load(File(System.getProperty("battery.state", "stubs/battery-state.json")))
        synchronized(TonApiServer.state) { TonApiServer.state.events.forEach { state.counted.add(it.id) } }
        chain = TonApiServer.state
        if (TonApiServer.routes.none { it === route }) TonApiServer.routes.add(route)
        return url
    }

    /** The TON API state this battery was started with: once TonApiServer starts again (a new state), the battery is off until started again. */
    private var chain: TonApiState? = null

    private val route: (String, List<String>, Map<String, String>, Map<String, String>, String) -> Pair<Int, JsonObject>? =
        route@{ method, path, query, headers, body ->
            if (TonApiServer.state !== chain) return@route null
            val token = headers.entries.firstOrNull { it.key.equals("X-TonConnect-Auth", true) }?.value
            if (method == "GET" && path == listOf("config")) {
                200 to config()
            } else if (method == "GET" && path == listOf("balance")) {
                balance(token, query["units"] ?: "usd")
            } else if (method == "POST" && path == listOf("message")) {
                message(token, Json.parseToJsonElement(body).jsonObject["boc"]?.jsonPrimitive?.content
                    ?: throw IllegalArgumentException("boc is required"))
            } else if (method == "POST" && path == listOf("v2", "wallet", "auth", "proof")) {
                proof(Json.parseToJsonElement(body).jsonObject)
            } else null
        }

    private fun config(): JsonObject = synchronized(state) {
        buildJsonObject {
            put("charge_cost", state.chargeCost.toPlainString())
            put("fund_receiver", state.fundReceiver)
            put("excess_account", state.fundReceiver)
            put("message_ttl", 300)
            put("gas_proxy", kotlinx.serialization.json.buildJsonArray {})
            put("mean_prices", buildJsonObject {})
            put("battery_reserved_amount", "0")
            put("packages", kotlinx.serialization.json.buildJsonArray {
                state.packages.forEach { (name, charges) ->
                    add(buildJsonObject { put("name", name); put("image", ""); put("charges", charges) })
                }
            })
            put("transfer_cost", buildJsonObject { put("default", "1"); put("jettons", kotlinx.serialization.json.buildJsonArray {}) })
        }
    }

    private fun message(token: String?, boc: String): Pair<Int, JsonObject> = synchronized(state) {
        val wallet = token?.let { state.tokens[it] } ?: return 401 to buildJsonObject { put("error", "unauthorized") }
        state.countRefills()
        val message = BocReader.read(Base64.getDecoder().decode(boc.trim()))[0] as ByteString2
        require(TonApiServer.rawAddress(destination(message)) == wallet) { "the message is not of the token's wallet" }
        var paid = BigDecimal.ZERO
        TonApiServer.relay(boc) { fee ->
            val charges = BigDecimal(fee).movePointLeft(9).divide(state.chargeCost, 0, RoundingMode.UP)
            paid = charges * state.chargeCost
            val balance = state.balances[wallet] ?: BigDecimal.ZERO
            require(paid <= balance) { "not enough battery charges: ${state.charges(balance)} for $charges" }
            state.balances[wallet] = balance - paid
        }
        val left = state.balances[wallet] ?: BigDecimal.ZERO
        println("Battery: $wallet paid a fee of ${paid.stripTrailingZeros().toPlainString()} TON (${state.charges(paid)} charges): " +
            "balance ${left.stripTrailingZeros().toPlainString()} TON (${state.charges(left)} charges)")
        200 to buildJsonObject {}
    }

    /** The wallet an external message goes to (ext_in_msg_info$10, src addr_none, dest addr_std). */
    private fun destination(message: ByteString2): String {
        val bits = message.bits
        fun uint(from: Int, n: Int) = (from until from + n).fold(0L) { v, i -> (v shl 1) or (if (bits.get(i)) 1L else 0L) }
        require(uint(0, 2) == 2L && uint(2, 2) == 0L && uint(4, 2) == 2L) { "not an external message" }
        val wc = uint(7, 8).toByte().toInt()
        return "$wc:" + (0 until 32).joinToString("") { "%02x".format(uint(15 + it * 8, 8)) }
    }

    private fun proof(request: JsonObject): Pair<Int, JsonObject> {
        val address = TonApiServer.rawAddress(request["address"]!!.jsonPrimitive.content)
        val proof = request["proof"]!!.jsonObject
        val timestamp = proof["timestamp"]!!.jsonPrimitive.long
        val domain = proof["domain"]!!.jsonObject["value"]!!.jsonPrimitive.content.encodeToByteArray()
        val payload = proof["payload"]!!.jsonPrimitive.content.encodeToByteArray()
        val signature = Base64.getDecoder().decode(proof["signature"]!!.jsonPrimitive.content)
        val key = TonApiServer.state.account(address)?.publicKey ?: proof["state_init"]?.jsonPrimitive?.content?.let { init ->
            val cell = BocReader.read(Base64.getDecoder().decode(init))[0] as ByteString2
            require("0:" + cell.hash().joinToString("") { "%02x".format(it) } == address) { "state init does not match the address" }
            val data = cell.refs[1] as ByteString2
            ByteArray(32) { i -> (0 until 8).fold(0) { v, b -> (v shl 1) or (if (data.bits.get(113 + i * 8 + b)) 1 else 0) }.toByte() }
        } ?: return 400 to buildJsonObject { put("error", "unknown wallet key") }
        val (wc, hash) = address.split(':')
        fun le(v: Long, n: Int) = ByteArray(n) { (v ushr (8 * it)).toByte() }
        val message = "ton-proof-item-v2/".encodeToByteArray() + le(wc.toLong(), 4) + TonApiServer.hex(hash) +
            le(domain.size.toLong(), 4) + domain + le(timestamp, 8) + payload
        val sha = java.security.MessageDigest.getInstance("SHA-256")
        val signed = sha.digest(byteArrayOf(-1, -1) + "ton-connect".encodeToByteArray() + sha.digest(message))
        val ok = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(key, 0)); update(signed, 0, signed.size) }.verifySignature(signature)
        if (!ok) return 400 to buildJsonObject { put("error", "invalid proof") }
        if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > 900) return 400 to buildJsonObject { put("error", "proof expired") }
        val token = "battery-token-" + java.util.UUID.randomUUID()
        synchronized(state) { state.tokens[token] = address }
        return 200 to buildJsonObject { put("token", token) }
    }

    private fun balance(token: String?, units: String): Pair<Int, JsonObject> = synchronized(state) {
        val wallet = token?.let { state.tokens[it] } ?: return 401 to buildJsonObject { put("error", "unauthorized") }
        state.countRefills()
        val ton = state.balances[wallet] ?: BigDecimal.ZERO
        println("Battery: $wallet balance ${ton.stripTrailingZeros().toPlainString()} TON (${state.charges(ton)} charges)")
        val amount = if (units == "usd") ton * state.tonUsd else ton
        200 to buildJsonObject {
            put("balance", amount.stripTrailingZeros().toPlainString())
            put("reserved", "0")
            put("units", units)
        }
    }
}
