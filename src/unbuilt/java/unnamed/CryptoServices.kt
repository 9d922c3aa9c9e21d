/*
 * CryptoServices puts many unrelated interface implementations into one class, and the `kind` byte
 * picks what zza and toString return. Most overrides either return fixed values or look up JCA
 * engines by algorithm name through `getInstance`. The companion object keeps shared instances for
 * several kinds. Its static helpers build request bodies from bytes, text or files, format epoch
 * times, and build perps config mismatch errors. They also parse a bag-of-cells stream into cells
 * linked by forward references. installCertificate wraps a certificate in one APDU command and
 * throws unless the device reports success.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import java.io.File
import java.nio.charset.Charset
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import kotlin.text.Charsets
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import androidx.compose.ui.unit.LayoutDirection
/**
 * Only kinds 27 and 28 get their own zza branch, and every other kind takes the upload branch.
 * Only kinds 5 and 10 get fixed toString names.
 */
open class CryptoServices(@JvmField val kind: Byte) : ValueParser, StateType, EngineFactory, EqualityPolicy,
    SpacedArrangement, Modifier5, ResourceCallback, Renderer, VectorResolver, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, ValueTransform,
    Typefaces, Measurement {

    override fun defaultCount(): Int = 0

    override fun defaultIndex(): Int = 0

    override fun defaultFloat(): Float = 0F

    /**
     * Scales the base value of the source linearly, so a base of 2.0 with a factor of 0.5 gives
     * 1.0.
     */
    override fun transformFraction(source: FractionSource, factor: Float): Any {
        return FractionSources.baseValue(source) * factor
    }

    override fun createSignature(a: String): Signature = Signature.getInstance(a)

    /**
     * A null provider uses the normal provider search. A non-null provider limits the lookup to
     * that one provider. Either path throws if the algorithm is not available.
     */
    override fun getSignature(sig: String, provider: Provider?): Any {
        return if (provider == null) {
            Signature.getInstance(sig)
        } else {
            Signature.getInstance(sig, provider)
        }
    }

    override fun passThrough(b: InputValue): Any {
        return b
    }

    /**
     * Always returns the third vector, whatever time or the other two vectors hold.
     */
    override fun selectLast(time: Long, first: ValueVector, second: ValueVector, third: ValueVector): ValueVector {
        return third
    }

    override fun getCertificateFactory(a: String): CertificateFactory = CertificateFactory.getInstance(a)

    /**
     * The component lookup runs for its effect only, because its result is discarded before a new
     * ModelComponent(0) is returned.
     */
    override fun createAnalytics(container: ComponentLookup): Any {
        container.get(RequiredComponent::class.java)
        return ModelComponent(0)
    }

    override fun getMessageDigest(a: String): MessageDigest = MessageDigest.getInstance(a)

    /**
     * The third vector is never chosen. A negative time such as -1 gives first, and 0 or any
     * positive time gives second.
     */
    override fun selectByLength(time: Long, first: ValueVector, second: ValueVector, third: ValueVector): ValueVector {
        return if (time < 0L) {
            first
        } else {
            second
        }
    }

    override fun getSecretKeyFactory(a: String): SecretKeyFactory = SecretKeyFactory.getInstance(a)

    override fun getKeyFactory(a: String): KeyFactory = KeyFactory.getInstance(a)

    override fun getSecureRandom(): SecureRandom = SecureRandom.getInstance("DEFAULT")

    override fun getAlgorithmParameters(a: String): AlgorithmParameters =
        AlgorithmParameters.getInstance(a)

    override fun getMac(a: String): Mac = Mac.getInstance(a)

    override fun getCipher(a: String): Cipher = Cipher.getInstance(a)

    /**
     * layoutDirection is ignored, and placement always passes false as the last flag.
     */
    override fun layoutForward(layoutDirection: LayoutDirection, j: Int, c: IntArray, i: IntArray) {
        MathUtils.placeCentered(j, c, i, false)
    }

    /**
     * Only `b` decides the flag: Ltr passes false and any other direction passes true. The first
     * direction parameter is ignored.
     */
    override fun layoutDirectional(layoutDirection: LayoutDirection, j: Int, c: IntArray, b: LayoutDirection, i: IntArray) {
        if (b == LayoutDirection.Ltr) {
            MathUtils.placeCentered(j, c, i, false)
            return
        }
        MathUtils.placeCentered(j, c, i, true)
    }

    /**
     * Finds the word start and word end around offset in the layout's current text, then packs
     * both ends into a single Long.
     */
    override fun getSegmentBounds(payload: DragPayload, offset: Int): Long {
        val text = payload.layout.input.text.value
        return TextRanges.pack(WordBoundaries.wordStart(offset, text), WordBoundaries.wordEnd(offset, text))
    }

    /**
     * Returns false even for the same reference, so every comparison counts as a change.
     */
    override fun neverEquals(a: Any?, b: Any?): Boolean = false

    /**
     * The exception itself is dropped, and only a fixed message is logged.
     */
    override fun onPreloadError(e: Exception) {
        ModelLogger.instance.log("Error preloading model resource")
    }

    /**
     * Wraps the executor in a one-element list. emptyInterceptors gives the list with no adapter.
     */
    fun createInterceptors(a: Executor): List<Any> =
        Collections.singletonList(ExecutorAdapterFactory(a))

    fun emptyInterceptors(): List<Any> = Collections.emptyList()

    suspend fun installCertificate(
        transport: ApduTransport, p1: Int, prefix: ByteArray, certificate: ByteArray) {
        // The payload is prefix, then tag 21, then the certificate length as one byte, then the
        // certificate. A 10-byte prefix and a 100-byte certificate give 112 bytes.
        val payload = prefix + byteArrayOf(21, certificate.size.toByte()) + certificate
        // The length byte holds at most 255, and the whole payload must also fit in 255 bytes. The
        // check runs before anything is sent, so an oversized payload never reaches the transport.
        if (certificate.size > 255 || payload.size > 255) {
            throw LedgerFailureException(InvalidPayload(0, "The certificate is too long for the device"))
        }
        // Class byte 0xB0 and instruction 0x06, with P1 taken from the caller and P2 fixed at 0.
        val command = ApduCommandType.build(0xB0, 0x06, p1, 0x00, payload)
        val response = transport.exchange(command, Session(LedgerTimeouts.timeout)) as ApduResponse
        // Any non-success status becomes a DeviceError that carries the raw status.
        if (!response.isSuccess()) {
            throw LedgerFailureException(DeviceError(response.status))
        }
    }

    companion object {

        @JvmField
        val firstVariant = IndexedVariant(0)

        @JvmField
        val secondVariant = IndexedVariant(1)

        @JvmField
        val thirdVariant = IndexedVariant(2)

        /**
         * Shared instances, one per kind value. The kind alone decides their zza and toString
         * results.
         */
        @JvmField
        val kindThree = CryptoServices(3)

        @JvmField
        val kindFour = CryptoServices(4)

        @JvmField
        val kindFive = CryptoServices(5)

        @JvmField
        val kindSix = CryptoServices(6)

        @JvmField
        val kindSeven = CryptoServices(7)

        @JvmField
        val kindNine = CryptoServices(9)

        @JvmField
        val kindTwentySeven = CryptoServices(27)

        @JvmField
        val kindTwentyEight = CryptoServices(28)

        @JvmField
        val kindTwentyNine = CryptoServices(29)

        /**
         * When bit 0 of defaultsMask is set, the content type is dropped. A mask of 1 gives a null
         * type, and a mask of 0 keeps the caller's type.
         */
        @JvmStatic
        fun bytesBody(defaultsMask: Int, contentType: ContentType?, data: ByteArray): ByteSpec {
            val type = if ((defaultsMask and 1) == 0) contentType else null
            return newBody(data.size, type, data)
        }

        @JvmStatic
        fun newBody(byteCount: Int, contentType: ContentType?, data: ByteArray): ByteSpec {
            // Checks the byte count against the array size, starting at offset 0, before the body
            // is built.
            ByteRanges.check(data.size.toLong(), 0L, byteCount.toLong())
            return ByteSpec(byteCount, contentType, data)
        }

        @JvmStatic
        fun fileBody(contentType: ContentType?, file: File): FileRequestBody {
            return FileRequestBody(contentType, file)
        }

        @JvmStatic
        fun textBody(text: String, contentType: ContentType?): ByteSpec {
            // UTF-8 is the default, both when there is no content type and when the type names no
            // charset.
            var charset: Charset = Charsets.UTF_8
            var type = contentType
            if (type != null) {
                val resolved = ContentType.charsetOf(type)
                // A type without a charset gets "; charset=utf-8" appended and is parsed again, so
                // "text/plain" becomes "text/plain; charset=utf-8". If that parse fails, the body
                // has no type but is still encoded as UTF-8.
                if (resolved == null) {
                    val withCharset = "$type; charset=utf-8"
                    type = try {
                        MediaTypeParser.parse(withCharset)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = resolved
                }
            }
            val pair = charset to type
            val encoding = pair.component1()
            val finalType = pair.component2()
            val bytes = text.toByteArray(encoding)
            return newBody(bytes.size, finalType, bytes)
        }

        /**
         * Scans the entries in order, returns the first one whose code matches exactly, and
         * returns null if none matches.
         */
        @JvmStatic
        fun findByCode(code: String): KnownCode? {
            return KnownCode.entries.firstOrNull { it.code == code }
        }

        @JvmStatic
        fun formatEpochTime(time: Long, locale: Locale, mode: ShowFrequency): String {
            val zone = ZoneId.systemDefault()
            // Zero and negative times give an empty string before any conversion. Other times are
            // read as epoch milliseconds in the system default zone.
            if (time <= 0L) {
                return ""
            }
            val zonedDateTime = Instant.ofEpochMilli(time).atZone(zone)
            return formatRelativeTime(zonedDateTime, locale, mode)
        }

        @JvmStatic
        fun formatRelativeTime(
            then: ZonedDateTime,
            locale: Locale,
            mode: ShowFrequency
        ): String {
            // "Now" is taken in the zone of the given time, so same-day and same-month checks
            // compare dates in that zone.
            val now = ZonedDateTime.now(then.zone)
            val timePattern = DateTimeFormatter.ofPattern("HH:mm", locale).format(then)
            // Decides whether the time of day alone is enough to show.
            val timeOnly = when (mode.ordinal) {
                // Ordinal 0 always shows only the time, and 3 never does. Ordinal 1 needs the same
                // calendar day, and 2 needs the same month of the same year.
                0 -> true
                1 -> then.toLocalDate() == now.toLocalDate()
                2 -> then.year == now.year && then.month == now.month
                3 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            return if (timeOnly) {
                timePattern
            } else {
                val date = formatDayMonth(then, locale)
                // The year is added only when it differs from the current year, giving "day month
                // year, HH:mm" instead of "day month, HH:mm".
                if (then.year == now.year) {
                    "$date, $timePattern"
                } else {
                    "$date ${then.year}, $timePattern"
                }
            }
        }

        /**
         * A null actual value shows as "null" in the message, because it reaches the string
         * template as a null String.
         */
        @JvmStatic
        fun fieldMismatchError(field: String, market: Int, actual: String?, expected: String): ErrorException {
            return perpsSecurityError(
                BoundsStatus.InvalidRules,
                "market $market $field $actual differs from the signed perps config's $expected"
            )
        }

        @JvmStatic
        @Throws(ErrorException::class)
        fun checkIntField(market: Int, field: String, actual: Int?, expected: Int) {
            // A missing value fails the same way as a wrong one. Both throw with the field name
            // and the market number.
            if (actual == null || actual != expected) {
                throw fieldMismatchError(field, market, actual?.toString(), expected.toString())
            }
        }

        @JvmStatic
        fun perpsSecurityError(kind: BoundsStatus, message: String): ErrorException {
            // Every error from here carries the BoundsStatus kind and the "perps_security"
            // category.
            return ErrorException(kind, message, "perps_security", null, null, 24)
        }

        @JvmStatic
        fun formatDayMonth(then: ZonedDateTime, locale: Locale): String {
            val day = DateTimeFormatter.ofPattern("d", locale).format(then)
            val month = DateTimeFormatter.ofPattern("MMM", locale).format(then)
            // Dots are removed from the short month name. English month names then get their first
            // letter title-cased for the given locale, and other languages keep their formatter
            // casing.
            val monthWithoutDot = month.replace(".", "")
            val localizedMonth = if (
                locale.language == "en" && monthWithoutDot.length > 0
            ) {
                monthWithoutDot[0].titlecase(locale) + monthWithoutDot.substring(1)
            } else monthWithoutDot
            return "$day $localizedMonth"
        }

        @JvmStatic
        fun readBagOfCells(reader: CellInput): ElementList? {
            val magic = reader.readInt()
            if (magic == -1396463832) {
                TODO()
            }
            if (magic != -1242653582) {
                if (magic == 1761568243) {
                    TODO()
                }
                Logger10.fail("Unknown magic prefix: " + magic.toUInt().toString(16))
                return null
            }
            val flags = reader.readByte()
            // In the flags byte, bit 7 marks an offset index, bit 6 a trailing checksum and bit 5
            // cache bits. The low three bits give the width used to read references. For example,
            // 0x41 means checksum only and a width of 1.
            val hasIndex = (flags.toInt() and 0x80) != 0
            val hasCrc32c = (flags.toInt() and 0x40) != 0
            val hasCacheBits = (flags.toInt() and 0x20) != 0
            val refSize = flags.toInt() and 7
            // The next byte is the width used for offset fields.
            val offSize = reader.readByte().toInt()
            val cellCount = ZipFieldComposeUtils.readSized(reader, refSize)
            val rootCount = ZipFieldComposeUtils.readSized(reader, refSize)
            // These two header fields are read only to move past them.
            ZipFieldComposeUtils.readSized(reader, refSize)
            ZipFieldComposeUtils.readSized(reader, offSize)
            val roots = IntArray(rootCount) {
                ZipFieldComposeUtils.readSized(reader, refSize)
            }
            if (hasIndex) {
                val offsets = IntArray(cellCount)
                var last = 0
                for (index in 0 until cellCount) {
                    var offset = ZipFieldComposeUtils.readSized(reader, offSize)
                    if (hasCacheBits) {
                        // With cache bits, each offset carries one extra low bit, so a stored 7
                        // becomes offset 3.
                        offset = offset shr 1
                    }
                    // Offsets must never decrease, though equal neighbours pass. Any decrease
                    // stops parsing with null.
                    if (last > offset) {
                        BocErrors.fail("bag-of-cells error: offset of cell #$index must be higher, than $last")
                        return null
                    }
                    offsets[index] = offset
                    last = offset
                }
            }
            // Per-cell arrays start with empty placeholders, and the loop below overwrites each
            // entry by index.
            val cellBitStrings = Array(cellCount) { BitString.of(*BooleanArray(0)) }
            val cellRefIds = Array(cellCount) { IntArray(0) }
            val cellHeaders = Array(cellCount) { CellHeader(0, 0) }
            val cellHashes = arrayOfNulls<List<Pair<ByteArray, Int>>>(cellCount)
            for (index in 0 until cellCount) {
                val d1 = reader.readByte()
                val d2 = reader.readByte()
                val header = CellHeader(d1, d2)
                // Header bit 0x10 means stored hashes. hashCount 32-byte hashes come first, then
                // the same number of two-byte depths, and they are paired in order.
                if ((d1.toInt() and 0x10) != 0) {
                    val hashList = ArrayList<ByteArray>(header.hashCount())
                    val depthList = ArrayList<Int>(header.hashCount())
                    repeat(header.hashCount()) {
                        hashList.add(HeadersFactory.readBytes(reader, 32))
                    }
                    repeat(header.hashCount()) {
                        depthList.add(ZipFieldComposeUtils.readSized(reader, 2))
                    }
                    cellHashes[index] = hashList.zip(depthList)
                }
                val descriptor = header.d2.toInt()
                // The data byte count is d2 divided by two, rounded up. A d2 of 4 reads 2 bytes,
                // and a d2 of 5 reads 3 bytes.
                val data = HeadersFactory.readBytes(reader, (descriptor and 1) + ((descriptor and 0xff) ushr 1))
                // An odd descriptor marks padded data: the bits end before the last 1-bit.
                val bitLength = if ((descriptor and 1) == 0) {
                    ((descriptor and 1) + ((descriptor and 0xff) ushr 1)) * 8
                } else if (data.isNotEmpty()) {
                    // Trailing zero bytes each remove 8 bits. The padding then counts up to and
                    // including the lowest 1-bit of the last non-zero byte. With 3 bytes ending in
                    // 0x40, padding is 7 and the length is 17 bits. With 3 bytes ending in 0x80,
                    // padding is 8 and the length is 16 bits.
                    var length = data.size * 8
                    var position = data.size - 1
                    var lastByte: Byte
                    while (true) {
                        lastByte = data[position]
                        if (lastByte.toInt() != 0) {
                            break
                        }
                        length -= 8
                        position--
                    }
                    var padding = 1
                    var mask = 1
                    while ((lastByte.toInt() and mask) == 0) {
                        padding++
                        mask = mask shl 1
                    }
                    length - padding
                } else {
                    0
                }
                cellBitStrings[index] = ByteBitString.of(data, bitLength)
                // The low three bits of d1 give 0 to 7 references.
                val refCount = header.d1.toInt() and 7
                val refIds = IntArray(refCount)
                for (k in 0 until refCount) {
                    val ref = ZipFieldComposeUtils.readSized(reader, refSize)
                    // A reference must point to a later cell. A reference to this cell or an
                    // earlier one gives null. An index at or past cellCount throws
                    // IllegalStateException from `error`.
                    if (ref <= index) {
                        BocErrors.fail("bag-of-cells error: reference #$k of cell #$index is to cell #$ref with smaller index")
                        return null
                    }
                    if (ref >= cellCount) {
                        error("bag-of-cells error: reference #$k of cell #$index is to non-existent cell #$ref, only $cellCount cells are defined")
                    }
                    refIds[k] = ref
                }
                cellRefIds[index] = refIds
                cellHeaders[index] = header
            }
            val cells = Array(cellCount) { CompletableDeferred<Cell>() }
            GlobalScope.launch {
                // References always point to later cells, so cells are built from the last one.
                for (index in cellCount - 1 downTo 0) {
                    // Children keep their reference order. Each one has a higher index and was
                    // completed earlier in this loop, so each await finds its value ready.
                    val children = cellRefIds[index].map { cells[it].await() }
                    cells[index].complete(Cell(cellBitStrings[index], children, cellHeaders[index], cellHashes[index]))
                }
            }
            if (hasCrc32c) {
                // When the checksum flag is set, the trailing 32-bit value is read with its bytes
                // reversed.
                Integer.reverseBytes(reader.readInt())
            }
            // The calling thread blocks until every deferred is complete. The cells come back in
            // index order.
            val allCells = runBlocking {
                awaitAll(*cells)
            }
            val rootCells = ArrayList<Cell>(rootCount)
            for (index in 0 until rootCount) {
                // Root indices come from the header. An index at or past cellCount throws an
                // out-of-bounds exception here.
                rootCells.add(allCells[roots[index]])
            }
            return ElementList(rootCells, allCells)
        }
    }

    /**
     * Each branch first calls its supplier's get and discards the result, then reads a flag value.
     * Kinds 27 and 28 return Booleans. Every other kind reads a long flag created with 5000 and
     * returns it as an Int.
     */
    override fun zza(): Any = when (kind.toInt()) {
        27 -> {
            ExperimentFlags.supplier.get()
            val booleanValue = ExperimentFlagValues.factory.booleanFlag("45817640", 2, false).get() as Boolean
            booleanValue
        }
        28 -> {
            FeatureFlags.instance.supplier.value as FeatureFlagValues
            FeatureFlagValues.enabled.get() as Boolean
        }
        else -> {
            UploadFlags.supplier.get()
            (UploadFlagValues.factory.longFlag(5000L, 52, "measurement.sgtm.upload.max_queued_batches").get() as Long)
                .toInt()
        }
    }

    /**
     * Kinds 5 and 10 get fixed names, and every other kind uses the default Any string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            5 -> {
                "NeverEqualPolicy"
            }
            10 -> {
                "Arrangement#Center"
            }
            else -> super.toString()
        }
    }
}
