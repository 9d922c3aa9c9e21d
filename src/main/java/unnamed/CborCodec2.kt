/*
 * Groups several unrelated services behind two untyped slots, stream and handler, whose contents
 * depend on which constructor built the instance. These services are CBOR head and integer
 * encoding and decoding over byte streams and a CborEncoder, a ChaCha20-Poly1305 style
 * authenticated encrypt and decrypt using two cipher objects, JSON-RPC posts over Ktor with an
 * HttpClient and Json, header maps, a menu-item wrapper cache, and a Context with a broadcast
 * receiver. Every method casts the slots to the type it needs, so it only works on an instance
 * created with the matching constructor and otherwise fails at the cast. The AEAD methods share
 * buildMacInput and move the caller's ByteBuffer position and limit in a fixed order that the tag
 * placement depends on. registerReceiver and unregisterReceiver hand the receiver back and forth
 * through stream, and the open methods are hooks for subclasses.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)
package unnamed
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Tag
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.MajorType
import android.content.ContextWrapper
import androidx.core.internal.view.SupportMenuItem
import androidx.collection.SimpleArrayMap
import androidx.appcompat.view.menu.MenuItemWrapperICS
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import unnamed.JsonRpcRequest2 as JsonRpcRequest

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import kotlinx.coroutines.CompletableDeferred
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.AEADBadTagException
import kotlin.math.abs
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo

/**
 * Abstract so subclasses can override the open hooks that follow; each default either does
 * nothing, returns an empty IntentFilter, or throws UnsupportedOperationException.
 */
abstract class CborCodec2 {
    /**
     * Stores the first value in handler and the second in stream as given, with no type checks
     * until a method casts them.
     */
    constructor(o: Any?, o1: Any?) {
        handler = o
        stream = o1
    }

    open fun onEvent() {}

    open fun forwardRange(p0: Int): IntArray = throw UnsupportedOperationException()

    @Throws(IOException::class)
    open fun encodeItem(p0: Any?) {}

    /**
     * The default filter has no actions, so registerReceiver stops right after unregistering; a
     * subclass must add actions here for any receiver to be registered.
     */
    open fun createIntentFilter(): IntentFilter = IntentFilter()

    open fun combine(p0: LongArray, p1: LongArray) {}

    open fun transform(p0: LongArray, p1: LongArray) {}

    open fun backwardRange(p0: Int): IntArray = throw UnsupportedOperationException()

    open fun currentValue(): Int = throw UnsupportedOperationException()

    open fun createCipher(p0: ByteArray, p1: Int): NamedEnumBase = throw UnsupportedOperationException()

    /**
     * Byte 5 prepares a shared flow that replays one value and an uncompleted deferred; byte 7
     * prepares the two header maps used by addHeader and dumpHeaders; any other byte gives the
     * two-element IntArray that setPair overwrites.
     */
    constructor(b: Byte) {
        when (b) {
            5.toByte() -> {
                stream = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(1)
                handler = CompletableDeferred<Any?>()
            }

            7.toByte() -> {
                stream = ConcurrentHashMap<Any?, Any?>()
                handler = ConcurrentHashMap<Any?, Any?>()
            }

            else -> {
                this.handler = IntArray(2)
            }
        }
    }

    /**
     * Returns the next byte as 0..255 from the ByteArrayInputStream in stream; end of input,
     * signalled by -1, becomes an IOException that is rethrown wrapped in CborException like any
     * other I/O failure.
     */
    @Throws(CborException::class)
    fun readByte(): Int {
        try {
            val r: Int = (stream as ByteArrayInputStream).read()
            if (r == -1) throw IOException("Unexpected end of stream")
            return r
        } catch (e: IOException) {
            throw CborException(e)
        }
    }

