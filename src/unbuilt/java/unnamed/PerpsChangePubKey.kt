/*
 * Holds mutable untyped fields that each group of methods casts to its own types, so callers must
 * fill them to suit the methods they call, or a cast throws. The perps methods treat account as an
 * address and service as a PerpsApi. fetchResponse loads the account, registerAnswer checks the
 * reply's index and address against the wallet, and fetchStatus and submitWithRetry combine the
 * registration flag with PubKeyMatcher. fetchStatus leaves that flag in cache, where
 * submitWithRetry reads it, so calling fetchStatus first widens what counts as confirmed.
 * createEvent builds a detector log event, and the companion writes, reads and compares a stored
 * private key laid out as index, four parts and state.
 */
package unnamed
import unnamed.OkResult as ApiSuccess
import unnamed.Failed2 as ApiFailure

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * The fields are shared by several unrelated uses; what each one holds depends on the caller.
 */
class PerpsChangePubKey : Sink {
    /**
     * The account index for fetchStatus, elapsed milliseconds for createEvent, and the key index
     * set by parsePrivateKey.
     */
    @JvmField
    var index = 0L

    /**
     * A String address in the perps methods, DetectorOptions in createEvent, a JSONObject in
     * toRequest, the secret seed bytes after parsePrivateKey.
     */
    @JvmField
    var account: Any? = null

    /**
     * A PerpsApi for network calls, an ErrorCode in createEvent, a JSONObject in toRequest, the
     * secret PRF bytes after parsePrivateKey.
     */
    @JvmField
    var service: Any? = null

    /**
     * A String passed to PubKeyMatcher.matches, a Date in toRequest, a ListBuilder in createEvent,
     * the public seed after parsePrivateKey.
     */
    @JvmField
    var salt: Any? = null

    /**
     * The wallet address that registerAnswer compares with the reply; a JSONArray, a ListBuilder
     * or the root bytes for other callers.
     */
    @JvmField
    var signature: Any? = null

    /**
     * fetchStatus stores pubKeyRegistered here and submitWithRetry reads it back as Boolean?; also
     * a JSONArray, an InputImageData or the state bytes.
     */
    @JvmField
    var cache: Any? = null

    /**
     * The matcher's answer wins when it has one: matcher false with registered true gives false,
     * matcher null with registered true gives true.
     */
    suspend fun fetchStatus(): RegistrationStatus {
        val info = fetchResponse()
        registerAnswer(info, index)
        val registered = info.pubKeyRegistered
        // Kept so a later submitWithRetry can treat a change from false to true as confirmation.
        cache = registered
        // salt must be a non-null String here or the cast throws.
        val matched = PubKeyMatcher.matches(info, salt as String)
        val confirmed = if (matched != null) matched else registered
        return RegistrationStatus(info.accountIndex, info.address, confirmed, info.balance)
    }

    /**
     * Every field must hold the type cast here, null included, or the cast throws; index is the
     * only field passed uncast.
     */
    @Throws(JSONException::class)
    fun toRequest(): RemoteConfigContainer {
        return RemoteConfigContainer(
            account as JSONObject,
            salt as Date,
            signature as JSONArray,
            service as JSONObject,
            index,
            cache as JSONArray
        )
    }

    /**
     * Polls up to 18 times, returning a confirmed status as soon as a condition holds, and throws
     * IllegalStateException after the last unconfirmed poll.
     */
    suspend fun submitWithRetry(tx: ChangePubKeyTx): RegistrationStatus {
        val attempts = 18
        var attempt = 0
        while (true) {
            if (attempt >= attempts) {
                error("perps: ChangePubKey was not confirmed for " + account as String?)
            }
            // No wait before the first poll; later waits are 500, 1000, 2000, then 4000 ms, since
            // the shift stops at 3, adding up to 59,500 ms over 17 waits.
            if (attempt > 0) {
                // Back off 500 ms, doubling per attempt, at most 4 s.
                delay(minOf(500L shl minOf(attempt - 1, 3), 4000L))
            }
            val info = fetchResponse()
            // Checked against tx.accountIndex, not the index field, so a reply for another account
            // throws instead of being retried.
            registerAnswer(info, tx.accountIndex)
            val registered = info.pubKeyRegistered
            val matched = PubKeyMatcher.matches(info, salt as String)
            // Confirms on a matcher true, on no matcher answer with registered true, or on
            // registered true when cache held false; a matcher false without that change keeps
            // polling.
            if (matched == true || matched == null && registered == true ||
                registered == true && (cache as Boolean?) == false
            ) {
                return RegistrationStatus(info.accountIndex, info.address, true, info.balance)
            }
            attempt++
        }
    }

