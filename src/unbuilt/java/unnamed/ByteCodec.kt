/*
 * Collects many small strategy interfaces into one class whose shared `kind` byte picks the
 * behaviour where a method has more than one. The companion holds one instance per kind, along
 * with okio-style `ByteString` factories (Base64, hex, UTF-8, raw bytes) and a builder for
 * `DepositFragment` arguments. The other members work on their own: window bounds from an
 * `Activity`, JSON reading and writing of `SessionConfigs`, entry factories for a map of key-only
 * entries, and flag lookups. No mutable state is kept in the instance; `kind` is fixed at
 * construction.
 */
package unnamed
import okio.ByteString

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import com.google.android.gms.tasks.Task
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.DepositFragment
import com.peldevex.ledgerkit.LedgerFailureException
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Arrays

class ByteCodec(val kind: Byte) : WindowBoundsCalculator, EntryHelper, StoreCleaner, KeyValueSink,
    ConfigsSerializer, HandlerResolver, MapSnapshotSource, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, ValueCaster, PointParser,
    TaskResultContinuation, WallClock, Clearable, ExtrasKey, FlagValueSupplier {

    override fun snapshot(): Map<*, *>? {
        return null
    }

    override fun clearStore(store: ClearableStore) {
        store.clear()
    }

    /**
     * Kind 9 (`BYTES_CODEC`) casts to `ByteArray`; every other kind casts to `ConvertedValue`
     * through `Class.cast`, which fails with `ClassCastException` for any other non-null type.
     */
    override fun apply(value: Any?): Any? {
        when (this.kind) {
            9.toByte() -> return value as ByteArray?
            else -> return ConvertedValue::class.java.cast(value)
        }
    }

    override fun resolve(request: HandlerRequest): ResolvedHandler? {
        return null
    }

    override fun defaultValue(): Any? {
        // Returns the shared companion instance, so every caller gets the same `SessionConfigs`
        // object with all five fields null.
        return DEFAULT_CONFIGS
    }

    override fun clear() {}

    override fun newSegment(map: InternalMap, initialCapacity: Int): EntrySegment {
        return DummyValueSegment(map, initialCapacity)
    }

    /**
     * Starts from the window's app area, or its full bounds in multi-window mode. It then widens
     * the rectangle back out over the navigation bar and display-cutout insets until it matches
     * the real display size.
     */
    override fun computeBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        try {
            // Hidden field, read through reflection.
            val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                // `getAppBounds` leaves out system decorations, which is why the later steps may
                // have to add the navigation bar back.
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the display rectangle; any other
            // exception is thrown again unchanged.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay: Display = activity.windowManager.defaultDisplay
        val point = Point()
        // The real size includes system bars and is the target that each later edge test compares
        // against.
        defaultDisplay.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            // Add the navigation bar back if it sits on one of the edges.
            val resources: Resources = activity.resources
            // A missing resource gives an identifier of 0, and the bar height is then taken as 0.
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val dimensionPixelSize = if (identifier > 0) {
                resources.getDimensionPixelSize(identifier)
            } else {
                0
            }
            // Only one edge is changed, tried in this order: bottom, then right, then left.
            // Example: real height 2400, bar 126, bottom 2274 gives 2400, which matches, so only
            // the bottom moves.
            val bottom = rect.bottom + dimensionPixelSize
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right = rect.right + dimensionPixelSize
                if (right == point.x) {
                    rect.right = right
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0
                }
            }
        }
        // Cutout gaps are only checked when the rectangle is still smaller than the display after
        // the navigation-bar step.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            val cutout: DisplayCutout? = CutoutApi.cutout(defaultDisplay)
            if (cutout != null) {
                // Each edge snaps to the display edge only when its gap exactly equals that side's
                // safe inset. Example: width 1080, right 1000, inset right 80 gives right 1080.
                if (rect.left == CutoutApi.safeInsetLeft(cutout)) {
                    rect.left = 0
                }
                if (point.x - rect.right == CutoutApi.safeInsetRight(cutout)) {
                    rect.right += CutoutApi.safeInsetRight(cutout)
                }
                if (rect.top == CutoutApi.safeInsetTop(cutout)) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == CutoutApi.safeInsetBottom(cutout)) {
                    rect.bottom += CutoutApi.safeInsetBottom(cutout)
                }
            }
        }
        return rect
    }

    @Throws(ConfigsCorruptionException::class)
    override fun readFrom(stream: FileInputStream): Any? {
        try {
            val json = Json.instance
            val text = StreamUtils.readBytes(stream).decodeToString()
            return json.decodeFromString(SessionConfigs.serializer(), text)
        } catch (e: Exception) {
            throw ConfigsCorruptionException("Cannot parse session configs", e)
        }
    }

    override fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Builds a new entry with the same key and hash; a null `newNext` gives an unlinked
     * `DummyValueEntry`, otherwise a linked one. The entries carry no value, which matches
     * `setValue` doing nothing.
     */
    override fun copy(segment: EntrySegment, entry: MapEntry, newNext: MapEntry?): MapEntry {
        val original = entry as DummyValueEntry
        val next = newNext as DummyValueEntry?
        val key = original.key
        val hash = original.hash
        if (next == null) {
            return DummyValueEntry(hash, key)
        }
        return LinkedDummyValueEntry(key, hash, next)
    }

    override fun matches(first: Any?, second: Any?): Boolean {
        return false
    }

    override fun set(index: Int, value: Any?) {}

    @Throws(IOException::class)
    override fun writeTo(value: Any?, sink: ByteSink) {
        val configs = value as SessionConfigs?
        sink.write(Json.instance.encodeToString(SessionConfigs.serializer(), configs).encodeToByteArray())
    }

    @Throws(IOException::class)
    override fun then(task: Task<*>): Any? {
        if (task.isSuccessful) {
            return task.result as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: " + task.exception
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    override fun setValue(segment: EntrySegment, entry: MapEntry, value: Any?) {}

    /**
     * Same rule as `copy`: a null `next` means the new entry ends its chain.
     */
    override fun newEntry(segment: EntrySegment, key: Any?, hash: Int, next: MapEntry?): MapEntry {
        val nextEntry = next as DummyValueEntry?
        if (nextEntry == null) {
            return DummyValueEntry(hash, key)
        }
        return LinkedDummyValueEntry(key, hash, nextEntry)
    }

    /**
     * `wallet` must also be a `LedgerAccountSource`, or the casts throw. Without a paired ledger
     * it fails with `LedgerFailureException` before any accounts are loaded.
     */
    suspend fun loadLedgerAccounts(wallet: ApiRequests, testnet: String): LedgerWallet {
        val ledger = (wallet as LedgerAccountSource).findLedger(testnet) ?: throw LedgerFailureException(
            TxError("Wallet is not paired with a Ledger"), null, 6
        )
        val v = (wallet as LedgerAccountSource).loadAccounts(testnet)
        return LedgerWallet(testnet, ledger, v)
    }

    override fun toString(): String {
        // Kind 22 prints `CreationExtras.Key@` with the hash code in hex and the `ExtraValue`
        // class name in angle brackets; other kinds use the default `toString`.
        when (this.kind) {
            22.toByte() -> {
                val hashCode = hashCode()
                val hex = hashCode.toString(16)
                return "CreationExtras.Key@$hex<${ExtraValue::class.qualifiedName}>"
            }
            else -> return super.toString()
        }
    }

    override fun restore(map: Map<*, *>) {}

    /**
     * Tokens 1 and 3 both go to `JsonPoints.jsonToPoint`. Token 7 reads two numbers as x and y,
     * each multiplied by `scale`, then skips any further values. Any other token reports a failure
     * and yields null.
     */
    override fun parse(reader: JsonTokenReader, scale: Float): Any? {
        val token = reader.peek()
        if (token == 1) {
            return JsonPoints.jsonToPoint(reader, scale)
        }
        if (token == 3) {
            return JsonPoints.jsonToPoint(reader, scale)
        }
        if (token == 7) {
            // Example: scale 2 and numbers 3.0, 4.5 give the point (6.0, 9.0).
            val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            while (reader.hasNext()) {
                reader.skipValue()
            }
            return point
        }
        Failures.illegalArgument("Cannot convert json to point. Next token is " + JsonTokens.tokenName(token))
        return null
    }

    override fun supply(): Any? {
        // Kind 27 gives a boolean flag with default true. Kind 28 gives a long flag with default
        // 50000, narrowed to `Int`. Every other kind gives a long flag with default 86400000. The
        // `supplier.get()` and `hooks` reads come first in each branch.
        when (this.kind) {
            27.toByte() -> {
                ExperimentFlags.supplier.get()
                val booleanValue = ExperimentFlagValues.values.booleanFlag("45770413", 16, true).get() as Boolean
                return booleanValue
            }
            28.toByte() -> {
                MeasurementInit.hooks
                UploadFlags.supplier.get()
                return (UploadFlagValues.values.longFlag(
                    50000L, 77, "measurement.upload.max_public_events_per_day"
                ).get() as Long).toInt()
            }
            else -> {
                MeasurementInit.hooks
                UploadFlags.supplier.get()
                return UploadFlagValues.values.longFlag(86400000L, 5, "measurement.config.cache_time").get() as Long
            }
        }
    }

    companion object {
        /**
         * Decodes a Base64 string (standard or URL-safe alphabet) into a ByteString
         * @param str base64 encoded string
         * @return ByteString that contains decoded bytes from the given string, or null if it is malformed
         */
        @JvmStatic
        fun decodeBase64(str: String): ByteString? {
            // The alphabet table is read but not used by this decoder.
            Base64Alphabet.table

            // Ignore trailing '=' padding and whitespace.
            var limit = str.length
            while (limit > 0) {
                val c = str[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // Each char carries 6 bits of output.
            val outCapacity = (limit * 6L / 8L).toInt()
            val outputArray = ByteArray(outCapacity)
            var outputLength = 0
            var inputLength = 0
            var word = 0

            for (pos in 0 until limit) {
                val c = str[pos].code

                val value: Int
                if (c in 65..90) {
                    // 'A'..'Z' -> 0..25
                    value = c - 65
                } else if (c in 97..122) {
                    // 'a'..'z' -> 26..51
                    value = c - 71
                } else if (c in 48..57) {
                    // '0'..'9' -> 52..61
                    value = c + 4
                } else if (c == '+'.code || c == '-'.code) {
                    // Both the standard and the URL-safe symbol map to the same value, which is
                    // how the two alphabets are accepted.
                    value = 62
                } else if (c == '/'.code || c == '_'.code) {
                    value = 63
                } else if (c == '\n'.code || c == '\r'.code || c == ' '.code || c == '\t'.code) {
                    continue
                } else {
                    // Any other character, including '=' before the trailing padding, makes the
                    // whole input invalid.
                    return null
                }
                // Append this char's 6 bits to the word.
                word = word shl 6 or value
                inputLength++

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inputLength % 4 == 0) {
                    outputArray[outputLength++] = (word shr 16).toByte()
                    outputArray[outputLength++] = (word shr 8).toByte()
                    outputArray[outputLength++] = word.toByte()
                }
            }
            when (inputLength % 4) {
                // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                1 -> return null

                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    outputArray[outputLength++] = (word shl 12 shr 16).toByte()
                }

                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    val shifted = word shl 6
                    outputArray[outputLength++] = (shifted shr 16).toByte()
                    outputArray[outputLength++] = (shifted shr 8).toByte()
                }
            }

            // The whole output was filled.
            if (outputLength == outCapacity) {
                return ByteString(outputArray)
            }
            return ByteString(Arrays.copyOf(outputArray, outputLength))
        }

        /**
         * Decodes an hex string into a ByteString
         * @param locale_code hexadecimal string with even length
         * @return ByteString that contains decoded bytes from the given hexadecimal string, or null if the length is odd
         */
        @JvmStatic
        fun decodeHex(locale_code: String): ByteString? {
            if (locale_code.length % 2 != 0) {
                ErrorLogger.reportError("Unexpected hex string: $locale_code")
                return null
            } else {
                val resultLength = locale_code.length / 2
                val result = ByteArray(resultLength)
                for (i in 0..<resultLength) {
                    val d1 = HexUtils.digit(locale_code.get(i * 2))
                    val d2 = HexUtils.digit(locale_code.get(i * 2 + 1))
                    result[i] = ((d1 shl 4) + d2).toByte()
                }
                return ByteString(result)
            }
        }

        /**
         * Encodes a String in UTF-8 into a ByteString
         * @param s the String to encode
         * @return ByteString that contains the UTF-8 bytes of the given String
         */
        @JvmStatic
        fun fromUtf8(s: String): ByteString {
            val data = s.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(data)
            byteString.utf8 = s
            return byteString
        }

        /**
         * Convert bytes array into a ByteString
         * @param data the bytes arrays
         * @return ByteString that holds a copy of the bytes
         */
        @JvmStatic
        fun ofBytes(vararg data: Byte): ByteString {
            return ByteString(Arrays.copyOf(data, data.size))
        }

        /**
         * Convert the first bytes of an array into a ByteString
         * @param data the bytes arrays
         * @param count number of bytes to take from the start of the array
         * @return ByteString that holds a copy of those bytes
         */
        @JvmStatic
        fun ofBytesRange(data: ByteArray, count: Int): ByteString {
            BinaryUtils.checkOffsetAndCount(data.size.toLong(), 0, count.toLong())
            val rangeBytes = ArrayUtils4.copyOfRange(data, 0, count)
            return ByteString(rangeBytes)
        }

        // -------------------------------------------------------------------------- Codecs --
        @JvmField
        val HEX_CODEC: ByteCodec = ByteCodec(1)

        @JvmField
        val POINT_CODEC: ByteCodec = ByteCodec(2)

        @JvmField
        val BOOLEAN_CODEC: ByteCodec = ByteCodec(3)

        @JvmField
        val RESULT_CODEC: ByteCodec = ByteCodec(4)

        @JvmField
        val LIST_CODEC: ByteCodec = ByteCodec(5)

        @JvmField
        val MAP_CODEC: ByteCodec = ByteCodec(6)

        @JvmField
        val FLAG_CODEC: ByteCodec = ByteCodec(7)

        @JvmField
        val DEFAULT_CONFIGS: SessionConfigs = SessionConfigs(null, null, null, null, null)

        @JvmField
        val EMPTY_CONFIG: ByteCodec = ByteCodec(8)

        @JvmField
        val BYTES_CODEC: ByteCodec = ByteCodec(9)

        @JvmField
        val NUMBER_CODEC: ByteCodec = ByteCodec(26)

        @JvmField
        val LONG_CODEC: ByteCodec = ByteCodec(27)

        @JvmField
        val INT_CODEC: ByteCodec = ByteCodec(28)

        @JvmField
        val CACHE_TIME_CODEC: ByteCodec = ByteCodec(29)

        @JvmStatic
        fun newDepositFragment(
            wallet: Wallet?, walletId: String?, from: CoroutineScopeHolder2,
            utm: UtmParameters?, defaultsMask: Int
        ): DepositFragment {
            var initial = wallet
            var id = walletId
            var utmParameters = utm
            // Set bits of defaultsMask mark arguments that take their default value.
            if ((defaultsMask and 1) != 0) {
                initial = null
            }
            if ((defaultsMask and 2) != 0) {
                id = null
            }
            if ((defaultsMask and 8) != 0) {
                utmParameters = UtmParameters.DEFAULT
            }
            val parameters = utmParameters!!
            val fragment = DepositFragment()
            val bundle = Bundle()
            bundle.putString("arg_from", from.value)
            bundle.putParcelable("arg_utm", parameters)
            // Optional arguments are only put into the bundle when present, so the fragment can
            // tell a missing value from a set one by key.
            if (initial != null) {
                bundle.putString("arg_initial", Json.instance.encodeToString(InitialState.serializer(), initial))
            }
            if (id != null) {
                bundle.putString("arg_wallet_id", id)
            }
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
