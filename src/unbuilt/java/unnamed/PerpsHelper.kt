/*
 * Collects helpers in a companion object, plus one class whose provider byte picks its behaviour.
 * The companion finds native libraries inside the app's base and split APKs and packs gradient
 * offsets into Longs. It also creates typefaces, builds single-entry transfer and contract-call
 * operations, signs a length-prefixed bind message, builds EIP-712 typed data and sends POST
 * requests. Instances implement several interfaces: drawing into a Bitmap through an ImageReader,
 * resolving sans-serif typefaces by weight, creating key pair generators, and returning
 * dispatchers, clocks, flags or a UUID. In create and zza the constructor's provider byte picks
 * the branch, so the companion's instances differ only in that byte.
 */
package unnamed
import unnamed.SignablePayload as LoadItem
import com.google.firebase.components.ComponentContainer

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.media.Image
import android.media.ImageReader
import android.os.Looper
import android.view.Surface
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.peldevex.migration.MigrationFragment
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyPairGenerator
import java.security.Provider
import java.util.Enumeration
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.Executor
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import com.ionspin.kotlin.bignum.integer.BigInteger

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
class PerpsHelper : TypefaceResolver, ImageCapturer, KeyPairGeneratorSource, InstanceFactory, ComponentCreator,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>, AnimationRunner, ValueSupplier, FlagSupplier {

