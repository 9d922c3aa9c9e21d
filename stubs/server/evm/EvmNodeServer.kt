// Replacement of an EVM chain's JSON-RPC node (Ethereum mainnet's), which can't be had on this machine: a small HTTP
// server on 127.0.0.1 at a free port (the JDK's com.sun.net.httpserver). Its state (the chain id, the gas price, the
// accounts' wei and nonces, the transactions it took) is kept in memory, seeded from the JSON data file
// stubs/evm-state.json; every answer is computed from that state. start() sets the node URL setting the program reads
// (the system property evm.nodeUrl) and loads the state again, so a test that starts it begins from the seeded state.
// Methods (POST, JSON-RPC 2.0, quantities as 0x hex):
// A JSON array of requests (a batch) is answered with the array of their answers.
//   eth_chainId, eth_gasPrice                   from the state; eth_syncing false.
//   eth_getBalance [address, tag]               the account's wei (0 for an unknown one).
//   eth_getTransactionCount [address, tag]      the account's nonce.
//   eth_call [{to, data}, tag]                  an ERC-20 token of the state (its holders' balances): balanceOf(address)
//                                               (selector 0x70a08231) answers the holder's balance as a uint256 word,
//                                               decimals() (0x313ce567) its decimals; another selector -32000
//                                               "execution reverted"; an address without a token has no code: "0x".
//   eth_estimateGas [{from, to, value, data}]   the transfer's gas (transferGas); -32000 "insufficient funds for
//                                               transfer" when value is over the sender's balance.
//   eth_sendRawTransaction [0x signed tx]       decodes it (web3j TransactionDecoder), recovers the signer
//                                               (SignedRawTransaction, EIP-155 with the chain id), checks the chain,
//                                               nonce, gas and balance (value + gas * gasPrice), then moves the value,
//                                               takes the fee, counts the nonce up and answers the hash (keccak of the
//                                               raw bytes), printing "EVM node: ..."; a refusal answers -32000 with
//                                               geth's text ("nonce too low", "insufficient funds for gas * price +
//                                               value", ...).
//   another method                              -32601.
package server.evm

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric

object EvmNodeServer {
    /** An account: its wei and nonce. */
    class Account(var balance: BigInteger, var nonce: BigInteger)

    /** A transfer the node took. */
    class Tx(val hash: String, val from: String, val to: String, val value: BigInteger, val fee: BigInteger)

    private var server: HttpServer? = null
    var chainId = 1L
    var gasPrice: BigInteger = BigInteger.ZERO
    var transferGas: BigInteger = BigInteger.ZERO
    /** The accounts by lower-case address. */
    val accounts = HashMap<String, Account>()
    val transactions = ArrayList<Tx>()
    /** The ERC-20 tokens by lower-case contract: their decimals and holders' balances (by lower-case address). */
    class Erc20(val decimals: Int, val balances: HashMap<String, BigInteger>)
    val tokens = HashMap<String, Erc20>()

    @Synchronized
    fun load() {
        val state = JSONObject(File(System.getProperty("evm.state", "stubs/evm-state.json")).readText())
        chainId = state.getLong("chainId")
        gasPrice = BigInteger(state.get("gasPrice").toString())
        transferGas = BigInteger(state.get("transferGas").toString())
        accounts.clear()
        transactions.clear()
        val seeded = state.getJSONObject("accounts")
        seeded.keys().forEach { address ->
            val account = seeded.getJSONObject(address)
            accounts[address.lowercase()] = Account(BigInteger(account.getString("balance")), BigInteger.valueOf(account.getLong("nonce")))
        }
        tokens.clear()
        val seededTokens = state.optJSONObject("tokens") ?: JSONObject()
        seededTokens.keys().forEach { contract ->
            val token = seededTokens.getJSONObject(contract)
            val holders = token.getJSONObject("balances")
            tokens[contract.lowercase()] = Erc20(token.getInt("decimals"), HashMap(holders.keys().asSequence().associate { it.lowercase() to BigInteger(holders.getString(it)) }))
        }
    }

    /** Starts the node (once per process), seeded again from the data file; sets evm.nodeUrl. Gives the URL. */
    @Synchronized
    fun start(): String {
        load()
        val running = server ?: HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also { http ->
            http.createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString().trim()
                val answer: Any = if (body.startsWith("[")) {
                    JSONArray(body).let { requests -> JSONArray((0 until requests.length()).map { answer(requests.getJSONObject(it)) }) }
                } else {
                    answer(JSONObject(body))
                }
                val bytes = answer.toString().toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            http.start()
            server = http
        }
        val url = "http://127.0.0.1:${running.address.port}"
        System.setProperty("evm.nodeUrl", url)
        return url
    }