    /**
     * A single read may return fewer bytes than asked, so the loop keeps reading into the unfilled
     * tail at offset length - remain until all bytes arrive, throwing if input ends first. For
     * example length 8 with a first read of 5 makes one more read of 3 bytes at offset 5. A length
     * of 0 returns an empty array.
     */
    @Throws(CborException::class)
    fun readBytes(length: Int): ByteArray {
        val inB: InputStream = stream as ByteArrayInputStream
        try {
            val data = ByteArray(length)
            val r: Int = inB.read(data)
            var remain: Int
            if (r != length) {
                if (r == -1) throw IOException("Unexpected end of stream")
                remain = length - r
                while (remain > 0) {
                    val read: Int = inB.read(data, length - remain, remain)
                    if (read == -1) throw IOException("Unexpected end of stream")
                    remain -= read
                }
            }
            return data
        } catch (e: IOException) {
            throw CborException(e)
        }
    }

    /**
     * Requires stream to hold a ByteArrayOutputStream; only the low eight bits of b are written.
     */
    @Throws(CborException::class)
    fun writeByte(b: Int) {
        try {
            (stream as ByteArrayOutputStream).write(b)
        } catch (e: IOException) {
            throw CborException(e)
        }
    }

    @Throws(CborException::class)
    fun writeBytes(vararg bytes: Byte) {
        try {
            (stream as ByteArrayOutputStream).write(bytes)
        } catch (e: IOException) {
            throw CborException(e)
        }
    }

    /**
     * Copies through a scratch buffer of at most 4096 bytes, keeping whatever each read returns,
     * until count bytes are collected; for example 10000 bytes arrive in reads of at most 4096,
     * 4096 and 1808. Lengths above Int.MAX_VALUE are refused before reading, and 0 returns an
     * empty array.
     */
    @Throws(CborException::class)
    fun readLongBytes(byteCount: Long): ByteArray {
        var count: Int
        if (byteCount > Int.MAX_VALUE) throw CborException("Decoding fixed size items is limited to INTMAX")
        count = byteCount.toInt()
        val baos = ByteArrayOutputStream(abs(count))
        val bufLen = if (byteCount > 4096L) 4096 else byteCount.toInt()
        val buffer = ByteArray(bufLen)
        while (count > 0) {
            try {
                val remaining = if (count > bufLen) bufLen else count
                val r: Int = (stream as ByteArrayInputStream).read(buffer, 0, remaining)
                if (r == -1) throw IOException("Unexpected end of stream")
                baos.write(buffer, 0, r)
                count -= r
            } catch (e: IOException) {
                throw CborException(e)
            }
        }
        return baos.toByteArray()
    }

    /**
     * Writes a CBOR head: the major type in the top three bits and either the value itself (0..23)
     * or marker 24, 25, 26 or 27 followed by 1, 2, 4 or 8 big-endian bytes. For example 500
     * exceeds 255 but fits 65535, so the output is (type shl 5) or 25, then 0x01, 0xF4.
     */
    @Throws(CborException::class)
    fun writeTypeAndArgument(type: Int, value: Long) {
        // The type number is passed through ComposeErrors.ordinalOf to index MajorType.values();
        // that enum's value shifted left five bits forms the head's high bits.
        val temp: Byte = (MajorType.values()[ComposeErrors.ordinalOf(type)].value shl 5).toByte()
        if (value <= 23L) {
            writeByte(temp.toInt() or value.toInt())
        } else if (value <= 255L) {
            writeBytes((temp.toInt() or 24).toByte(), value.toByte())
        } else if (value <= 65535L) {
            writeBytes(
                (temp.toInt() or 25).toByte(), (value shr 8).toByte(), (value and 0xFF).toByte()
            )
        } else if (value <= 4294967295L) {
            writeBytes(
                (temp.toInt() or 26).toByte(),
                (value shr 24 and 0xFF).toByte(),
                (value shr 16 and 0xFF).toByte(),
                (value shr 8 and 0xFF).toByte(),
                (value and 0xFF).toByte()
            )
        } else {
            writeBytes(
                (temp.toInt() or 27).toByte(),
                (value shr 56 and 0xFF).toByte(),
                (value shr 48 and 0xFF).toByte(),
                (value shr 40 and 0xFF).toByte(),
                (value shr 32 and 0xFF).toByte(),
                (value shr 24 and 0xFF).toByte(),
                (value shr 16 and 0xFF).toByte(),
                (value shr 8 and 0xFF).toByte(),
                (value and 0xFF).toByte()
            )
        }
    }

