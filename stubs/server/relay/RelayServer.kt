// Replacement of the WalletConnect relay (the websocket JSON-RPC server between wallets and dApps), which can't be had
// here: a small websocket server (RFC 6455, text frames) on 127.0.0.1 at a free port. Its state is kept in memory and
// starts empty (a relay holds no data of its own; relay.json beside this file gives the longest ttl): the subscriptions
// of each connection by topic, and the published messages kept until their ttl for subscribers still to come.
// start() sets the settings the program's WalletConnect client reads, the system properties "walletconnect.relayUrl"
// and "walletconnect.projectId" (the project this relay knows, relay.json's project_id).
// Methods (JSON-RPC 2.0, as the WalletConnect relay gives them):
//   irn_subscribe {topic} -> subscription id; irn_batchSubscribe {topics} -> ids; irn_unsubscribe {topic, id} -> true;
//   irn_publish {topic, message, ttl, tag} -> true, and each other connection subscribed to the topic gets
//   irn_subscription {id, data: {topic, message, publishedAt, tag}} (also sent to a later subscriber while the ttl lasts);
//   a connection without the auth query parameter or with another projectId is refused (HTTP 401). Other methods: error -32601.
package server.relay

import java.io.DataInputStream
import java.io.File
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

object RelayServer {
    /** A published message: its topic, body, tag, publisher, when published and when it expires (ms). */
    class Message(val topic: String, val body: String, val tag: Int, val from: Connection, val publishedAt: Long, val expires: Long)

    class Connection(private val socket: Socket) {
        /** Subscription id by topic. */
        val subscriptions = HashMap<String, String>()
        private val out: OutputStream = socket.getOutputStream()