    /**
     * A failed call becomes an ApiException; success is cast to PerpsAccountInfo without further
     * checks.
     */
    suspend fun fetchResponse(): PerpsAccountInfo {
        val api = service as PerpsApi
        val address = account as String
        return when (val result = api.fetchAccount(address)) {
            is ApiSuccess -> result.value as PerpsAccountInfo
            is ApiFailure -> throw ApiException(result.error as ApiError)
        }
    }

    /**
     * Only slot 3 is accepted; the request runs on the IO dispatcher and check throws if the
     * answer names a different accountIndex.
     */
    suspend fun readNonce(accountIndex: Long, slot: Int): Long {
        check(slot == 3) { "perps: nonce is read for slot 3, asked for $slot" }
        val api = service as PerpsApi
        val address = account as String
        val result = withContext(Dispatchers.IO) { api.fetchNonce(address) }
        return when (result) {
            is ApiSuccess -> {
                val nonceInfo = result.value as NonceInfo
                val answeredIndex = nonceInfo.accountIndex
                check(answeredIndex == accountIndex) {
                    "perps: nonce is for account $answeredIndex, expected $accountIndex"
                }
                nonceInfo.nonce
            }
            is ApiFailure -> throw ApiException(result.error as ApiError)
        }
    }

    /**
     * Returns normally only when the reply has the expected index and an address equal, after
     * normalization, to the wallet in signature; otherwise throws IllegalStateException.
     */
    fun registerAnswer(info: PerpsAccountInfo, expectedIndex: Long) {
        val wallet = signature as String
        val answeredIndex = info.accountIndex
        val answeredAddress = info.address
        // A missing index is treated like a mismatched one.
        if (answeredIndex == null || answeredIndex != expectedIndex) {
            throw IllegalStateException("perps: account $answeredIndex answered, registering $expectedIndex")
        }
        val equals: Boolean
        if (answeredAddress != null) {
            var normalizedWallet: String? = null
            var normalizedAnswer: String? = null
            // An address the normalizer rejects stays null and counts as a mismatch.
            try {
                normalizedAnswer = AddressNormalizer.normalize(answeredAddress)
            } catch (e: IllegalArgumentException) {
            }
            if (normalizedAnswer != null) {
                // If the wallet cannot be normalized, normalizedWallet stays null and cannot equal
                // the non-null normalized reply, so the check fails.
                try {
                    normalizedWallet = AddressNormalizer.normalize(wallet)
                } catch (e: IllegalArgumentException) {
                }
                equals = normalizedAnswer == normalizedWallet
            } else {
                equals = false
            }
        } else {
            equals = false
        }
        if (!equals) {
            throw IllegalStateException("perps: account $answeredIndex answered $answeredAddress, the wallet is $wallet")
        }
    }