    /**
     * Same head layout as writeTypeAndArgument but compared against BigInteger bounds, so
     * magnitudes from 2^63 to 2^64 - 1 still use the eight-byte form where a Long would have
     * turned negative.
     */
    @Throws(CborException::class)
    fun writeBigInteger(type: Int, value: BigInteger) {
        // The encoder in handler is cast up front, so it must be present even when the value fits
        // one of the direct forms.
        val codec: CborEncoder = handler as CborEncoder
        // Type 3 selects tag 3 instead of tag 2 in the oversized branch, matching CBOR's negative
        // and positive bignum tags; the value itself is not negated here.
        val isNeg = (type == 3)
        val mt = MajorType.values()[ComposeErrors.ordinalOf(type)].value
        if (value < BigInteger.valueOf(24L)) {
            writeByte((value.toInt() or (mt shl 5)))
        } else if (value < BigInteger.valueOf(256L)) {
            writeBytes(
                ((mt shl 5) or 24).toByte(),
                value.toByte()
            )
        } else if (value < BigInteger.valueOf(65536L)) {
            writeBytes(
                ((mt shl 5) or 25).toByte(),
                (value.toLong() shr 8).toByte(),
                (value.toLong() and 0xFF).toByte()
            )
        } else if (value < BigInteger.valueOf(0X100000000L)) {
            writeBytes(
                ((mt shl 5) or 26).toByte(),
                (value.toLong() shr 24 and 0xFF).toByte(),
                (value.toLong() shr 16 and 0xFF).toByte(),
                (value.toLong() shr 8 and 0xFF).toByte(),
                (value.toLong() and 0xFF).toByte()
            )
        } else if (value < BigInteger("18446744073709551616")) {
            // Each byte is taken by shifting and masking the BigInteger because toLong would wrap
            // values with the top bit set.
            val mask = BigInteger.valueOf(0xFF)
            writeBytes(
                ((mt shl 5) or 27).toByte(),
                value.shiftRight(56).and(mask).toByte(),
                value.shiftRight(48).and(mask).toByte(),
                value.shiftRight(40).and(mask).toByte(),
                value.shiftRight(32).and(mask).toByte(),
                value.shiftRight(24).and(mask).toByte(),
                value.shiftRight(16).and(mask).toByte(),
                value.shiftRight(8).and(mask).toByte(),
                value.and(mask).toByte()
            )
        } else {
            // Too large for 64 bits: write a tagged byte string instead
            if (isNeg) codec.encode(Tag(3L))
            else codec.encode(Tag(2L))
            // toByteArray gives the big-endian two's-complement form, which may carry an extra
            // leading zero byte to keep the sign positive.
            codec.encode(ByteString(value.toByteArray()))
        }
    }