    private fun answer(request: JSONObject): JSONObject {
        val answer = JSONObject().put("jsonrpc", "2.0").put("id", request.opt("id"))
        try {
            answer.put("result", call(request.getString("method"), request.optJSONArray("params") ?: JSONArray()))
        } catch (e: RpcError) {
            answer.put("error", JSONObject().put("code", e.code).put("message", e.message))
        }
        return answer
    }

    class RpcError(val code: Int, message: String) : Exception(message)

    private fun hex(value: BigInteger) = Numeric.toHexStringWithPrefix(value)

    private fun account(address: String) = accounts.getOrPut(address.lowercase()) { Account(BigInteger.ZERO, BigInteger.ZERO) }

    @Synchronized
    fun call(method: String, params: JSONArray): Any = when (method) {
        "eth_chainId" -> hex(BigInteger.valueOf(chainId))
        "eth_gasPrice" -> hex(gasPrice)
        "eth_syncing" -> false
        "eth_call" -> ethCall(params.getJSONObject(0))
        "eth_getBalance" -> hex(account(params.getString(0)).balance)
        "eth_getTransactionCount" -> hex(account(params.getString(0)).nonce)
        "eth_estimateGas" -> {
            val tx = params.getJSONObject(0)
            val value = Numeric.decodeQuantity(tx.optString("value", "0x0"))
            if (tx.has("from") && value > account(tx.getString("from")).balance) throw RpcError(-32000, "insufficient funds for transfer")
            hex(transferGas)
        }
        "eth_sendRawTransaction" -> send(params.getString(0))
        else -> throw RpcError(-32601, "the method $method does not exist/is not available")
    }

    private fun word(value: BigInteger) = Numeric.toHexStringNoPrefixZeroPadded(value, 64).let { "0x$it" }

    private fun ethCall(call: JSONObject): String {
        val token = tokens[call.getString("to").lowercase()] ?: return "0x"
        val data = call.optString("data", call.optString("input", "0x"))
        if (!data.startsWith("0x")) throw RpcError(-32602, "invalid argument 0: hex string without 0x prefix")
        val input = Numeric.hexStringToByteArray(data)
        val selector = Numeric.toHexString(input.copyOfRange(0, minOf(4, input.size)))
        return when {
            selector == "0x70a08231" && input.size >= 36 -> {
                val holder = Numeric.toHexString(input.copyOfRange(16, 36))
                word(token.balances[holder.lowercase()] ?: BigInteger.ZERO)
            }
            selector == "0x313ce567" -> word(BigInteger.valueOf(token.decimals.toLong()))
            else -> throw RpcError(-32000, "execution reverted")
        }
    }

    private fun send(raw: String): String {
        val tx = runCatching { TransactionDecoder.decode(raw) as SignedRawTransaction }.getOrElse { throw RpcError(-32000, "rlp: invalid transaction") }
        if (tx.chainId != chainId) throw RpcError(-32000, "invalid chain id for signer")
        val from = runCatching { tx.from }.getOrElse { throw RpcError(-32000, "invalid sender") }
        val sender = account(from)
        if (tx.nonce < sender.nonce) throw RpcError(-32000, "nonce too low: address $from, tx: ${tx.nonce} state: ${sender.nonce}")
        if (tx.nonce > sender.nonce) throw RpcError(-32000, "nonce too high: address $from, tx: ${tx.nonce} state: ${sender.nonce}")
        if (tx.gasLimit < transferGas) throw RpcError(-32000, "intrinsic gas too low: gas ${tx.gasLimit}, minimum needed $transferGas")
        if (tx.gasPrice < gasPrice) throw RpcError(-32000, "transaction underpriced: tip needed $gasPrice, tip permitted ${tx.gasPrice}")
        val fee = transferGas * tx.gasPrice
        val cost = tx.gasLimit * tx.gasPrice + tx.value
        if (cost > sender.balance) throw RpcError(-32000, "insufficient funds for gas * price + value: address $from have ${sender.balance} want $cost")
        val to = tx.to ?: throw RpcError(-32000, "contract creation is not served")
        sender.balance -= tx.value + fee
        sender.nonce += BigInteger.ONE
        account(to).balance += tx.value
        val hash = Hash.sha3(raw)
        transactions.add(Tx(hash, Keys.toChecksumAddress(from), Keys.toChecksumAddress(to), tx.value, fee))
        println("EVM node: $from sent ${tx.value} wei to $to (fee $fee, nonce ${tx.nonce}, $hash): sender balance ${sender.balance}, receiver balance ${account(to).balance}")
        return hash
    }
}