    suspend fun submitChangePubKey(tx: ChangePubKeyTx): ChangePubKeyResult {
        // Transaction type 8 with the tx's deadline and payload, sent alone in a one-item list.
        val request = TxRequest(8, tx.deadline, tx.payload)
        val api = service as PerpsApi
        val address = account as String
        val requests = listOf(request)
        val result = withContext(Dispatchers.IO) { api.sendTransactions(requests, address) }
        return when (result) {
            is ApiSuccess -> {
                // Accepted only when the first returned transaction has type 8 and a hash equal to
                // the payload, ignoring a leading 0x and letter case; an empty list is a
                // ProtocolFailure.
                val sentTx = (result.value as List<*>).firstOrNull() as PerpsSentTx?
                if (sentTx != null && sentTx.txType == 8 &&
                    sentTx.txHash.removePrefix("0x").equals(tx.payload.removePrefix("0x"), ignoreCase = true)
                ) {
                    ChangePubKeyResult.Accepted
                } else {
                    ChangePubKeyResult.ProtocolFailure
                }
            }
            is ApiFailure -> {
                val error = result.error as SendTxError
                // Only a RESIGN_REQUIRED rejection is returned as a result; any other error throws
                // IllegalStateException.
                if (error is SendTxRejected && error.code == SendTxErrorCode.RESIGN_REQUIRED) {
                    ChangePubKeyResult.ResignRequired
                } else {
                    error("perps: ChangePubKey was refused ($error)")
                }
            }
        }
    }

    /**
     * index supplies elapsed time, service the error code, salt and signature two item lists, and
     * cache the input image.
     */
    override fun createEvent(): LogEvent {
        val options = account as DetectorOptions
        val elapsedMs = index
        val errorCode = service as ErrorCode
        val firstItems = salt as ListBuilder
        val secondItems = signature as ListBuilder
        val image = cache as InputImageData
        val eventBuilder = EventBuilder(6.toByte())
        val statsBuilder = EventBuilder(5.toByte())
        // The mask clears the sign bit, so -1 becomes Long.MAX_VALUE rather than a negative count.
        statsBuilder.first = elapsedMs and Long.MAX_VALUE
        statsBuilder.second = errorCode
        statsBuilder.third = DetectorOptions.isBundled
        statsBuilder.fourth = true
        statsBuilder.fifth = true
        eventBuilder.first = ProcessingStats(statsBuilder)
        eventBuilder.second = LogOptionsMapper.map(options.config)
        eventBuilder.third = firstItems.build()
        eventBuilder.fourth = secondItems.build()
        val format = image.format
        val sizeFormat = image.format
        val byteCount: Int
        // Format -1 sizes the bitmap by its allocation, 35 by the first plane, and unlisted
        // formats count 0 bytes.
        if (sizeFormat == -1) {
            val bitmap = image.bitmap
            Checks.notNull(bitmap)
            byteCount = bitmap!!.allocationByteCount
        } else {
            if (sizeFormat == 17 || sizeFormat == 842094169) {
                Checks.notNull(null)
                throw NullPointerException()
            }
            if (sizeFormat != 35) {
                byteCount = 0
            } else {
                val planes = image.planes()
                Checks.notNull(planes)
                // A first plane limit of 1,000,000 gives 1,000,000 * 3 / 2 = 1,500,000 bytes.
                byteCount = planes!![0].buffer.limit() * 3 / 2
            }
        }
        val imageInfoBuilder = ImageInfoBuilder(22.toByte(), false)
        // -1 marks a bitmap; unlisted formats map to UNKNOWN_FORMAT.
        imageInfoBuilder.format = when (format) {
            -1 -> LogImageFormat.BITMAP
            35 -> LogImageFormat.YUV_420_888
            842094169 -> LogImageFormat.YV12
            16 -> LogImageFormat.NV16
            17 -> LogImageFormat.NV21
            else -> LogImageFormat.UNKNOWN_FORMAT
        }
        // The mask keeps the recorded size non-negative.
        imageInfoBuilder.sizeBytes = byteCount and 0x7fffffff
        eventBuilder.fifth = ImageInfo(imageInfoBuilder)
        val logEventBuilder = LogEventBuilder()
        logEventBuilder.detectorType = if (options.isThick) DetectorType.TYPE_THICK else DetectorType.TYPE_THIN
        logEventBuilder.details = DetectorEvent(eventBuilder)
        return LogEvent(logEventBuilder, 0)
    }