    /**
     * Decodes the argument that follows a CBOR initial byte. The low five bits are grouped into a
     * count from 1 to 7, and ComposeErrors.ordinalOf of that count picks the branch: 0 returns the
     * five bits themselves, 1 to 4 read 1, 2, 4 or 8 big-endian bytes, 6 returns -1, and any other
     * result throws for reserved information.
     */
    @Throws(CborException::class)
    fun readLong(initial: Int): Long {
        val addlInfo = initial and 0b11111
        val items: Int = (
                when (addlInfo) {
                    in 0..23 -> 1
                    24 -> 2
                    25 -> 3
                    26 -> 4
                    27 -> 5
                    28, 29, 30 -> 6
                    31 -> 7
                    else -> 1
                }
                )
        when (ComposeErrors.ordinalOf(items)) {
            0 -> return addlInfo.toLong()
            1 -> return readByte().toLong()
            // Example: bytes 0x01 and 0xF4 give (1 shl 8) or 244 = 500; masking each byte with
            // 0xFF keeps negative Byte values from sign-extending into the upper bits.
            2 -> {
                val data = readBytes(2)
                return (((data[0].toLong() and 0xFF) shl 8) or (data[1].toLong() and 0xFF))
            }

            3 -> {
                val data = readBytes(4)
                return (
                        ((data[0].toLong() and 0xFF) shl 24) or ((data[1].toLong() and 0xFF) shl 16)
                                or ((data[2].toLong() and 0xFF) shl 8)
                                or (data[3].toLong() and 0xFF))
            }

            4 -> {
                // Eight bytes fill a whole Long, so an argument of 2^63 or more comes back
                // negative; readBigInteger keeps such values positive.
                val data = readBytes(8)
                return (
                        ((data[0].toLong() and 0xFF) shl 56)
                                or ((data[1].toLong() and 0xFF) shl 48)
                                or ((data[2].toLong() and 0xFF) shl 40)
                                or ((data[3].toLong() and 0xFF) shl 32)
                                or ((data[4].toLong() and 0xFF) shl 24)
                                or ((data[5].toLong() and 0xFF) shl 16)
                                or ((data[6].toLong() and 0xFF) shl 8)
                                or (data[7].toLong() and 0xFF))
            }

            6 -> return -1L
        }

        throw CborException("Reserved additional information")
    }

    /**
     * Mirrors readLong branch for branch but returns a BigInteger; the eight-byte case joins the
     * bytes with BigInteger shifts so all 64 bits stay unsigned, e.g. eight 0xFF bytes give
     * 18446744073709551615 instead of -1.
     */
    @Throws(CborException::class)
    fun readBigInteger(initial: Int): BigInteger {
        val addlInfo = initial and 0b11111
        val items: Int = (
                when (addlInfo) {
                    in 0..23 -> 1
                    24 -> 2
                    25 -> 3
                    26 -> 4
                    27 -> 5
                    28, 29, 30 -> 6
                    31 -> 7
                    else -> 1
                }
                )
        when (ComposeErrors.ordinalOf(items)) {
            0 -> return BigInteger.valueOf(addlInfo.toLong())
            1 -> return BigInteger.valueOf(readByte().toLong())
            2 -> {
                val data = readBytes(2)
                return BigInteger.valueOf(
                    ((data[0].toLong() and 0xFF) shl 8)
                            or ((data[1].toLong() and 0xFF) shl 0)
                )
            }

            3 -> {
                val data = readBytes(4)
                return BigInteger.valueOf(
                    ((data[0].toLong() and 0xFF) shl 24)
                            or ((data[1].toLong() and 0xFF) shl 16)
                            or ((data[2].toLong() and 0xFF) shl 8)
                            or ((data[3].toLong() and 0xFF) shl 0)
                )
            }

            4 -> {
                val data = readBytes(8)
                return (
                        BigInteger.ZERO.or(BigInteger.valueOf(data[0].toLong() and 0xFF).shiftLeft(56))
                            .or(BigInteger.valueOf(data[1].toLong() and 0xFF).shiftLeft(48))
                            .or(BigInteger.valueOf(data[2].toLong() and 0xFF).shiftLeft(40))
                            .or(BigInteger.valueOf(data[3].toLong() and 0xFF).shiftLeft(32))
                            .or(BigInteger.valueOf(data[4].toLong() and 0xFF).shiftLeft(24))
                            .or(BigInteger.valueOf(data[5].toLong() and 0xFF).shiftLeft(16))
                            .or(BigInteger.valueOf(data[6].toLong() and 0xFF).shiftLeft(8))
                            .or(BigInteger.valueOf(data[7].toLong() and 0xFF).shiftLeft(0)))
            }

            6 -> return BigInteger.valueOf(-1L)
        }

        throw CborException("Reserved additional information")
    }

