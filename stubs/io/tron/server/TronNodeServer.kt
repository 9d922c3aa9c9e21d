// Replacement of a Tron full node's HTTP API (TronGrid: the node the program's TronApi calls), which can't be had on
// this machine: a small HTTP server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver). Its state (the
// head block, the accounts' TRX and TRC-20 balances, the transactions it took) is kept in memory, seeded from the
// JSON data file stubs/tron-state.json (another file through the system property "tron.state"); every answer is
// computed from that state. start() sets the node URL setting the client reads (BaseApi.nodeUrl: the system property
// tron.nodeUrl) and loads the state again, so a test that starts it begins from the seeded state; the head block is
// produced then (the file's number, the time of start()).
// Endpoints (all POST, JSON, addresses in base58 as with "visible": true):
//   /wallet/getnowblock               the head block: {"blockID", "block_header": {"raw_data": {number, txTrieRoot,
//                                     witness_address, parentHash, version, timestamp}}}.
//   /wallet/getaccount {"address"}    {"address", "balance": sun}; {} for an account the state doesn't hold.
//   /wallet/triggerconstantcontract   {"owner_address", "contract_address", "function_selector", "parameter"}: a read
//                                     of a token the state holds: balanceOf(address) -> {"result": {"result": true},
//                                     "constant_result": [uint256 hex]}; another function or contract -> result false.
//   /wallet/broadcasttransaction      {"transaction": "<the signed transaction's JSON>"} (or {"transaction_hex"}):
//                                     checks the id (sha256 of raw_data_hex), the reference block (the head block's
//                                     number bytes and header hash), the expiration, the one contract: a
//                                     TriggerSmartContract call of transfer(address,uint256) on a token the state
//                                     holds (the token balance and the TRX the energy burns: fees trc20_energy *
//                                     energy_price, within the fee limit) or a TransferContract of TRX (the amount
//                                     and the bandwidth fee trx_bandwidth within the TRX), the signature (secp256k1,
//                                     the signer's address must be the owner); then moves the tokens or TRX, burns
//                                     the fee and records the transaction, printing
//                                     "Tron node: ..."; {"result": true, "txid"}, or {"result": false, "code",
//                                     "message"} for a refusal (codes as TronGrid gives them).
package io.tron.server

import com.google.protobuf.ByteString
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.Base58
import com.ixdarex.core.CoinType
import com.ixdarex.core.Hash
import com.ixdarex.core.PublicKey
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.bouncycastle.util.encoders.Hex

/** An account: its TRX in sun and its TRC-20 balances by token contract. */
class TronAccountState(var trx: Long, val trc20: MutableMap<String, BigInteger>)

/** A transfer the node took: id, from, to, token (its contract, or "TRX"), amount, the TRX it burned. */
class TronTx(val id: String, val from: String, val to: String, val token: String, val amount: BigInteger, val fee: Long)

/** The node's state: the head block's header fields, the tokens, the accounts, the fee rule, the transactions taken. */
class TronNodeState(
    val number: Long, val timestamp: Long, val txTrieRoot: String, val parentHash: String, val witness: String, val version: Int,
    val tokens: Map<String, String>, val accounts: MutableMap<String, TronAccountState>, val energy: Long, val energyPrice: Long,
    val bandwidthFee: Long,
) {
    val transactions = ArrayList<TronTx>()

    /** The head block's header (Tron's BlockHeader.raw), whose sha256 gives the block's id. */
    val headerRaw: ByteArray = proto {
        writeInt64(1, timestamp)
        writeBytes(2, ByteString.copyFrom(Hex.decode(txTrieRoot)))
        writeBytes(3, ByteString.copyFrom(Hex.decode(parentHash)))
        writeInt64(7, number)
        writeBytes(9, ByteString.copyFrom(Hex.decode(witness)))
        writeInt32(10, version)
    }

    val blockId: ByteArray = ByteBuffer.allocate(8).putLong(number).array() + Hash.sha256(headerRaw).copyOfRange(8, 32)

    fun account(address: String): TronAccountState? = accounts[address]

    companion object {
        fun load(file: File): TronNodeState {
            val json = Json.parseToJsonElement(file.readText()).jsonObject
            val block = json.getValue("block").jsonObject
            val fees = json.getValue("fees").jsonObject
            return TronNodeState(
                block.getValue("number").jsonPrimitive.long, System.currentTimeMillis(),
                block.getValue("txTrieRoot").jsonPrimitive.content, block.getValue("parentHash").jsonPrimitive.content,
                block.getValue("witness_address").jsonPrimitive.content, block.getValue("version").jsonPrimitive.int,
                json.getValue("tokens").jsonObject.mapValues { it.value.jsonPrimitive.content },
                json.getValue("accounts").jsonObject.mapValuesTo(LinkedHashMap()) { (_, a) ->
                    TronAccountState(a.jsonObject.getValue("trx").jsonPrimitive.long,
                        a.jsonObject["trc20"]?.jsonObject.orEmpty().mapValuesTo(LinkedHashMap()) { BigInteger(it.value.jsonPrimitive.content) })
                },
                fees.getValue("trc20_energy").jsonPrimitive.long, fees.getValue("energy_price").jsonPrimitive.long,
                fees.getValue("trx_bandwidth").jsonPrimitive.long,
            )
        }
    }
}