        @Synchronized
        fun send(text: String) {
            val payload = text.toByteArray()
            out.write(0x81)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write(((payload.size.toLong() shr (8 * i)) and 0xff).toInt()) }
            }
            out.write(payload)
            out.flush()
        }

        fun close() = runCatching { socket.close() }
    }

    private val lock = Object()
    val connections = CopyOnWriteArrayList<Connection>()
    val messages = ArrayList<Message>()
    private var nextSubscription = 1L
    private var nextDelivery = System.currentTimeMillis() * 1000
    private var maxTtl = 0L
    private var projectId = ""
    private var server: ServerSocket? = null
    lateinit var url: String
        private set

    @Synchronized
    fun start(seed: File = File("stubs/server/relay/relay.json")): String {
        val config = Json.parseToJsonElement(seed.readText()).jsonObject
        maxTtl = config["max_ttl"]!!.jsonPrimitive.long
        projectId = config["project_id"]!!.jsonPrimitive.content
        synchronized(lock) { messages.clear() }
        if (server == null) {
            val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
            server = socket
            url = "ws://127.0.0.1:${socket.localPort}"
            Thread({ while (true) { val s = socket.accept(); Thread({ serve(s) }, "relay-connection").apply { isDaemon = true }.start() } }, "relay")
                .apply { isDaemon = true }.start()
        }
        System.setProperty("walletconnect.relayUrl", url)
        System.setProperty("walletconnect.projectId", projectId)
        return url
    }

    /** The topics some connection is subscribed to now. */
    fun subscribedTopics(): Set<String> = connections.flatMap { it.subscriptions.keys }.toSet()

    private fun serve(socket: Socket) {
        val input = DataInputStream(socket.getInputStream())
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return socket.close())
        val lines = head.lines()
        val query = lines[0].split(" ")[1].substringAfter('?', "").split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
        val key = lines.firstOrNull { it.startsWith("Sec-WebSocket-Key:", true) }?.substringAfter(':')?.trim()
        val out = socket.getOutputStream()
        if (key == null || query["auth"].isNullOrEmpty() || query["projectId"] != projectId) {
            out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
            return socket.close()
        }
        val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
        out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        out.flush()
        val connection = Connection(socket)
        connections.add(connection)
        try {
            val text = java.io.ByteArrayOutputStream()
            while (true) {
                val b0 = input.readUnsignedByte()
                val b1 = input.readUnsignedByte()
                var length = (b1 and 0x7f).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
                val mask = ByteArray(4).also { if (b1 and 0x80 != 0) input.readFully(it) }
                val payload = ByteArray(length.toInt()).also { input.readFully(it) }
                if (b1 and 0x80 != 0) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                when (b0 and 0x0f) {
                    0x8 -> break
                    0x9 -> synchronized(connection) { out.write(byteArrayOf(0x8a.toByte(), payload.size.toByte())); out.write(payload); out.flush() }
                    0x0, 0x1 -> {
                        text.write(payload)
                        if (b0 and 0x80 != 0) { handle(connection, text.toString(Charsets.UTF_8)); text.reset() }
                    }
                }
            }
        } catch (_: Exception) {
        } finally {
            connections.remove(connection)
            connection.close()
        }
    }

    private fun handle(connection: Connection, text: String) {
        val request = Json.parseToJsonElement(text).jsonObject
        val id = request["id"] ?: JsonNull
        val method = request["method"]?.jsonPrimitive?.content ?: return // an answer to a delivery
        val params = request["params"]?.jsonObject ?: JsonObject(emptyMap())
        fun answer(result: JsonElement) = connection.send(JsonObject(mapOf("id" to id, "jsonrpc" to JsonPrimitive("2.0"), "result" to result)).toString())
        fun fail(code: Int, message: String) = connection.send(buildJsonObject {
            put("id", id); put("jsonrpc", "2.0"); put("error", buildJsonObject { put("code", code); put("message", message) })
        }.toString())
        when (method.substringAfter('_')) {
            "subscribe" -> answer(JsonPrimitive(subscribe(connection, params["topic"]!!.jsonPrimitive.content)))
            "batchSubscribe" -> answer(JsonArray(params["topics"]!!.jsonArray.map { JsonPrimitive(subscribe(connection, it.jsonPrimitive.content)) }))
            "unsubscribe" -> {
                synchronized(lock) { connection.subscriptions.remove(params["topic"]?.jsonPrimitive?.content) }
                answer(JsonPrimitive(true))
            }
            "publish" -> {
                val ttl = params["ttl"]?.jsonPrimitive?.longOrNull ?: 300
                if (ttl > maxTtl) return fail(-32602, "Invalid ttl: $ttl")
                val now = System.currentTimeMillis()
                val message = Message(params["topic"]!!.jsonPrimitive.content, params["message"]!!.jsonPrimitive.content,
                    params["tag"]?.jsonPrimitive?.content?.toInt() ?: 0, connection, now, now + ttl * 1000)
                val receivers = synchronized(lock) {
                    messages.removeAll { it.expires < now }
                    messages.add(message)
                    connections.filter { it !== connection && message.topic in it.subscriptions }.map { it to it.subscriptions[message.topic]!! }
                }
                answer(JsonPrimitive(true))
                receivers.forEach { (receiver, subscription) -> deliver(receiver, subscription, message) }
            }
            else -> fail(-32601, "Method not found: $method")
        }
    }

    private fun subscribe(connection: Connection, topic: String): String {
        val (subscription, waiting) = synchronized(lock) {
            val subscription = connection.subscriptions.getOrPut(topic) { "%064x".format(nextSubscription++) }
            val now = System.currentTimeMillis()
            subscription to messages.filter { it.topic == topic && it.from !== connection && it.expires >= now }
        }
        if (waiting.isNotEmpty()) Thread { Thread.sleep(100); waiting.forEach { deliver(connection, subscription, it) } }.start()
        return subscription
    }

    private fun deliver(connection: Connection, subscription: String, message: Message) {
        val id = synchronized(lock) { nextDelivery++ }
        connection.send(buildJsonObject {
            put("id", id); put("jsonrpc", "2.0"); put("method", "irn_subscription")
            put("params", buildJsonObject {
                put("id", subscription)
                put("data", buildJsonObject {
                    put("topic", message.topic); put("message", message.body); put("publishedAt", message.publishedAt); put("tag", message.tag)
                })
            })
        }.toString())
    }
}
