/*
 * Bundles many single-method roles behind one open class. A byte kind, fixed at construction,
 * picks the branch in install, toString and supply, while every other override behaves the same
 * for all kinds. Shared instances with set kinds live in the companion object, so callers pick a
 * role by choosing a constant: kind 1 for the send-pipeline hook, or kind 4 for the
 * receive-pipeline hook. The companion also holds standalone helpers: file create and delete
 * utilities, conversions from primitives, byte arrays and text into BigInt with 63-bit magnitude
 * words, a camera OutputConfiguration builder gated on API level, stake asset lookup and an
 * indented tree dump.
 */
package unnamed
import io.ktor.client.HttpClient

import android.graphics.SurfaceTexture
import android.hardware.camera2.params.OutputConfiguration
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import kotlin.reflect.KClass

open class AmountFactory2 :
    PluginInstaller,
    ComponentCreator,
    InstanceSupplier,
    ChildrenLookup,
    KeyEquivalence,
    EqualityPolicy,
    BigIntConverter,
    ResultCallback,
    ValueSupplier {
    /**
     * Set once by either constructor and never changed. Only install, toString and supply branch
     * on it, and any value not named in their when blocks falls to that method's else branch.
     */
    @JvmField
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * The source argument is discarded and only kind is kept, so this behaves exactly like the
     * one-argument constructor.
     */
    constructor(source: Any?, kind: Byte) : this(kind)

    /**
     * Kind 1 treats the plugin as an OutgoingPlugin and hooks the send pipeline. Every other kind,
     * including INCOMING_INSTALLER's 4, takes the else branch and needs an IncomingPlugin, so a
     * mismatched plugin type fails with ClassCastException at the cast.
     */
    override fun install(owner: HttpClient, plugin: PluginConfig) {
        when (kind.toInt()) {
            1 -> {
                val outgoing = plugin as OutgoingPlugin
                // The interceptor is registered at PipelinePhases.SEND and carries the plugin, a
                // null second argument and byte tag 0.
                owner.sendPipeline.intercept(PipelinePhases.SEND, InterceptTask(outgoing, null, 0.toByte()))
                return
            }
            else -> {
                val incoming = plugin as IncomingPlugin
                // The receive side uses InterceptStep at PipelinePhases.RECEIVE with byte tag 8
                // instead.
                owner.receivePipeline.intercept(PipelinePhases.RECEIVE, InterceptStep(incoming, null, 8.toByte()))
                return
            }
        }
    }

    /**
     * Looks up ComponentDependency in the container and wraps it; the cast throws if the container
     * returns another type.
     */
    override fun create(container: DependencyContainer): Any? {
        return DependentComponent(container.get(ComponentDependency::class.java) as ComponentDependency)
    }

    override fun get(): Any? {
        val service = ProvidedService.create()
        // The freshly created service passes through ProvisionChecks.checkNotNull before it is
        // handed out.
        ProvisionChecks.checkNotNull(service)
        return service
    }

    override fun children(element: Any?): Iterable<*> {
        // Only NestedItem elements are accepted, and the cast throws for any other element; the
        // children come from the item's content.
        val item = element as NestedItem
        return item.content().children() as Iterable<*>
    }

    override fun areSame(first: ItemKey, second: ItemKey): Boolean {
        // Kotlin == checks for null and then calls equals, so keys compare by value, not identity.
        return first == second
    }

    override fun equivalent(first: Any?, second: Any?): Boolean {
        return first == second
    }

    override fun fromLong(value: Long): Any? {
        // fromLong, fromByte and fromShort route through the companion valueOf overloads, while
        // fromInt builds BigInt directly from the Int.
        return valueOf(value)
    }

    override fun fromByte(value: Byte): Any? {
        return valueOf(value)
    }

    override fun fromInt(value: Int): Any? {
        return BigInt(value)
    }

    override fun onFailure(e: Throwable) {
        // Never returns normally: checkState is called with a false condition, and if it does not
        // throw, a NullPointerException follows.
        RecordingPreconditions.checkState("In-progress recording shouldn't be null", false)
        throw NullPointerException()
    }

    override fun onSuccess(result: Any?) {
        // The result must be a List or the cast throws; either way the call ends in an
        // AssertionError.
        result as List<*>
        throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
    }

    override fun fromShort(value: Short): Any? {
        return valueOf(value)
    }

    override fun toString(): String {
        // Kind 8 reports the structural equality policy name and kind 26 a fixed null-marker name.
        // All other kinds use Object's default class-and-hash text.
        return when (kind.toInt()) {
            8 -> "StructuralEqualityPolicy"
            26 -> "NULL_VALUE"
            else -> super.toString()
        }
    }

    override fun supply(): Any? {
        // Kind 27 returns the Boolean enabled flag from FeatureFlagValues. Every other kind
        // returns the Long read from the flag built by FlagRegistry.factory.longFlag.
        when (kind.toInt()) {
            27 -> {
                // The supplier value is cast only to check its type; the flag itself is read from
                // the static enabledFlag.
                FeatureFlags.INSTANCE.supplier.value as FeatureFlagValues
                val enabled = FeatureFlagValues.enabledFlag.get() as Boolean
                return enabled
            }
            else -> {
                MeasurementConfig.ENTRIES
                UploadFlags.INSTANCE.get()
                return FlagRegistry.factory.longFlag(120000L, 56, "measurement.sgtm.upload.retry_interval").get() as Long
            }
        }
    }

    companion object {
        /**
         * Each constant fixes the kind that the branching overrides read: 1 and 4 differ only in
         * install, 8 in toString and 27 in supply.
         */
        @JvmField
        val OUTGOING_INSTALLER = AmountFactory2(1.toByte())

        @JvmField
        val INCOMING_INSTALLER = AmountFactory2(4.toByte())

        @JvmField
        val COMPONENT_CREATOR = AmountFactory2(5.toByte())

        @JvmField
        val SERVICE_SUPPLIER = AmountFactory2(6.toByte())

        /**
         * Unlike its neighbours, this constant is a NamedCapability, not an AmountFactory2.
         */
        @JvmField
        val PACKAGE_VIEW_DESCRIPTOR_FACTORY = NamedCapability("PackageViewDescriptorFactory", 2.toByte())

        @JvmField
        val CHILDREN_LOOKUP = AmountFactory2(7.toByte())

        @JvmField
        val STRUCTURAL_EQUALITY = AmountFactory2(8.toByte())

        @JvmField
        val BIG_INT_CONVERTER = AmountFactory2(9.toByte())

        @JvmField
        val FEATURE_FLAG_SUPPLIER = AmountFactory2(27.toByte())

        @JvmField
        val RECORDING_CALLBACK = AmountFactory2(29.toByte())

        // Appends the text to the file; any failure is ignored.
        @JvmStatic
        fun appendToFile(builder: StringBuilder, file: File) {
            try {
                // Text is encoded as UTF-8 and the stream is opened in append mode, so existing
                // content is kept; use closes the stream even if write throws.
                val bytes = builder.toString().toByteArray(Charsets.UTF_8)
                FileOutputStream(file, true).use { it.write(bytes) }
            } catch (e: Throwable) {
            }
        }

        // Bits of defaultsMask mark the arguments that take their default value.
        @JvmStatic
        fun createOutputConfiguration(
            surface: Surface?,
            format: Int?,
            outputKind: OutputKind?,
            mirrorMode: MirrorModeValue?,
            dynamicRange: DynamicRangeValue?,
            streamUseCase: StreamUseCaseValue?,
            sensorPixelModes: List<*>,
            size: Size?,
            surfaceSharing: Boolean,
            surfaceGroupId: Int,
            physicalCameraId: String?,
            defaultsMask: Int,
        ): OutputConfigurationHolder? {
            // Each mask bit replaces one argument: 2 sets format to null, 4 forces
            // OutputKind.SURFACE, 0x200 turns sharing off and 0x400 sets the group id to -1. For
            // example, defaultsMask 0x206 keeps surfaceGroupId but uses a null format, a plain
            // surface and no sharing.
            val formatValue = if ((defaultsMask and 2) != 0) null else format
            // Without bit 4, outputKind must be non-null or the !! throws.
            val type: OutputKind = if ((defaultsMask and 4) != 0) OutputKind.SURFACE else outputKind!!
            val sharing = if ((defaultsMask and 0x200) != 0) false else surfaceSharing
            val groupId = if ((defaultsMask and 0x400) != 0) -1 else surfaceGroupId
            val configuration: OutputConfiguration
            // On API 35 or higher, IMAGE_READER is the only kind built from format and size. Below
            // 35 it falls into the deferred chain and is reported as an unsupported OutputType.
            if (type != OutputKind.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
                // Every kind except SURFACE builds a deferred configuration from a size and a
                // consumer class, so size is checked first.
                if (type != OutputKind.SURFACE) {
                    if (size == null) {
                        Failures.raise("Size must defined when creating a deferred OutputConfiguration.")
                        return null
                    }
                    val surfaceClass: Class<*>
                    if (type != OutputKind.SURFACE_TEXTURE) {
                        if (type != OutputKind.SURFACE_HOLDER) {
                            // MEDIA_CODEC and MEDIA_RECORDER are accepted only on API 35 or
                            // higher. Each failure here goes to a raise helper, and the method
                            // returns null.
                            if (type != OutputKind.MEDIA_CODEC) {
                                if (type != OutputKind.MEDIA_RECORDER) {
                                    ValueFailures.raise(type, "Unsupported OutputType: ")
                                    return null
                                }
                                if (Build.VERSION.SDK_INT < 35) {
                                    Failures.raise("OutputType.MEDIA_RECORDER requires API 35 or higher.")
                                    return null
                                }
                                surfaceClass = MediaRecorder::class.java
                            } else {
                                if (Build.VERSION.SDK_INT < 35) {
                                    Failures.raise("OutputType.MEDIA_CODEC requires API 35 or higher.")
                                    return null
                                }
                                surfaceClass = MediaCodec::class.java
                            }
                        } else {
                            surfaceClass = SurfaceHolder::class.java
                        }
                    } else {
                        surfaceClass = SurfaceTexture::class.java
                    }
                    configuration = OutputConfiguration(size, surfaceClass)
                } else {
                    // A SURFACE configuration needs the actual surface. A group id other than -1
                    // selects the grouped constructor.
                    if (surface == null) {
                        Failures.raise("non-null surface!")
                        return null
                    }
                    // Any exception from the OutputConfiguration constructor makes the method
                    // return null instead of propagating.
                    configuration = try {
                        if (groupId != -1) OutputConfiguration(groupId, surface) else OutputConfiguration(surface)
                    } catch (e: Throwable) {
                        Objects.toString(surface)
                        return null
                    }
                }
            } else {
                if (formatValue == null) {
                    Failures.raise("Required value was null.")
                    return null
                }
                if (size == null) {
                    Failures.raise("Required value was null.")
                    return null
                }
                configuration = OutputConfigApi35.create(formatValue, size)
            }
            // The options below are applied in this order to whichever configuration was built.
            if (sharing) {
                configuration.enableSurfaceSharing()
            }
            // A physical camera id below API 28 is reported and the method returns null; from 28
            // on it is set on the configuration.
            if (physicalCameraId != null) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk < 28) {
                    ApiFailures.raise("physicalCameraId is not supported on API $sdk (requires API 28)")
                    return null
                }
                if (sdk >= 28) {
                    OutputConfigApi28.setPhysicalCameraId(configuration, physicalCameraId)
                }
            }
            // Mirror mode and dynamic range are applied only on API 33 or higher. Below that, a
            // mode other than 0 or a profile other than 1 is passed to describe and otherwise not
            // applied.
            if (mirrorMode != null) {
                val mode = mirrorMode.value
                if (Build.VERSION.SDK_INT >= 33) {
                    OutputConfigApi33.setMirrorMode(configuration, mode)
                } else if (mode != 0.toByte()) {
                    MirrorModeValue.describe(mode)
                }
            }
            if (dynamicRange != null) {
                val profile = dynamicRange.value
                if (Build.VERSION.SDK_INT >= 33) {
                    OutputConfigApi33.setDynamicRangeProfile(configuration, profile)
                } else if (profile != 1L) {
                    DynamicRangeValue.describe(profile)
                }
            }
            // Below API 33 the stream use case is skipped without any report.
            if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
                OutputConfigApi33.setStreamUseCase(configuration, streamUseCase.value)
            }
            if (!sensorPixelModes.isEmpty()) {
                if (Build.VERSION.SDK_INT >= 31) {
                    val iterator = sensorPixelModes.iterator()
                    if (iterator.hasNext()) {
                        throw IterationFailures.unexpectedElement(iterator)
                    }
                } else {
                    Objects.toString(sensorPixelModes)
                }
            }
            if (Build.VERSION.SDK_INT >= 28) {
                OutputConfigApi28.queryMaxSharedSurfaceCount(configuration)
            }
            // Wraps the configured output for the caller; null is returned only on the reported
            // failures above.
            return OutputConfigurationHolder(configuration)
        }

        @JvmStatic
        fun createFile(file: File): Boolean {
            // Creates missing parent directories first, then returns createNewFile's result, which
            // is false when the file already exists. Any exception also yields false.
            return try {
                val parentFile = file.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs()
                }
                file.createNewFile()
            } catch (e: Throwable) {
                false
            }
        }

        @JvmStatic
        fun deleteDirectory(file: File): Boolean {
            // Depth-first: each subdirectory is emptied and removed as it is met, and per-child
            // results are ignored, so the return value reflects only the final delete of file
            // itself. A plain file has no listing, since listFiles returns null, so it is deleted
            // directly; a missing path returns false.
            if (file.exists()) {
                val files = file.listFiles()
                if (files != null) {
                    val length = files.size
                    for (index in 0 until length) {
                        if (files[index].isDirectory) {
                            val child = files[index]
                            deleteDirectory(child)
                        } else {
                            files[index].delete()
                        }
                    }
                }
            }
            return file.delete()
        }

        @JvmStatic
        fun deleteQuietly(file: File) {
            // Directories go through deleteDirectory and files through File.delete; a missing path
            // does nothing and every exception is swallowed.
            if (file.exists()) {
                try {
                    if (file.isDirectory) {
                        deleteDirectory(file)
                        return
                    }
                    file.delete()
                } catch (e: Throwable) {
                }
            }
        }

        // The sign is picked by the boxed type of the value.
        @JvmStatic
        fun valueOf(value: Byte): BigInt? {
            // The magnitude is one word holding the absolute value, widened to Int first so -128
            // becomes 128 without overflow. For example, -5 gives magnitude [5] with NEGATIVE, and
            // 0 gives [0] with ZERO.
            val magnitude = longArrayOf(Math.abs(value.toInt()).toLong())
            val number: Number = value
            val type: KClass<*> = Byte::class
            val sign: Signum
            // type is fixed to Byte::class, so the final else branch runs and sets the sign by
            // comparing with zero.
            if (type == Long::class) {
                number as Long
                sign = if (number.toLong() < 0L) Signum.NEGATIVE else if (number.toLong() > 0L) Signum.POSITIVE else Signum.ZERO
            } else if (type == Int::class) {
                number as Int
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            } else if (type == Short::class) {
                number as Short
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            } else {
                if (type != Byte::class) {
                    Failures.raiseForType(Byte::class, "Unsupported type ")
                    return null
                }
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            }
            return BigInt(magnitude, sign)
        }

        // Packs big-endian bytes into 64-bit words, then repacks them into 63-bit words.
        @JvmStatic
        fun fromByteArray(bytes: ByteArray): BigInt {
            // Every result is POSITIVE, including the empty-array case that yields ZERO_WORDS.
            val sign = Signum.POSITIVE
            // Padding makes the length a multiple of 8, adding a whole zero group when it already
            // is one. Chunking and reversing then put the least significant 8-byte group first,
            // while each group stays big-endian; 9 input bytes get 7 zeros in front, and the last
            // 8 input bytes become word 0.
            val padded = ByteArray(8 - bytes.size % 8) + bytes
            val reordered = padded.asList().chunked(8).reversed().flatten().toByteArray()
            val fullWords = reordered.size / 8
            val remainder = reordered.size % 8
            // The extra word beyond fullWords stays zero and is removed by the trim below.
            val wordCount = fullWords + 1
            val words = LongArray(wordCount)
            for (word in 0 until fullWords) {
                for (index in 0 until 8) {
                    val current = words[word]
                    val b = reordered[word * 8 + index]
                    // Byte 0 of each group lands in the top 8 bits, so a group reads as one
                    // big-endian Long; masking with 0xff stops sign extension.
                    words[word] = current or ((b.toLong() and 0xffL) shl (56 - index * 8))
                }
            }
            for (index in 0 until remainder) {
                val current = words[fullWords]
                val b = reordered[fullWords * 8 + index]
                words[fullWords] = current or ((b.toLong() and 0xffL) shl ((remainder - 1) * 8 - index * 8))
            }
            // Trailing zero words are the high-order end, so dropping them leaves the shortest
            // little-endian word list.
            val trimmed = words.dropLastWhile { it == 0L }.toLongArray()
            val magnitude: LongArray
            if (trimmed.isEmpty()) {
                magnitude = BigIntArithmetic.ZERO_WORDS
            } else if (trimmed.size == 1) {
                val word = trimmed[0]
                magnitude = longArrayOf(word and 0x7fffffffffffffffL, word ushr 63)
            } else {
                val bitLength: Int
                if (BigIntArithmetic.isZero(trimmed)) {
                    bitLength = 0
                } else {
                    // Leading zero count of the top word by binary search
                    var top = trimmed[trimmed.size - 1]
                    // zeros starts at 32 when the upper half is nonzero, since only that half's 32
                    // bits remain to be searched; otherwise all 64 bits stay in play.
                    var zeros = 32
                    val upper32 = top ushr 32
                    if (upper32 != 0L) {
                        top = upper32
                    } else {
                        zeros = 64
                    }
                    val upper16 = top ushr 16
                    if (upper16 != 0L) {
                        zeros -= 16
                        top = upper16
                    }
                    val upper8 = top ushr 8
                    if (upper8 != 0L) {
                        zeros -= 8
                        top = upper8
                    }
                    val upper4 = top ushr 4
                    if (upper4 != 0L) {
                        zeros -= 4
                        top = upper4
                    }
                    val upper2 = top ushr 2
                    if (upper2 != 0L) {
                        zeros -= 2
                        top = upper2
                    }
                    // The last step settles the final two bits. For a top word of 1, zeros is
                    // still 64 and topBits = 64 - (64 - 1) = 1, so two words [x, 1] give bitLength
                    // 65.
                    val topBits = 64 - (if ((top ushr 1) != 0L) zeros - 2 else zeros - top.toInt())
                    bitLength = (trimmed.size - 1) * 64 + topBits
                }
                val outputCount: Int
                // The output needs ceil(bitLength / 63) words: bitLength 65 gives 2 and 127 gives
                // 3.
                if (bitLength % 63 == 0) {
                    outputCount = bitLength / 63
                } else {
                    outputCount = bitLength / 63 + 1
                }
                // With two output words, the top bit of the first input word moves into bit 0 of
                // the second. [x, 1] becomes [low 63 bits of x, (x ushr 63) or 2], the same value
                // as 2^64 + x.
                if (outputCount == 2) {
                    val word = trimmed[0]
                    magnitude = longArrayOf(word and 0x7fffffffffffffffL, (word ushr 63) or (trimmed[1] shl 1))
                } else {
                    magnitude = LongArray(outputCount)
                    // Output word i holds bits 63i to 63i+62, which for i below 64 start i bits
                    // into input word i-1. So shift = i and source = i, and word 1 is (trimmed[0]
                    // ushr 63) or (trimmed[1] shl 1), masked to 63 bits.
                    for (index in 0 until outputCount) {
                        val wordShift = index / 64
                        val shift = index % 64
                        var source = index - wordShift
                        if (index == 0) {
                            val word = trimmed[0]
                            magnitude[index] = word and 0x7fffffffffffffffL
                        } else if (1 <= index && index < outputCount - 1) {
                            val shifted: Long
                            if (shift > 0) {
                                val previous = trimmed[source - 1]
                                shifted = (previous ushr (64 - shift)) or (trimmed[source] shl shift)
                            } else {
                                val current = trimmed[source]
                                shifted = current shl shift
                            }
                            magnitude[index] = shifted and 0x7fffffffffffffffL
                        } else if (index == outputCount - 1) {
                            // When source has run past the input, the last output word takes only
                            // the leftover high bits of the previous input word. For two input
                            // words and bitLength 127, word 2 is trimmed[1] ushr 62, its top two
                            // bits.
                            if (source < trimmed.size) {
                                val shifted: Long
                                if (shift > 0) {
                                    val previous = trimmed[source - 1]
                                    shifted = (previous ushr (64 - shift)) or (trimmed[source] shl shift)
                                } else {
                                    val current = trimmed[source]
                                    shifted = current shl shift
                                }
                                magnitude[index] = shifted and 0x7fffffffffffffffL
                            } else {
                                val shifted: Long
                                if (shift > 0) {
                                    source--
                                    val previous = trimmed[source]
                                    shifted = previous ushr (64 - shift)
                                } else {
                                    shifted = 0L
                                }
                                magnitude[index] = shifted
                            }
                        }
                    }
                }
            }
            return BigInt(magnitude, sign)
        }

        @JvmStatic
        fun valueOf(value: Long): BigInt? {
            val magnitude: LongArray
            // No positive Long holds 2^63, so Long.MIN_VALUE is stored as [0, 1], meaning 1 times
            // 2^63, with the sign added below.
            if (value == Long.MIN_VALUE) {
                magnitude = longArrayOf(0L, 1L)
            } else {
                // For every other value the absolute value fits in 63 bits, and the mask leaves it
                // unchanged.
                val abs = Math.abs(value)
                magnitude = longArrayOf(abs and 0x7fffffffffffffffL)
            }
            val number: Number = value
            val type: KClass<*> = Long::class
            val sign: Signum
            // type is fixed to Long::class, so the sign comes from comparing value with zero in
            // this first branch.
            if (type == Long::class) {
                sign = if (value < 0L) Signum.NEGATIVE else if (value > 0L) Signum.POSITIVE else Signum.ZERO
            } else if (type == Int::class) {
                number as Int
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            } else if (type == Short::class) {
                number as Short
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            } else {
                if (type != Byte::class) {
                    Failures.raiseForType(Long::class, "Unsupported type ")
                    return null
                }
                number as Byte
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            }
            return BigInt(magnitude, sign)
        }

        @JvmStatic
        fun valueOf(value: Short): BigInt? {
            // Same single-word layout as the Byte overload; Short.MIN_VALUE, -32768, becomes 32768
            // after widening.
            val magnitude = longArrayOf(Math.abs(value.toInt()).toLong())
            val number: Number = value
            val type: KClass<*> = Short::class
            val sign: Signum
            if (type == Long::class) {
                number as Long
                sign = if (number.toLong() < 0L) Signum.NEGATIVE else if (number.toLong() > 0L) Signum.POSITIVE else Signum.ZERO
            } else if (type == Int::class) {
                number as Int
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            } else if (type == Short::class) {
                // type is fixed to Short::class, so this branch sets the sign.
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            } else {
                if (type != Byte::class) {
                    Failures.raiseForType(Short::class, "Unsupported type ")
                    return null
                }
                number as Byte
                sign = if (number.toInt() < 0) Signum.NEGATIVE else if (number.toInt() > 0) Signum.POSITIVE else Signum.ZERO
            }
            return BigInt(magnitude, sign)
        }

        // Reads the value as unsigned 64 bits.
        @JvmStatic
        fun fromUnsignedLong(value: Long): BigInt {
            // When the top bit is set, the low 63 bits go in word 0 and the top bit becomes word
            // 1. For example, -1L reads as [0x7fffffffffffffff, 1], that is 2^64 - 1.
            val magnitude = if ((Long.MIN_VALUE and value) != 0L) longArrayOf(value and 0x7fffffffffffffffL, 1L) else longArrayOf(value)
            val sign = Signum.POSITIVE
            return BigInt(magnitude, sign)
        }

        @JvmStatic
        fun stakeAssetFor(transaction: Transaction): StakeAsset? {
            // Only stake and unstake transactions map to an asset; all others give null before the
            // asset code is read.
            val type = transaction.type
            if (type != TransactionType.stake && type != TransactionType.unstake) {
                return null
            }
            return stakeAssetOf(transaction.assetCode)
        }

        @JvmStatic
        fun stakeAssetOf(code: String?): StakeAsset? {
            // Null or blank codes give null. Otherwise the result is the first StakeAsset entry
            // whose code matches exactly, or null if none does.
            if (!code.isNullOrBlank()) {
                return StakeAsset.entries.firstOrNull { it.code == code }
            }
            return null
        }

        @JvmStatic
        fun parse(radix: Int, text: String): BigInt? {
            // The radix is checked first, so an out-of-range base throws even for text that would
            // otherwise parse.
            if (radix < 2 || radix > 36) {
                throw NumberFormatException("Unsupported base: $radix. Supported base range is from 2 to 36")
            }
            // Text with a '.' is read as a decimal and accepted only if it has no fractional part.
            // If the decimal minus its floor is above zero, NumberFormatException is thrown.
            if (text.contains('.')) {
                val decimal = BigDecFactory.parse(text)
                var floor = BigDec.ZERO
                val exponent = decimal.exponent
                if (exponent < 0L) {
                    // Only a negative fraction floors to -1; others floor to zero
                    val ordinal = decimal.significand.sign.ordinal
                    // Sign ordinals 0 and 2 keep the floor at BigDec.ZERO, and ordinal 1 sets it
                    // to a negated ONE; any other ordinal goes to BranchFailures.noMatch and
                    // returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                BranchFailures.noMatch()
                                return null
                            }
                        } else {
                            val one = BigDec.ONE
                            floor = BigDec(one.significand.negate(), one.exponent, one.decimalMode)
                        }
                    }
                } else {
                    // With a non-negative exponent, the floor comes from rounding the significand
                    // with Rounding.FLOOR under settings built from exponent + 1.
                    floor = decimal.roundSignificand(DecimalSettings(exponent + 1L, Rounding.FLOOR, 4))
                }
                if (decimal.subtract(floor, decimal.modeFor(floor)).compareTo(0) > 0) {
                    throw NumberFormatException("Supplied string is decimal, which cannot be converted to BigInteger without precision loss.")
                }
                return decimal.toBigInt()
            }
            // An empty string fails on text[0] with an index exception. For unsigned text, exactly
            // "0" returns ZERO directly; anything else, including "00", is parsed into POSITIVE
            // words by BigIntArithmetic.
            if (text[0] != '-' && text[0] != '+') {
                if (text.length == 1 && text[0] == '0') {
                    return BigInt.ZERO
                }
                val words = BigIntArithmetic.parse(radix, text)
                val sign = Signum.POSITIVE
                return BigInt(words, sign)
            }
            // A lone sign character is rejected, and "-0" and "+0" both give ZERO. Otherwise the
            // sign comes from the first character and the rest is parsed.
            if (text.length == 1) {
                throw NumberFormatException("Invalid big integer: $text")
            }
            val sign = if (text[0] == '-') Signum.NEGATIVE else Signum.POSITIVE
            if (text.length == 2 && text[1] == '0') {
                return BigInt.ZERO
            }
            val words = BigIntArithmetic.parse(radix, text.substring(1, text.length))
            return BigInt(words, sign)
        }

        @JvmStatic
        fun recreateFile(file: File): Boolean {
            // An existing file is deleted with failures ignored, then createFile runs. If the
            // delete did not succeed, createNewFile finds the file present and false is returned.
            try {
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Throwable) {
            }
            return createFile(file)
        }

        // Writes the node and its children, one per line, indented by depth.
        @JvmStatic
        fun appendTree(node: DebugNode, builder: StringBuilder, indent: String) {
            // Each child goes on a new line with two more spaces of indent, and no trailing
            // newline is added. A non-ORDINARY kind is printed before the label, followed by a
            // space. A root with one child and empty indent prints "root", a newline, then "
            // child".
            builder.append(indent)
            if (node.descriptor.kind() != NodeKind.ORDINARY) {
                builder.append(node.descriptor.kind().toString())
                builder.append(' ')
            }
            builder.append(node.label().toString())
            for (child in node.children() as List<DebugNode>) {
                builder.append('\n')
                appendTree(child, builder, indent + "  ")
            }
        }

        @JvmStatic
        fun fromDouble(value: Double): BigInt {
            Math.floor(value)
            // Math.floor rounds toward negative infinity before conversion, so 2.7 gives 2 and
            // -1.5 gives -2.
            return BigDecFactory.fromDouble(Math.floor(value)).toBigInt()
        }

        @JvmStatic
        fun fromFloat(value: Float): BigInt {
            // The float is widened, floored as a double and narrowed back before conversion; for
            // example, -0.5f floors to -1.
            val widened = value.toDouble()
            Math.floor(widened)
            return BigDecFactory.fromFloat(Math.floor(widened).toFloat()).toBigInt()
        }
    }
}