    companion object {
        /**
         * Reads a stored private key: a big-endian index of [indexSize] bytes, four parts of [n] bytes
         * and the remaining state.
         */
        @JvmStatic
        fun parsePrivateKey(indexSize: Int, height: Int, n: Int, bytes: ByteArray): PerpsChangePubKey {
            val message: String
            // Needs at least indexSize + 4n bytes: indexSize 4 and n 32 need 132, and any bytes
            // after that become the state, which may be empty.
            if (bytes.size >= n * 4 + indexSize) {
                // Masking with 0xff stops bytes above 127 from sign-extending; bytes 0x01 0x02
                // with indexSize 2 give 258.
                var keyIndex = bytes[0].toLong() and 0xffL
                for (k in 1 until indexSize) {
                    keyIndex = (keyIndex shl 8) or (bytes[k].toLong() and 0xffL)
                }
                if (KeyIndexCheck.isValid(height, keyIndex)) {
                    val seedEnd = indexSize + n
                    val secretSeed = ByteArrays.copyOfRange(bytes, indexSize, seedEnd)
                    val prfEnd = seedEnd + n
                    val secretPrf = ByteArrays.copyOfRange(bytes, seedEnd, prfEnd)
                    val publicSeedEnd = prfEnd + n
                    val publicSeed = ByteArrays.copyOfRange(bytes, prfEnd, publicSeedEnd)
                    val rootEnd = n + publicSeedEnd
                    val root = ByteArrays.copyOfRange(bytes, publicSeedEnd, rootEnd)
                    val state = ByteArrays.copyOfRange(bytes, rootEnd, bytes.size)
                    // Seed, PRF, public seed, root and state go into account, service, salt,
                    // signature and cache in that order.
                    val key = PerpsChangePubKey()
                    key.index = keyIndex
                    key.account = secretSeed
                    key.service = secretPrf
                    key.salt = publicSeed
                    key.signature = root
                    key.cache = state
                    return key
                }
                message = "index out of bounds"
            } else {
                message = "private key has wrong size"
            }
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun encodePrivateKey(
            keyIndex: Long,
            indexSize: Int,
            secretSeed: ByteArray,
            secretPrf: ByteArray,
            publicSeed: ByteArray,
            root: ByteArray,
            state: ByteArray
        ): ByteArray {
            // A field of 8 or more bytes holds any Long; smaller fields throw when bits lie above
            // indexSize * 8, so 256 with indexSize 1 fails.
            if (indexSize < 8 && (keyIndex ushr indexSize * 8) != 0L) {
                throw IllegalStateException(
                    "index $keyIndex does not fit the $indexSize byte index field of a stored private key"
                )
            }
            // The parts are written back to back, which matches what parsePrivateKey reads when
            // each middle part is n bytes.
            val out = ByteArray(secretSeed.size + indexSize + secretPrf.size + publicSeed.size + root.size + state.size)
            BigEndian.write(keyIndex, out, 0, indexSize)
            System.arraycopy(secretSeed, 0, out, indexSize, secretSeed.size)
            val prfOffset = indexSize + secretSeed.size
            System.arraycopy(secretPrf, 0, out, prfOffset, secretPrf.size)
            val publicSeedOffset = prfOffset + secretPrf.size
            System.arraycopy(publicSeed, 0, out, publicSeedOffset, publicSeed.size)
            val rootOffset = publicSeedOffset + publicSeed.size
            System.arraycopy(root, 0, out, rootOffset, root.size)
            System.arraycopy(state, 0, out, rootOffset + root.size, state.size)
            return out
        }

        /** Compares every part without stopping at the first difference. */
        @JvmStatic
        fun sameKey(first: StoredPrivateKey, second: StoredPrivateKey): Boolean {
            // The result is true only when params, index, height, both seeds, the PRF and the root
            // all match.
            val sameParams = first.params.isSameAs(second.params)
            val firstIndex = first.index
            val secondIndex = second.index
            val sameFields = sameParams and (firstIndex == secondIndex) and (first.height == second.height) and
                ByteArrays.areEqual(first.secretSeed, second.secretSeed) and
                ByteArrays.areEqual(first.secretPrf, second.secretPrf) and
                ByteArrays.areEqual(first.publicSeed, second.publicSeed)
            return ByteArrays.areEqual(first.root, second.root) and sameFields
        }
    }
}