object TronNodeServer {
    lateinit var state: TronNodeState
        private set
    private var server: HttpServer? = null

    /** Loads the state and starts the node, once per process (later calls give the same URL); points tron.nodeUrl at it. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        state = TronNodeState.load(File(System.getProperty("tron.state", "stubs/tron-state.json")))
        val http = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
            it.createContext("/") { exchange ->
                exchange.use {
                    val answer = try {
                        route(exchange.requestURI.path, exchange.requestBody.readBytes().decodeToString().ifBlank { "{}" })
                    } catch (e: IllegalArgumentException) {
                        refusal("OTHER_ERROR", e.message ?: "bad request")
                    }
                    val bytes = answer.toString().toByteArray()
                    exchange.responseHeaders.add("Content-Type", "application/json")
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
            }
            it.start()
            server = it
        }
        return "http://127.0.0.1:${http.address.port}".also { System.setProperty("tron.nodeUrl", it) }
    }

    @Synchronized
    private fun route(path: String, text: String): JsonObject {
        val body = Json.parseToJsonElement(text).jsonObject
        val state = state
        return when (path.trimEnd('/')) {
            "/wallet/getnowblock" -> buildJsonObject {
                put("blockID", Hex.toHexString(state.blockId))
                putJsonObject("block_header") {
                    putJsonObject("raw_data") {
                        put("number", state.number)
                        put("txTrieRoot", state.txTrieRoot)
                        put("witness_address", state.witness)
                        put("parentHash", state.parentHash)
                        put("version", state.version)
                        put("timestamp", state.timestamp)
                    }
                }
            }
            "/wallet/getaccount" -> {
                val address = body.getValue("address").jsonPrimitive.content
                val account = state.account(address) ?: return JsonObject(emptyMap())
                buildJsonObject { put("address", address); put("balance", account.trx) }
            }
            "/wallet/triggerconstantcontract" -> {
                val contract = body.getValue("contract_address").jsonPrimitive.content
                val selector = body["function_selector"]?.jsonPrimitive?.contentOrNull
                if (contract !in state.tokens || selector != "balanceOf(address)") {
                    return buildJsonObject {
                        putJsonObject("result") { put("code", "CONTRACT_EXE_ERROR"); put("message", "no $selector on $contract") }
                    }
                }
                val owner = address(Hex.decode(body.getValue("parameter").jsonPrimitive.content).copyOfRange(12, 32))
                val balance = state.account(owner)?.trc20?.get(contract) ?: BigInteger.ZERO
                buildJsonObject {
                    putJsonObject("result") { put("result", true) }
                    put("constant_result", buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive(balance.toString(16).padStart(64, '0'))) })
                    put("energy_used", 500)
                }
            }
            "/wallet/broadcasttransaction" -> broadcast(body)
            else -> refusal("OTHER_ERROR", "no endpoint $path")
        }
    }

    private fun broadcast(body: JsonObject): JsonObject {
        val state = state
        val (raw, signature) = body["transaction_hex"]?.jsonPrimitive?.content?.let { hex ->
            val fields = fields(Hex.decode(hex))
            (fields[1]?.firstOrNull() ?: throw IllegalArgumentException("no raw_data")) to fields[2]?.firstOrNull()
        } ?: Json.parseToJsonElement(body.getValue("transaction").jsonPrimitive.content).jsonObject.let { tx ->
            val raw = Hex.decode(tx.getValue("raw_data_hex").jsonPrimitive.content)
            if (tx["txID"]?.jsonPrimitive?.content != Hex.toHexString(Hash.sha256(raw))) {
                return refusal("TRANSACTION_ID_ERROR", "txID is not the hash of raw_data_hex")
            }
            raw to tx["signature"]?.jsonArray?.firstOrNull()?.jsonPrimitive?.content?.let { Hex.decode(it) }
        }
        val id = Hex.toHexString(Hash.sha256(raw))
        if (state.transactions.any { it.id == id }) return refusal("DUP_TRANSACTION_ERROR", "Dup transaction.")
        val fields = fields(raw)
        val refBytes = fields[1]?.single()
        val refHash = fields[4]?.single()
        if (!refBytes.contentEquals(state.blockId.copyOfRange(6, 8)) || !refHash.contentEquals(state.blockId.copyOfRange(8, 16))) {
            return refusal("TAPOS_ERROR", "Tapos check error")
        }
        if (long(fields[8]) <= System.currentTimeMillis()) return refusal("TRANSACTION_EXPIRATION_ERROR", "Transaction expired")
        val contract = fields(fields[11]?.singleOrNull() ?: return refusal("CONTRACT_VALIDATE_ERROR", "one contract expected"))
        val type = long(contract[1])
        if (type != 1L && type != 31L) return refusal("CONTRACT_VALIDATE_ERROR", "not a TransferContract or TriggerSmartContract")
        val call = fields(fields(contract.getValue(2).single())[2]?.single() ?: ByteArray(0))
        val owner = address(call.getValue(1).single().copyOfRange(1, 21))
        val signer = signature?.let { PublicKey.recover(it, Hash.sha256(raw)) }?.let { AnyAddress(it, CoinType.Tron).description() }
        if (signer != owner) return refusal("SIGERROR", "Validate signature error: signed by $signer, not by $owner")
        if (type == 1L) return transferTrx(id, owner, address(call.getValue(2).single().copyOfRange(1, 21)), long(call[3]))
        val token = address(call.getValue(2).single().copyOfRange(1, 21))
        val data = call[4]?.single() ?: ByteArray(0)
        if (token !in state.tokens || data.size != 68 || Hex.toHexString(data, 0, 4) != "a9059cbb") {
            return refusal("CONTRACT_VALIDATE_ERROR", "not a transfer(address,uint256) of a known token")
        }
        val to = address(data.copyOfRange(16, 36))
        val amount = BigInteger(1, data.copyOfRange(36, 68))
        val from = state.account(owner) ?: return refusal("CONTRACT_VALIDATE_ERROR", "No contract or not a valid smart contract")
        val fee = state.energy * state.energyPrice
        if (fee > long(fields[18])) return refusal("CONTRACT_VALIDATE_ERROR", "fee limit $fee exceeded")
        if (from.trx < fee) return refusal("CONTRACT_VALIDATE_ERROR", "account $owner has ${from.trx} sun, the energy burns $fee")
        val balance = from.trc20[token] ?: BigInteger.ZERO
        if (balance < amount) return refusal("CONTRACT_VALIDATE_ERROR", "transfer amount $amount exceeds balance $balance")
        val receiver = state.accounts.getOrPut(to) { TronAccountState(0, LinkedHashMap()) }
        from.trc20[token] = balance - amount
        from.trx -= fee
        receiver.trc20[token] = (receiver.trc20[token] ?: BigInteger.ZERO) + amount
        state.transactions.add(TronTx(id, owner, to, token, amount, fee))
        println("Tron node: $owner sent $amount ${state.tokens[token]} to $to (fee $fee sun): sender ${from.trc20[token]} " +
            "${state.tokens[token]}, ${from.trx} sun; receiver ${receiver.trc20[token]} ${state.tokens[token]}")
        return buildJsonObject { put("result", true); put("txid", id) }
    }

    /** A TRX transfer (TransferContract) the owner signed: the amount and the bandwidth fee within its TRX. */
    private fun transferTrx(id: String, owner: String, to: String, amount: Long): JsonObject {
        val state = state
        if (amount <= 0 || to == owner) return refusal("CONTRACT_VALIDATE_ERROR", "Amount must be greater than 0 and to another account")
        val from = state.account(owner) ?: return refusal("CONTRACT_VALIDATE_ERROR", "Validate TransferContract error, no OwnerAccount.")
        val fee = state.bandwidthFee
        if (from.trx < amount + fee) return refusal("CONTRACT_VALIDATE_ERROR", "balance is not sufficient: ${from.trx} sun for $amount + fee $fee")
        val receiver = state.accounts.getOrPut(to) { TronAccountState(0, LinkedHashMap()) }
        from.trx -= amount + fee
        receiver.trx += amount
        state.transactions.add(TronTx(id, owner, to, "TRX", BigInteger.valueOf(amount), fee))
        println("Tron node: $owner sent $amount sun to $to (fee $fee sun): sender ${from.trx} sun; receiver ${receiver.trx} sun")
        return buildJsonObject { put("result", true); put("txid", id) }
    }

