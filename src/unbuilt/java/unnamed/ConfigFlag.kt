/*
 * Implements many unrelated callback and codec interfaces in one class whose only state is the
 * type byte, which selects what toString and supply return; most listener callbacks do nothing.
 * Besides event dispatch, it encodes and decodes a pair (r, s) as two fixed-width unsigned halves
 * sized by n, locks a file with retry and backoff, and answers settings parsing with fixed
 * defaults. The companion keeps shared instances per type code and two mutable holder fields, and
 * it builds SurfaceSpec values from a camera image format and size.
 */
package unnamed

import android.util.Size
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.channels.FileLock
import java.util.Arrays
import kotlinx.coroutines.delay
import org.json.JSONObject

public class ConfigFlag(@JvmField public val type: Byte) :
    EventHandler,
    ByteSlicer,
    SignatureEncoding,
    CompletionListener,
    ItemListener,
    ListListener,
    ComponentFactory,
    StateListener,
    SettingsParser,
    SessionListener,
    FlagSupplier {

    override fun onEvent(host: EventHost, event: HostEvent) {
        // The cast fails with ClassCastException for any event that is not an UpdateEvent; the
        // actual work runs in the launched EventBlock on the host's scope.
        val update = event as UpdateEvent
        host.scope.launch(DispatcherProvider.dispatcher, EventBlock(update, null, 9))
    }

    override fun copy(bytes: ByteArray, offset: Int, length: Int): ByteArray =
        Arrays.copyOfRange(bytes, offset, length + offset)

    override fun decode(n: BigInteger, encoding: ByteArray): Array<BigInteger>? {
        val length = BigIntegerUtil.unsignedByteLength(n)
        // Each of r and s takes exactly length bytes, where length is n's unsigned byte size, so a
        // 32-byte n needs a 64-byte encoding. Both halves are read as unsigned big-endian and must
        // be below n.
        if (encoding.size == length * 2) {
            val rBytes = ByteArrays.copyOfRange(encoding, 0, length)
            val r = BigInteger(1, rBytes)
            if (r.signum() >= 0 && r.compareTo(n) < 0) {
                val sBytes = ByteArrays.copyOfRange(encoding, length, length + length)
                val s = BigInteger(1, sBytes)
                if (s.signum() >= 0 && s.compareTo(n) < 0) {
                    return arrayOf(r, s)
                }
                Failures.throwIllegalArgument("Value out of range")
                return null
            }
            Failures.throwIllegalArgument("Value out of range")
            return null
        }
        Failures.throwIllegalArgument("Encoding has incorrect length")
        return null
    }

    override fun onCleared() {}

    override fun onItemChanged(position: Int, item: ListItem, payload: ItemPayload?) {}

    override fun onListChanged(source: ListSource?, items: ArrayList<*>?) {}

    override fun create(container: ComponentLookup): Any {
        val versions = container.setOf(ComponentKey.of(VersionEntry::class.java))
        return VersionPublisher(versions)
    }

    override fun onItemRemoved(item: ListItem?) {}

    override fun onStateChanged(state: ListState?) {}

    /**
     * The JSON is ignored; every call yields the fixed defaults from buildDefaultSettings with a
     * fresh expiry.
     */
    override fun parse(timeProvider: TimeProvider, json: JSONObject): ParsedResult = buildDefaultSettings(timeProvider)

    override fun encode(n: BigInteger, r: BigInteger, s: BigInteger): ByteArray? {
        val length = BigIntegerUtil.unsignedByteLength(n)
        val result = ByteArray(length * 2)
        if (r.signum() >= 0 && r.compareTo(n) < 0) {
            val rBytes = r.toByteArray()
            // toByteArray may carry an extra leading sign byte, which rOffset skips, and a shorter
            // value is right-aligned with zero padding. With length 32, a 33-byte array gives
            // offset 1 and start 0, while a 30-byte array gives offset 0 and start 2 with two
            // leading zeros.
            val rOffset = Math.max(0, rBytes.size - length)
            val rLength = rBytes.size - rOffset
            val rStart = length - rLength
            Arrays.fill(result, 0, rStart, 0.toByte())
            System.arraycopy(rBytes, rOffset, result, rStart, rLength)
            if (s.signum() >= 0 && s.compareTo(n) < 0) {
                val sBytes = s.toByteArray()
                val sOffset = Math.max(0, sBytes.size - length)
                val sLength = sBytes.size - sOffset
                // The s half begins at index length, so its right-aligned start is shifted by
                // length.
                val sStart = length - sLength + length
                Arrays.fill(result, length, sStart, 0.toByte())
                System.arraycopy(sBytes, sOffset, result, sStart, sLength)
                return result
            }
            Failures.throwIllegalArgument("Value out of range")
            return null
        }
        Failures.throwIllegalArgument("Value out of range")
        return null
    }

    /**
     * Takes an exclusive lock on the whole file, retrying with a doubling delay while the
     * system reports a deadlock.
     */
    @Throws(IOException::class)
    public suspend fun lockFile(stream: FileOutputStream): FileLock {
        // On each deadlock the wait is 10, 20, 40 ms and so on up to 40960 ms, thirteen waits in
        // all. Once delayMs reaches 81920 the loop ends, and one last lock attempt lets any
        // exception through. Any other IOException, or one with a null message, is rethrown at
        // once.
        var delayMs = 10L
        while (delayMs <= 60000L) {
            try {
                return stream.channel.lock(0L, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                val message = e.message
                if (message == null || !message.contains("Resource deadlock would occur")) {
                    throw e
                }
                delay(delayMs)
            }
            delayMs *= 2L
        }
        return stream.channel.lock(0L, Long.MAX_VALUE, false)
    }

    override fun toString(): String = when (type.toInt()) {
        // Only type 12 has a custom text; every other type falls back to Any.toString.
        12 -> "Empty"
        else -> super.toString()
    }

    override fun supply(): Any = when (type.toInt()) {
        // Type 27 reads a boolean flag, type 28 a string flag, and any other type a long flag. In
        // each branch the defaults supplier is called first and its value is dropped, and the cast
        // fails if the store returns another type.
        27 -> {
            BooleanFlagDefaults.supplier.get()
            val booleanValue = BooleanFlagStore.store.createBooleanFlag("45834224", 0, false).get() as Boolean
            booleanValue
        }
        28 -> {
            MeasurementFlagDefaults.supplier.get()
            MeasurementFlagStore.store.createStringFlag(
                4,
                "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                "gclid,gbraid,gad_campaignid"
            ).get() as String
        }
        else -> {
            MeasurementFlagDefaults.supplier.get()
            MeasurementFlagStore.store.createLongFlag(20000L, 43, "45786130").get() as Long
        }
    }

    public companion object {
        @JvmField
        public var instance: ConfigFlag? = null

        @Volatile
        @JvmField
        public var holder: SharedHolder? = null

        /**
         * Shared instances for each type code; since type is the only state, instances with the
         * same code behave alike.
         */
        @JvmField
        public val TYPE_1: ConfigFlag = ConfigFlag(1)

        @JvmField
        public val TYPE_2: ConfigFlag = ConfigFlag(2)

        @JvmField
        public val TYPE_3: ConfigFlag = ConfigFlag(3)

        @JvmField
        public val TYPE_4: ConfigFlag = ConfigFlag(4)

        @JvmField
        public val TYPE_5: ConfigFlag = ConfigFlag(5)

        @JvmField
        public val TYPE_6: ConfigFlag = ConfigFlag(6)

        @JvmField
        public val KIND_0: ConfigKind = ConfigKind(0)

        @JvmField
        public val KIND_1: ConfigKind = ConfigKind(1)

        @JvmField
        public val KIND_2: ConfigKind = ConfigKind(2)

        @JvmField
        public val KIND_3: ConfigKind = ConfigKind(3)

        @JvmField
        public val TYPE_8: ConfigFlag = ConfigFlag(8)

        @JvmField
        public val TYPE_9: ConfigFlag = ConfigFlag(9)

        @JvmField
        public val TYPE_27: ConfigFlag = ConfigFlag(27)

        @JvmField
        public val TYPE_28: ConfigFlag = ConfigFlag(28)

        @JvmField
        public val TYPE_29: ConfigFlag = ConfigFlag(29)

        @JvmStatic
        public fun createSurfaceSpec(format: SurfaceFormat, size: SurfaceSize, streamUse: StreamUse): SurfaceSpec =
            SurfaceSpec(format, size, streamUse)

        @JvmStatic
        public fun createSurfaceSpec(format: SurfaceFormat, size: SurfaceSize): SurfaceSpec =
            createSurfaceSpec(format, size, SurfaceSpec.defaultStreamUse)

        @JvmStatic
        public fun buildDefaultSettings(timeProvider: TimeProvider): ParsedResult {
            // All values except the expiry are constants, so two calls differ only in the time
            // they were made.
            val d: Double = 10.0
            val opt: Byte = 10
            val seed: Int = 8
            val useIson: Boolean = true
            val useHuffman: Boolean = false
            val skip: Boolean = false
            val ttl: Long = System.currentTimeMillis() + 3600 * 1000L // 1 hour from now
            val interval: Int = 60
            val rgb: Boolean = false

            return ParsedResult(
                ttl,
                ValidationResult(opt, seed),
                ValidationFlags(useIson, useHuffman, skip),
                d,
                1.2,
                interval,
                ThrottleConfig(rgb)
            )
        }

        @JvmStatic
        public fun transformSurfaceSpec(
            imageFormat: Int,
            size: Size,
            sizeDefinition: SizeDefinition,
            cameraMode: Int,
            source: SizeSource,
            streamUse: StreamUse,
        ): SurfaceSpec {
            // Unknown image formats fall back to PRIV. Sizes are matched by area only, not by
            // width and height, and NOT_SUPPORT stays when no bucket fits.
            val maximumSizeMap = sizeDefinition.maximumSizeMap
            val format = SurfaceSpec.formatMap[imageFormat] ?: SurfaceFormat.PRIV
            var surfaceSize = SurfaceSize.NOT_SUPPORT
            val area = size.height * size.width
            // cameraMode 1 only tries the 720p bound and then the 1440p bound for this format.
            if (cameraMode == 1) {
                if (area <= SizeMath.area(sizeDefinition.s720pSizeMap[imageFormat])) {
                    surfaceSize = SurfaceSize.S720P_16_9
                } else if (area <= SizeMath.area(sizeDefinition.s1440pSizeMap[imageFormat])) {
                    surfaceSize = SurfaceSize.S1440P_4_3
                }
            } else if (source == SizeSource.FEATURE_COMBINATION_TABLE) {
                val maximumSize = maximumSizeMap[imageFormat]
                // The feature-combination table needs an exact size match, first against each
                // fixed size, then against the format's maximum size.
                for (candidate in SurfaceSpec.featureCombinationSizes) {
                    if (size == candidate.relatedFixedSize) {
                        surfaceSize = candidate
                        break
                    }
                }
                if (surfaceSize == SurfaceSize.NOT_SUPPORT && size == maximumSize) {
                    surfaceSize = SurfaceSize.MAXIMUM
                }
            } else {
                val analysisSize = sizeDefinition.analysisSize
                // Buckets grow in the order VGA, PREVIEW, RECORD. For example, with an analysis
                // size of 640x480 (307200), a 640x480 request is VGA, while 1280x720 (921600)
                // moves on to the preview check.
                if (area <= analysisSize.height * analysisSize.width) {
                    surfaceSize = SurfaceSize.VGA
                } else if (area <= SizeMath.area(sizeDefinition.previewSize)) {
                    surfaceSize = SurfaceSize.PREVIEW
                } else {
                    val recordSize = sizeDefinition.recordSize
                    if (area <= recordSize.height * recordSize.width) {
                        surfaceSize = SurfaceSize.RECORD
                    } else {
                        val maximumSize = maximumSizeMap[imageFormat]
                        val ultraMaximumSize = sizeDefinition.ultraMaximumSizeMap[imageFormat]
                        // MAXIMUM is chosen when no maximum is known for the format or the area
                        // fits it, but never for cameraMode 2, which can only reach ULTRA_MAXIMUM.
                        if ((maximumSize == null || area <= maximumSize.height * maximumSize.width) && cameraMode != 2) {
                            return createSurfaceSpec(format, SurfaceSize.MAXIMUM, streamUse)
                        }
                        if (ultraMaximumSize != null && area <= ultraMaximumSize.height * ultraMaximumSize.width) {
                            surfaceSize = SurfaceSize.ULTRA_MAXIMUM
                        }
                    }
                }
            }
            return createSurfaceSpec(format, surfaceSize, streamUse)
        }
    }
}