    companion object {
        /** All APK paths of the app: the base APK followed by any split APKs. */
        fun getApkPaths(context: Context): Array<String> {
            val ai: ApplicationInfo = context.getApplicationInfo()
            val splitSourceDirs: Array<String>? = ai.splitSourceDirs
            if (splitSourceDirs != null && splitSourceDirs.isNotEmpty()) {
                // One extra slot holds the base APK at index 0, and the split paths are copied to
                // indices 1 onward, so every slot is filled before the cast.
                val apks = arrayOfNulls<String>(splitSourceDirs.size + 1)
                apks[0] = ai.sourceDir
                System.arraycopy(splitSourceDirs, 0, apks, 1, splitSourceDirs.size)
                return apks as Array<String>
            } else {
                return arrayOf(ai.sourceDir)
            }
        }

        /** Looks for `lib/<abi>/<name>` in the app's APKs, trying the given ABIs in order. */
        fun findNativeLibrary(context: Context, abis: Array<String>, name: String): LibraryEntry? {
            for (apk in getApkPaths(context)) {
                var apkFile: ZipFile? = null
                // Opening is tried up to five times, and each IOException is swallowed; if all
                // attempts fail, apkFile stays null and this APK is skipped.
                for (i in 0 until 5) {
                    try {
                        apkFile = ZipFile(File(apk), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (apkFile == null) {
                    continue
                }
                for (i in 0 until 5) {
                    // ABIs are tried in the caller's order for each APK, so the first matching ABI
                    // in the first APK that has one wins.
                    for (abi in abis) {
                        val entryName = "lib" + File.separatorChar + abi + File.separatorChar + name
                        ConfigFlags.debug("Looking for %s in APK %s...", entryName, apk)
                        val entry: ZipEntry? = apkFile.getEntry(entryName)
                        // On a match the ZipFile is handed to the returned LibraryEntry still
                        // open, so closing it belongs to whoever uses the entry; only APKs without
                        // the library are closed below.
                        if (entry != null) {
                            val library = LibraryEntry(8.toByte(), false)
                            library.zipFile = apkFile
                            library.entry = entry
                            return library
                        }
                    }
                }
                try {
                    apkFile.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        /** The ABIs under which the APKs contain the given library. */
        fun listNativeLibAbis(context: Context, libraryName: String): Array<String> {
            // The single capture group takes the directory name between "lib" and the library
            // name, e.g. "lib/arm64-v8a/libfoo.so" yields "arm64-v8a" when libraryName is
            // "libfoo.so".
            val pattern: Pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar +
                    libraryName)
            // A HashSet drops ABIs that appear in several APKs, so the returned array has no
            // duplicates and no guaranteed order.
            val result: HashSet<String> = HashSet<String>()
            for (apk in getApkPaths(context)) {
                val file: ZipFile
                try {
                    // Mode 1 is ZipFile.OPEN_READ; an APK that cannot be opened is skipped rather
                    // than failing the whole scan.
                    file = ZipFile(File(apk), 1)
                } catch (ze: IOException) {
                    continue
                }

                val entries: Enumeration<out ZipEntry> = file.entries()
                while (entries.hasMoreElements()) {
                    val entry: ZipEntry = entries.nextElement()
                    val matcher: Matcher = pattern.matcher(entry.name)
                    if (matcher.matches()) {
                        result.add(matcher.group(1))
                    }
                }
            }
            return result.toTypedArray()
        }

        val helper: Annotations = Annotations()
        val typefaceProvider: PerpsHelper = PerpsHelper(3.toByte())
        val contractProvider: PerpsHelper = PerpsHelper(4.toByte())
        val imageProvider: PerpsHelper = PerpsHelper(5.toByte())
        val dispatcherProvider: PerpsHelper = PerpsHelper(6.toByte())
        val loggerFactory: ErrorHandler3 = ErrorHandler3(14.toByte())
        val loggerFactoryAlt: ErrorHandler3 = ErrorHandler3(15.toByte())
        val tokenProvider: PerpsHelper = PerpsHelper(9.toByte())
        fun adapt(source: Source): WrappedValue {
            return WrappedValue(source as SourceImpl)
        }
        val flagProvider: PerpsHelper = PerpsHelper(27.toByte())
        val fontProvider: PerpsHelper = PerpsHelper(28.toByte())

        /**
         * Checks run in this order and the first match wins; a use case matching none of them maps
         * to UNDEFINED.
         */
        fun toCaptureType(useCase: CameraUseCase): UseCaseCaptureType {
            if (useCase is PreviewUseCase) {
                return UseCaseCaptureType.PREVIEW
            }
            if (useCase is CaptureUseCase) {
                return UseCaseCaptureType.IMAGE_CAPTURE
            }
            if (useCase is AnalysisUseCase) {
                return UseCaseCaptureType.IMAGE_ANALYSIS
            }
            if (UseCaseChecks.isVideoCapture(useCase)) {
                return UseCaseCaptureType.VIDEO_CAPTURE
            }
            if (useCase is SharingUseCase) {
                return UseCaseCaptureType.STREAM_SHARING
            }
            return UseCaseCaptureType.UNDEFINED
        }

        // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
        fun horizontalGradient(
            colors: List<UiColor>,
            startX: Float = 0f,
            endX: Float = Float.POSITIVE_INFINITY
        ): LinearGradientBrush {
            // The low half is masked with 0xffffffff so the sign extension of toLong cannot spill
            // into the high half; e.g. startX = 1f (bits 0x3F800000) gives 0x3F800000_00000000.
            val start = (startX.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            val end = (endX.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            return LinearGradientBrush(colors, null, start, end, 0)
        }

        /**
         * Spans x from 0 to positive infinity at y = 0, with each pair giving a stop position and
         * its colour.
         */
        fun horizontalGradient(vararg colorStops: Pair<Float, UiColor>): LinearGradientBrush {
            return linearGradient(
                *colorStops,
                start = (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL),
                end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)
            )
        }

        fun verticalGradient(
            colors: List<UiColor>,
            startY: Float = 0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): LinearGradientBrush {
            // Here x is fixed at 0 and the y value goes into the masked low 32 bits, mirroring
            // horizontalGradient.
            val start = (0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val end = (0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            return LinearGradientBrush(colors, null, start, end, 0)
        }

        fun verticalGradient(
            vararg colorStops: Pair<Float, UiColor>,
            startY: Float = 0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): LinearGradientBrush {
            val start = (0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xffffffffL)
            val end = (0f.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL)
            return linearGradient(*colorStops, start = start, end = end)
        }

        /**
         * Splits the pairs into parallel colour and stop lists in the same order, so stops[i] is
         * the position of colors[i].
         */
        fun linearGradient(vararg colorStops: Pair<Float, UiColor>, start: Long, end: Long): LinearGradientBrush {
            val colors = ArrayList<UiColor>(colorStops.size)
            for (stop in colorStops) {
                colors.add(stop.second)
            }
            val stops = ArrayList<Float>(colorStops.size)
            for (stop in colorStops) {
                stops.add(stop.first)
            }
            return LinearGradientBrush(colors, stops, start, end, 0)
        }

        fun createTypeface(familyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            // Plain style, normal weight and no family name short-circuit to Typeface.DEFAULT; an
            // empty family name counts the same as null.
            if (fontStyle == 0 && fontWeight == FontWeight.Normal && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            // ComposeUtilsKt2.typefaceStyle turns the style and weight into the style value used
            // by both branches below.
            val style = ComposeUtilsKt2.typefaceStyle(fontStyle, fontWeight)
            return if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, style)
            } else {
                Typeface.defaultFromStyle(style)
            }
        }

        fun createTransfer(
            network: CoinNetwork,
            address: String,
            amount: BigInteger,
            memo: String? = null,
            secondaryAsset: AssetRef? = null
        ): Operation2? {
            val asset = AssetRef.create(network, address)
            // The first matching network type wins, so a network that implements several of these
            // types gets the earliest branch's payload.
            val action = when (network) {
                is TonMainnet -> WalletMessage(asset = asset, amount = amount, memo = memo)
                is NumericIdentifiable -> MainTransaction(asset, amount)
                is ImageContent -> TransferBuilderC(asset, amount, memo = memo)
                is BitcoinCoinId -> TransferRequest3(asset, amount, memo)
                is SolanaTokenGroup -> Main(asset, amount, memo, secondaryAsset)
                else -> {
                    // Unsupported networks are reported through StateErrors.fail, and the method
                    // then returns null instead of an operation.
                    StateErrors.fail("Transfers on " + network.displayName() + " have no operation payload")
                    return null
                }
            }
            // Each operation carries exactly one entry with id "0" and gasLimit 1.
            val entries = listOf(
                LoadItem(
                    id = 0.toString(),
                    kind = ChartType.Main,
                    network = network,
                    gasLimit = 1,
                    attributes = null,
                    action = action,
                )
            )
            // A fresh random UUID makes each created operation's id distinct.
            val txId = UUID.randomUUID().toString()
            return Operation2.create(txId, entries)
        }

        /** Builds a contract-call operation; only EVM networks are supported. */
        fun createContractCall(amount: BigInteger?, chain: CoinNetwork, address: String, data: String?): Operation2? {
            // Only NumericIdentifiable networks are accepted; any other chain is logged and yields
            // null.
            if (chain !is NumericIdentifiable) {
                ErrorLogger.fail("Contract calls are EVM-only, got ${chain.displayName()}")
                return null
            }
            val highThanContract = AssetRef.create(chain, address)

            // Both amount and data may be null and are passed through unchanged.
            val action = MainTransaction(highThanContract, amount, data)
            val entries = listOf(
                LoadItem(
                    id = 0.toString(),
                    kind = ChartType.Main,
                    network = chain,
                    gasLimit = 1,
                    attributes = null,
                    action = action,
                )
            )
            val txId = UUID.randomUUID().toString()
            return Operation2.create(txId, entries)
        }

        fun typedField(name: String, type: String): JsonObject = buildJsonObject {
            put("name", name)
            put("type", type)
        }

        /**
         * Prefixes the bytes with a single length byte. Fields longer than 255 bytes
         * cannot be framed this way and are rejected.
         */
        fun ByteArray.withLengthPrefix(): ByteArray? {
            // One unsigned byte holds at most 255. E.g. 3 bytes [a, b, c] become [3, a, b, c]; 255
            // bytes get the prefix byte -1, read as 0xFF unsigned; 256 or more bytes give null.
            if (size > 0xFF) {
                ErrorLogger.fail("perps: proof field of $size bytes does not fit a length prefix")
                return null
            }
            return byteArrayOf(size.toByte()) + this
        }

        /** Lowercase, strip `0x` and verify the remainder is exactly 65 bytes of hex. */
        fun String.normalizeSignature(add0x: Boolean): String? {
            // Lowercasing first means an upper-case "0X" prefix and upper-case hex digits are both
            // accepted.
            val bare = lowercase().removePrefix("0x")
            // 130 hex characters are 65 bytes; any other length, or a non-hex character, is logged
            // and gives null.
            if (bare.length != 130 || !bare.isHex()) {
                ErrorLogger.fail("perps: malformed signature of ${bare.length} characters")
                return null
            }
            return if (add0x) "0x$bare" else bare
        }

        /** Lowercase, strip `0x`, verify 20 bytes of hex and return it with `0x`. */
        fun String.normalizeL1Address(): String? {
            val bare = lowercase().removePrefix("0x")
            // 40 hex characters are 20 bytes, and the result always carries a lowercase "0x"
            // prefix.
            if (bare.length != 40 || !bare.isHex()) {
                ErrorLogger.fail("perps: malformed L1 address of ${bare.length} characters")
                return null
            }
            return "0x$bare"
        }

        fun String.isHex(): Boolean =
            all { c -> c in '0'..'9' || c in 'a'..'f' }

        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    // Ignore
                }
            }
        }

        /** EIP-712 typed data (as JSON) for linking a wallet id until [deadline]. */
        fun buildTypedData(deadline: Long, perpsDomain: String) = buildJsonObject {
            // The domain type lists name, version and chainId, matching the three fields written
            // under "domain" below.
            val eip712Domain = JsonArray(
                listOf(
                    typedField("name", "string"),
                    typedField("version", "string"),
                    typedField("chainId", "uint256")
                )
            )
            val linkWallet = JsonArray(
                listOf(
                    typedField("walletId", "string"),
                    typedField("deadline", "uint64")
                )
            )
            put("types", buildJsonObject {
                put("EIP712Domain", eip712Domain)
                put("LinkWallet", linkWallet)
            })
            put("primaryType", "LinkWallet")
            put("domain", buildJsonObject {
                put("name", "SampleWalletDex")
                put("version", "1")
                put("chainId", 1)
            })
            put("message", buildJsonObject {
                // The walletId in the signed message is taken from the perpsDomain parameter.
                put("walletId", perpsDomain)
                put("deadline", deadline)
            })
        }.toString()

        /**
         * Signs the bind message — the length-prefixed domain tag, [accountId] and [token] —
         * with [key] and returns the signature as bare hex. The key bytes are zeroed afterwards.
         */
        fun buildBindMessage(key: ModelSourcePair, accountId: String, token: String): String? {
            val material = key.keyMaterial
            // The tag is 21 UTF-8 bytes, so it is framed as [21, tag bytes...]. The account id and
            // token are framed the same way, and the three pieces are joined in that order.
            val domainTag = "perps.account.bind.v1".toByteArray(Charsets.UTF_8).withLengthPrefix()!!
            // Here and on the next line, withLengthPrefix returns null for values over 255 UTF-8
            // bytes, and the !! then throws a NullPointerException.
            val withAccount = domainTag + accountId.toByteArray(Charsets.UTF_8).withLengthPrefix()!!
            val digest = withAccount + token.toByteArray(Charsets.UTF_8).withLengthPrefix()!!
            try {
                // The signature is returned as 130 bare lowercase hex characters without 0x, or
                // null if the signer's output does not have that shape.
                return DeviceProofSigner.sign(key, digest).signatureHex.normalizeSignature(add0x = false)
            } finally {
                // Running in finally means the key bytes are zeroed whether signing succeeds or
                // throws.
                material.bytes.fill(0)
            }
        }

        /**
         * POSTs [bodyBytes] to [url] with the given [headers] and returns the status code
         * together with the start of the response (or error) body.
         */
        @Throws(IOException::class)
        fun postRequest(url: String, headers: Map<String, String>, bodyBytes: ByteArray): HttpResponse {
            val connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                // The connect timeout is 10 seconds and the read timeout 15 seconds, in
                // milliseconds.
                connection.connectTimeout = 10_000
                connection.readTimeout = 15_000
                connection.doOutput = true
                // Declaring the exact body length lets the body be streamed instead of buffered,
                // and it must equal the bytes written below.
                connection.setFixedLengthStreamingMode(bodyBytes.size)
                for ((name, value) in headers) connection.setRequestProperty(name, value)
                connection.outputStream.use { it.write(bodyBytes) }
                val code = connection.responseCode
                // Status codes of 400 and above are read from errorStream; if the chosen stream is
                // null, the body becomes an empty string.
                val response = (if (code >= 400) connection.errorStream else connection.inputStream)?.readStream()
                return HttpResponse(code, response ?: "")
            } finally {
                // The connection is disconnected even when writing or reading throws.
                connection.disconnect()
            }
        }

        /** Reads a single chunk of at most 4096 characters. */
        @Throws(IOException::class)
        fun InputStream.readStream(): String =
            bufferedReader(Charsets.UTF_8).use { reader ->
                val buf = CharArray(4096)
                // Only one read call is made, so the result holds at most 4096 characters and may
                // be shorter than the full body; end of stream (-1) or nothing read gives "".
                val n = reader.read(buf)
                if (n > 0) String(buf, 0, n) else ""
            }

        /**
         * The source's name is stored under "from" and the flag under "onboarding" as fragment
         * arguments.
         */
        fun buildMigrationFragment(from: MigrationSource, onFinish: Boolean): MigrationFragment {
            return MigrationFragment().also {
                it.putStringArg("from", from.name)
                it.putBooleanArg("onboarding", onFinish)
            }
        }
        fun createMigrationFragment(from: MigrationSource): MigrationFragment {
            return buildMigrationFragment(from, onFinish = false)
        }
    }

    val provider: Byte

    /**
     * The dependency is not used; this constructor always sets provider to 26.
     */
    constructor(dependency: HelperDependency) {
        this.provider = 26
    }

    constructor(provider: Byte) {
        this.provider = provider
    }

    override suspend fun capture(target: DrawTarget): Bitmap {
        // The size is packed with width in the high 32 bits and height in the low 32 bits, e.g.
        // 0x00000064_00000032 gives a 100 × 50 reader.
        val size: Long = target.size
        // The image callback is posted to the current thread's looper, or to the main looper when
        // this thread has none.
        val looper: Looper = Looper.myLooper() ?: Looper.getMainLooper()
        val imageReader: ImageReader = ImageReader.newInstance(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(), PixelFormat.RGBA_8888, 1
        )
        // With maxImages set to 1, the reader holds a single frame, and use closes it after the
        // Bitmap is made.
        return imageReader.use { reader ->
            val result = suspendCancellableCoroutine<Image> { continuation ->
                reader.setOnImageAvailableListener(
                    ImageAvailableCallback(continuation),
                    ChainUtils.createHandler(looper)
                )

                val surface: Surface = reader.surface
                val canvas: Canvas = surface.lockHardwareCanvas()
                try {
                    // Clearing to transparent first means pixels the target leaves untouched come
                    // out transparent, not with stale surface contents.
                    canvas.drawColor(ColorConversions.toArgb(UiColor.Transparent), PorterDuff.Mode.CLEAR)
                    val holder = CanvasHolder()
                    holder.canvas = canvas
                    target.draw(holder, null)
                } finally {
                    // The canvas is posted even if drawing throws, which releases the surface
                    // lock.
                    surface.unlockCanvasAndPost(canvas)
                }
            }
            ResultUtils.toBitmap(result)
        }
    }

    override fun newInstance(): Any {
        return ProviderHelper(26.toByte())
    }

    override fun createNamed(family: FontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        // Weights run in hundreds, e.g. 500 becomes 5 and picks "sans-serif-medium", while 700
        // becomes 7 and picks plain "sans-serif".
        val weight: Int = fontWeight.weight / 100
        val familyName: String = when (weight) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            in 6..7 -> "sans-serif"
            in 8..10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        val typeface: Typeface? = if (familyName.isNotEmpty()) {
            val t: Typeface? = createTypeface(familyName, fontWeight, fontStyle)
            // A result equal to the default family at this style, or to createDefault's result, is
            // treated as not resolved and discarded.
            if (t == Typeface.create(Typeface.DEFAULT, ComposeUtilsKt2.typefaceStyle(fontStyle, fontWeight)))
                null
            else if (t == createTypeface(null, fontWeight, fontStyle))
                null
            else
                t
        } else {
            null
        }
        if (typeface == null) {
            // When no distinct typeface was found, the fallback is plain "sans-serif" with the
            // requested weight and style.
            return createTypeface("sans-serif", fontWeight, fontStyle)
        }
        return typeface
    }

    override fun createDefault(fontStyle: Int, fontWeight: FontWeight): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * With a provider, the generator comes from that provider only; otherwise the default provider
     * lookup is used, and an unknown algorithm throws NoSuchAlgorithmException.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        return if (provider != null)
            KeyPairGenerator.getInstance(algorithm, provider)
        else
            KeyPairGenerator.getInstance(algorithm)
    }

    override fun create(container: ComponentContainer): Any {
        when (provider) {
            // Provider 3, the value held by the companion's typefaceProvider, yields a coroutine
            // dispatcher over the Executor registered under ExecutorKey.
            3.toByte() -> {
                val executor = container.get(QualifiedType(ExecutorKey::class.java, Executor::class.java)) as Executor
                val dispatcher = executor.asCoroutineDispatcher()
                return dispatcher
            }
            else -> {
                // Every other provider value yields a ClockProvider wrapping the container's
                // ClockSource provider.
                return ClockProvider(container.getProvider(ClockSource::class.java))
            }
        }
    }

    override fun animate(
        sender: Sender,
        startValue: Float,
        specValue: Float,
        function: (Float) -> Unit,
        continuation: Continuation2
    ): Any? {
        // Builds a FloatSpec from specValue and hands the rest of the arguments to
        // Animator2.animate unchanged.
        return Animator2.animate(sender, startValue, FloatSpec.of(0f, specValue, 28), AnimationDefaults.DEFAULT, function, continuation)
    }

    override fun zza(): Any {
        when (provider) {
            // Provider 27, the companion's flagProvider, reads a boolean from FlagStore whose
            // default is false.
            27.toByte() -> {
                MeasurementFlagA.supplier.get()
                val store = FlagStore.instance
                return store.booleanFlag("45816274", 4, false).get() as Boolean
            }
            else -> {
                MeasurementFlagB.supplier.get()
                val store = FlagStoreB.instance
                // All other provider values read the measurement.rb.attribution.uuid_generation
                // flag from FlagStoreB, whose default is true.
                return store.booleanFlag("measurement.rb.attribution.uuid_generation", 6, true).get() as Boolean
            }
        }
    }

    override fun get(): Any {
        // Returns the shared UuidHolder value, whatever the provider byte.
        return UuidHolder.value
    }
}