    private fun refusal(code: String, message: String) = buildJsonObject { put("result", false); put("code", code); put("message", message) }

    private fun address(account: ByteArray): String = Base58.encode(byteArrayOf(0x41) + account)

    /** A protobuf message's fields: numbers -> values (varints as their bytes of a long, length-delimited as bytes). */
    private fun fields(bytes: ByteArray): Map<Int, List<ByteArray>> {
        val input = CodedInputStream.newInstance(bytes)
        val out = LinkedHashMap<Int, MutableList<ByteArray>>()
        while (!input.isAtEnd) {
            val tag = input.readTag()
            val value = when (tag and 7) {
                0 -> ByteBuffer.allocate(8).putLong(input.readInt64()).array()
                2 -> input.readByteArray()
                else -> throw IllegalArgumentException("unexpected wire type in field ${tag ushr 3}")
            }
            out.getOrPut(tag ushr 3) { ArrayList() }.add(value)
        }
        return out
    }

    private fun long(values: List<ByteArray>?): Long = values?.single()?.let { ByteBuffer.wrap(it).long } ?: 0L
}

private fun proto(write: CodedOutputStream.() -> Unit): ByteArray {
    val bytes = ByteArrayOutputStream()
    CodedOutputStream.newInstance(bytes).apply(write).flush()
    return bytes.toByteArray()
}