    /**
     * Writes the single byte that opens an indefinite-length item, with the major type in the top
     * three bits and 31 in the low five; a major type value of 4 would give (4 shl 5) or 31 = 159.
     */
    @Throws(CborException::class)
    fun writeIndefiniteHeader(type: Int) {
        val mt: Int = MajorType.values()[ComposeErrors.ordinalOf(type)].value shl 5
        val c = mt or 0b11111
        try {
            (stream as ByteArrayOutputStream).write(c)
        } catch (e: IOException) {
            throw CborException(e)
        }
    }

    /**
     * Returns null for a negative index or when both are equal; otherwise writes both into the one
     * IntArray held in handler and returns that same array, so a later call overwrites pairs
     * returned earlier.
     */
    fun setPair(l: Int, r: Int): IntArray? {
        if (l < 0 || r < 0 || l == r) return null
        val pair = handler as IntArray
        pair[0] = l
        pair[1] = r
        return pair
    }

    /**
     * Reads stream as a String; when stream is null it throws the same exception an unset lateinit
     * property would, and a non-String value fails on the cast.
     */
    val text: String
        get() = stream as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    /**
     * Expects ciphertext followed by a 16-byte tag between position and limit. The tag is lifted
     * off the end, the limit is pulled back over it, and a Poly1305 tag is computed over
     * buildMacInput with a key taken from the block the handler object yields for this nonce at
     * counter 0. Only after the tags match is the ciphertext run through the cipher in stream, so
     * unmatched input is never decrypted.
     */
    @Throws(GeneralSecurityException::class)
    fun decryptAead(byteBuffer: ByteBuffer, nonce: ByteArray, associatedData: ByteArray?): ByteArray? {
        // Fewer than 16 bytes cannot hold the tag; if ThrowHelpers.fail returns instead of
        // throwing, the result is null.
        if (byteBuffer.remaining() < 16) {
            ThrowHelpers.fail("ciphertext too short")
            return null
        }

        // read the tag from ciphertext
        val pos = byteBuffer.position()
        val tag = ByteArray(16)
        // Example: position 0 and limit 48 read the tag from bytes 32..47, then restore position 0
        // and set the limit to 32, leaving exactly the ciphertext visible.
        byteBuffer.position(byteBuffer.limit() - 16)
        byteBuffer[tag]
        byteBuffer.position(pos)
        byteBuffer.limit(byteBuffer.limit() - tag.size)

        // associated data defaults to empty
        val aad = associatedData ?: ByteArray(0)

        try {
            // blockKey is filled from that block through its get operator and serves as the MAC
            // key for this nonce.
            val keyBlock = (handler as NamedEnumBase).chaCha20Block(nonce, 0)
            val blockKey = ByteArray(32)
            keyBlock[blockKey]

            // constant time comparison of local_tag and tag
            if (!MessageDigest.isEqual(
                    Poly1305Mac.computeMac(blockKey, buildMacInput(aad, byteBuffer)),
                    tag
                )
            ) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (ex: GeneralSecurityException) {
            // Any failure while deriving the key or comparing tags, including the mismatch thrown
            // just above, surfaces as AEADBadTagException carrying the original message.
            throw AEADBadTagException(ex.toString())
        }

        // reset byteBuffer's position and decrypt
        byteBuffer.position(pos)

        // The position was reset because buildMacInput consumed the ciphertext while copying it;
        // the limit still excludes the tag, so the plaintext buffer is exactly the ciphertext
        // length.
        val cipher = stream as NamedEnumBase
        val plaintext = ByteBuffer.allocate(byteBuffer.remaining())
        cipher.process(nonce, plaintext, byteBuffer)
        return plaintext.array()
    }

    /**
     * Writes ciphertext then its 16-byte tag into buffer from its position. Example with position
     * 0, limit 48 and a 32-byte plaintext: cipher.process writes bytes 0..31, the limit is cut to
     * 32 so buildMacInput sees those bytes and leaves the position at 32, then the limit returns
     * to 48 and the tag lands in bytes 32..47.
     */
    @Throws(GeneralSecurityException::class)
    fun encryptAead(buffer: ByteBuffer, nonce: ByteArray, plaintext: ByteArray, associatedData: ByteArray?) {
        // The output needs room for plaintext.size bytes plus the 16-byte tag; if
        // ThrowHelpers.fail returns instead of throwing, nothing is written.
        if (buffer.remaining() < plaintext.size + 16) {
            ThrowHelpers.fail("Given ByteBuffer output is too small")
            return
        }
        val pos = buffer.position()

        val cipher = stream as NamedEnumBase

        // check that we have space for the plaintext
        if (buffer.remaining() < plaintext.size) {
            ThrowHelpers.fail("Given ByteBuffer output is too small")
            return
        }

        // now encrypt
        cipher.process(nonce, buffer, ByteBuffer.wrap(plaintext))

        // and then calculate the tag
        buffer.position(pos)
        buffer.limit(buffer.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        // The MAC key is derived exactly as in decryptAead, from the handler's block for this
        // nonce at counter 0, so both directions compute matching tags.
        val keyBlock = (handler as NamedEnumBase).chaCha20Block(nonce, 0)
        val blockKey = ByteArray(32)
        keyBlock[blockKey]

        val tag = Poly1305Mac.computeMac(blockKey, buildMacInput(aad, buffer))

        // add tag at the end of result
        buffer.limit(buffer.limit() + 16)
        buffer.put(tag)
    }

    constructor()
    /**
     * JSON-RPC instance: callRpc and callBatch take the HttpClient from stream, and callNetwork
     * takes the Json from handler.
     */
    constructor(a: HttpClient, b: Json) {
        stream = a
        handler = b
    }

    suspend fun <T> callNetwork(
        data: Chain,
        s: String,
        ac: DeserializationStrategy<T>,
        map: Map<String, String>,
        function: JsonArrayBuilder.() -> Any?
    ): T {
        val chain = data.config.chain.name
        val url: String = "node://$chain.mainnet"
        val params = buildJsonArray { function.invoke(this) }
        @Suppress("UNCHECKED_CAST")
        return callRpc(url, JsonRpcRequest(s, params, 0), { result -> (handler as Json).decodeFromJsonElement(ac, result) }, map) as T
    }

    suspend fun callRpc(
        url: String,
        data: JsonRpcRequest?,
        deserializer: Function1<JsonElement, Any?>,
        extraHeaders: Map<String, String> = emptyMap(),
        function: Function1<HttpRequestBuilder, Any?> = {}
    ): Any? {
        val httpClient: HttpClient = stream as HttpClient
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url.takeFrom(url)
        request.contentType(ContentType.Application.Json)
        // Both branches set the same body type; typeOf failures are caught so the TypeInfo falls
        // back to a null Kotlin type instead of aborting the request.
        if (data == null) {
            request.setBody(null)
            request.bodyType = TypeInfo(JsonRpcRequest::class, try { typeOf<JsonRpcRequest>() } catch (e: Throwable) { null })
        } else {
            request.setBody(data)
            request.bodyType = TypeInfo(JsonRpcRequest::class, try { typeOf<JsonRpcRequest>() } catch (e: Throwable) { null })
        }
        // append adds a value rather than replacing one, so a header that is already present ends
        // up with several values.
        for ((key, value) in extraHeaders) {
            request.headers.append(key, value)
        }
        // The hook runs after the standard setup and can change URL, body or headers; the method
        // is then forced back to POST, so the hook cannot change it.
        function.invoke(request)
        request.method = HttpMethod.Post
        val response = HttpStatement(request, httpClient).execute()
        // Non-2xx statuses throw ErrorWithMessage with the status description before any body is
        // read.
        if (!response.status.isSuccess()) {
            throw ErrorWithMessage(response.status.description)
        }
        // A JSON-RPC error object takes precedence: when present it is thrown as JsonRpcException
        // and the deserializer never runs.
        val resp = response.call.body(
            TypeInfo(JsonRpcResponse2::class, try { typeOf<JsonRpcResponse2>() } catch (e: Throwable) { null })
        ) as JsonRpcResponse2
        val error = resp.error
        if (error != null) {
            throw JsonRpcException(error.code, error.message, error.data)
        }
        return deserializer.invoke(resp.result)
    }

    /**
     * Batch form of callRpc without a request hook: the list is posted as one body, the reply is
     * read as a list of responses, and each result is passed through deserializer. An empty reply
     * list yields an empty result.
     */
    suspend fun callBatch(
        url: String,
        data: List<*>?,
        deserializer: Function1<Any?, Any?>,
        extraHeaders: Map<String, String>
    ): Serializable {
        val httpClient: HttpClient = stream as HttpClient
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url.takeFrom(url)
        request.contentType(ContentType.Application.Json)
        if (data == null) {
            request.setBody(null)
            request.bodyType = (
                TypeInfo(Collection::class, try { typeOf<Collection<JsonRpcRequest>>() } catch (e: Throwable) { null })
            )
        } else {
            request.setBody(data)
            request.bodyType = (
                TypeInfo(Collection::class, try { typeOf<Collection<JsonRpcRequest>>() } catch (e: Throwable) { null })
            )
        }
        for ((key, value) in extraHeaders) {
            request.headers.append(key, value)
        }
        request.method = HttpMethod.Post
        val response = HttpStatement(request, httpClient).execute()
        if (!response.status.isSuccess()) {
            throw ErrorWithMessage(response.status.description)
        }
        @Suppress("UNCHECKED_CAST")
        val resps = response.call.body(
            TypeInfo(List::class, try { typeOf<List<JsonRpcResponse2>>() } catch (e: Throwable) { null })
        ) as List<JsonRpcResponse2>
        val res = ArrayList<Any?>()
        // Results come back in id order, not the order the server sent. The first
        // error aborts the whole batch and discards results already decoded.
        for (item in resps.sortedBy { it.id }) {
            val error = item.error
            if (error == null) {
                res.add(deserializer.invoke(item.result))
                continue
            }
            throw JsonRpcException(error.code, error.message, error.data)
        }
        // The ArrayList, typed as Serializable, holds one decoded value per response.
        return res
    }

    /**
     * Keeps another CborCodec2 in stream and an arbitrary value in handler.
     */
    constructor(a: CborCodec2, b: Any?) {
        stream = a
        handler = b
    }

    /**
     * Context-only instance; wrapMenuItem reads this Context from stream and creates its cache in
     * handler on first use.
     */
    constructor(a: Context) {
        stream = a
    }

    /**
     * Keys get a trailing colon and space so dumpHeaders can print key and value side by side; the
     * first value for a name wins, and later calls with the same name leave it unchanged. Needs
     * the maps created by the byte 7 constructor.
     */
    fun addHeader(name: String, initialValue: String) {
        val key = "$name: "
        if (!(stream as ConcurrentHashMap<String, String>).containsKey(key))
            (stream as ConcurrentHashMap<String, String>)[key] = initialValue
    }

    /**
     * Prints the stream map, then two newlines, then the handler map, then two more newlines;
     * addHeader("Host", "x") shows up as the line "Host: x". Entries come in ConcurrentHashMap
     * iteration order, not insertion order.
     */
    fun dumpHeaders(): StringBuilder {
        val params = StringBuilder()
        for (entry in (stream as ConcurrentHashMap<*, *>).entries)
            params.append(entry.key as String)
                .append(entry.value as String)
                .append("\n")
        params.append("\n\n")
        for (entry in (handler as ConcurrentHashMap<*, *>).entries)
            params.append(entry.key as String)
                .append(entry.value as String)
                .append("\n")
        params.append("\n\n")
        return params
    }

    /**
     * Declared after the constructors, but with no primary constructor these initializers run
     * before every secondary constructor body, so the assignments made in those bodies are kept.
     */
    var stream: Any? = null
    /**
     * Read-only alias for handler, for example the Json stored by the HttpClient constructor.
     */
    val json: Any? get() = handler
    var handler: Any? = null

    /**
     * Delegates to the empty constructor and keeps the ContextWrapper in handler; stream stays
     * null until registerReceiver stores a receiver there.
     */
    constructor(b: ContextWrapper) : this() {
        this.handler = b
    }

    /**
     * Only SupportMenuItem instances are wrapped; each one gets a single MenuItemWrapperICS cached
     * in a SimpleArrayMap keyed by the item, so repeated calls return the same wrapper. Other
     * items come back unchanged.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is SupportMenuItem) {
            val supportItem = item

            // The cache is created lazily with capacity 0, and only while handler is still null.
            if (handler == null)
                handler = SimpleArrayMap<Any?, Any?>(0)

            var menuItem = (handler as SimpleArrayMap<Any?, Any?>).get(supportItem) as MenuItem?
            if (menuItem == null) {
                menuItem = MenuItemWrapperICS(stream as Context, supportItem)
                (handler as SimpleArrayMap<Any?, Any?>).put(supportItem, menuItem)
            }
            return menuItem
        }
        return item
    }

    /**
     * Unregisters any stored receiver first, so this instance keeps at most one registration. An
     * empty filter ends here with stream left null. Because unregisterReceiver clears stream, the
     * null check below always builds a new AutoNightModeReceiver bound to this instance.
     */
    fun registerReceiver() {
        unregisterReceiver()

        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }

        var observer: AutoNightModeReceiver? = stream as AutoNightModeReceiver?
        if (observer == null) {
            observer = AutoNightModeReceiver(this, 0.toByte())
            this.stream = observer
        }
        (handler as ContextWrapper).baseContext.registerReceiver(observer, filter)
    }

    /**
     * Does nothing when no receiver is stored; clearing stream at the end marks the instance as
     * unregistered for the next call.
     */
    fun unregisterReceiver() {
        if (stream == null) {
            return
        }
        val observer: AutoNightModeReceiver = stream as AutoNightModeReceiver

        try {
            (handler as ContextWrapper).baseContext.unregisterReceiver(observer)
        } catch (e: IllegalArgumentException) {
            // ignored if the receiver is already unregistered
        }

        this.stream = null
    }

    companion object {
        // MAC input: associated data and ciphertext, each zero-padded to 16 bytes, then both lengths
        @JvmStatic
        fun buildMacInput(aad: ByteArray, ciphertext: ByteBuffer): ByteArray {
            // Example: 5 bytes of associated data and 20 of ciphertext give aadPaddedLen 16, a
            // padded ciphertext length of 32, dataLen 48 and a 64-byte buffer, with data at 0..4,
            // ciphertext at 16..35, and the lengths 5 and 20 as Longs at 48 and 56.
            val aadPaddedLen = if (aad.size % 16 == 0) aad.size else aad.size + 16 - aad.size % 16
            val ciphertextLen = ciphertext.remaining()
            val rest = ciphertextLen % 16
            val dataLen = (if (rest == 0) ciphertextLen else ciphertextLen + 16 - rest) + aadPaddedLen
            // ByteBuffer.allocate zero-fills, so skipping ahead with position leaves the padding
            // as zeros; little-endian order applies to the two length fields.
            val macData = ByteBuffer.allocate(dataLen + 16).order(ByteOrder.LITTLE_ENDIAN)
            macData.put(aad)
            macData.position(aadPaddedLen)
            // This relative put advances the ciphertext buffer's position to its limit;
            // decryptAead resets it afterwards, while encryptAead relies on that advance to place
            // the tag.
            macData.put(ciphertext)
            macData.position(dataLen)
            macData.putLong(aad.size.toLong())
            macData.putLong(ciphertextLen.toLong())
            return macData.array()
        }
    }
}
