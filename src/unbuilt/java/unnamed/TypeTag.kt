/*
 * Bundles unrelated behaviours behind one tag-carrying class. Most overrides answer type-system
 * questions, such as nullability, flexible bounds, captured and intersection types, and type
 * arguments, by delegating to BytesEncoder. A few compose those calls, for example the bound
 * helpers that unwrap a flexible type before its constructor is read. A second group drives an
 * Ethereum app over a device session: each flow opens the app, emits a UI action, signs through
 * CryptoAppClient and returns hex of r, s and v or compiled bytes. Android helpers draw a wallet
 * icon and build a shortcut from it, and the companion adds protobuf unknown-field parsing, curve
 * point decompression, backoff delays and the shared instances whose tag selects what supply()
 * reads.
 */
package unnamed
import okhttp3.ResponseBody
import okio.ByteString

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.net.Uri
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative
import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.DataVector
import com.ixdarex.core.TransactionCompiler
import java.io.IOException
import java.math.BigInteger
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.tasks.await

import androidx.compose.ui.Modifier
/**
 * The only state is tag, which supply() compares against the companion instances to decide which
 * flag to read.
 */
class TypeTag(@JvmField val tag: Byte) : Transformer4, ValueParser, ScalingProvider, ChunkSource, LongCombiner,
    TypeSystemContext, PushHandler, ConfigProvider, FlagSupplier, Measurement {

    override fun isDenotable(constructor: StubTypeOwner): Boolean = BytesEncoder.isDenotable(constructor)

    override fun isMarkedNullable(type: TypeMarker): Boolean = BytesEncoder.isMarkedNullable(type)

    override fun lowerBound(type: FlexibleTypeBase): SimpleType? = BytesEncoder.lowerBound(type)

    /**
     * Fetches the token and the id in separate try blocks, so a failure in one does not lose the
     * other; any exception, a failed cast included, and a null id all become an empty string.
     */
    suspend fun fetchInstallationIds(installations: InstallationsApi): InstallationIds {
        val token = try {
            (installations as Installations).tokenTask().await().token
        } catch (e: Exception) {
            ""
        }
        val id = try {
            (installations as Installations).idTask().await() ?: ""
        } catch (e: Exception) {
            ""
        }
        return InstallationIds(id, token)
    }

    override fun typeConstructor(type: SimpleTypeMarker): TypeConstructorMarker = BytesEncoder.typeConstructor(type)

    suspend fun createWalletIcon(
        context: Context,
        wallet: WalletEntity,
    ): Bitmap {
        // A failure loading the emoji propagates to the caller; createWalletShortcut catches it
        // and returns null.
        val logo = ResourceLoader.loadEmoji(context, wallet.label.emoji)
        // The bitmap is a square ARGB_8888 canvas whose side is 64 dp converted to pixels.
        val size = DisplayUnits.dpToPx(64)

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        Canvas(bitmap).apply {
            drawColor(wallet.label.color)
            // Centres the logo: with a 192-pixel canvas and a 96-pixel-wide logo the left offset
            // is (192 - 96) / 2 = 48; a logo larger than the canvas gets a negative offset and is
            // cropped.
            drawBitmap(
                logo,
                (size - logo.width) / 2f,
                (size - logo.height) / 2f,
                null,
            )
        }

        return bitmap
    }

    override fun captureStatus(type: CapturedTypeMarker): CaptureStatus = BytesEncoder.captureStatus(type)

    override fun dispatchEvent(
        manager: ByteArrayBuilder,
        timestamp: Long,
        eventType: StatusEvent,
        eventCode: Int,
        isEnhanced: Boolean,
    ) {
        val coordinator = manager.coordinator
        // Both casts require coordinator.node to be a ProgressTransform, otherwise
        // ClassCastException; the timestamp is mapped into the node's local position before
        // dispatch.
        val position = (coordinator.node as ProgressTransform).toLocalPosition(timestamp)
        (coordinator.node as ProgressTransform).dispatch(
            ProgressTransform.DEFAULT_MODE,
            position,
            eventType,
            1,
            isEnhanced,
        )
    }

    override fun isDefinitelyNotNull(type: TypeMarker): Boolean {
        // True only when the type has a simple form that also has a definitely-not-null form; a
        // type with no simple form yields false.
        return BytesEncoder.asSimpleType(type)?.let { BytesEncoder.asDefinitelyNotNull(it) } != null
    }

    override fun simpleTypeOf(type: KotlinTypeRef): SimpleType? = BytesEncoder.asSimpleType(type)

    override fun isDefinitelyNotNullType(type: SimpleTypeMarker): Boolean {
        return BytesEncoder.asDefinitelyNotNull(type) != null
    }

    override fun variance(argument: TypeArgumentMarker): Variance = BytesEncoder.variance(argument)

    /**
     * Hashes field elements through the native library and unpacks the digest into 64-bit words.
     * ensureLoaded must run before the native call. Example: a 16-byte digest gives two longs, and
     * the bytes 01 00 00 00 00 00 00 00 become 1L. A length that is not a multiple of 8 reports
     * invalidArgument and, if that call returns, yields null.
     */
    fun hashFieldElements(elements: LongArray): LongArray? {
        LighterNativeLoader.ensureLoaded()
        val hash = LighterCryptoNative.hashNoPad(LongPacking.toBytes(elements))
        if (hash.size % 8 == 0) {
            val count = hash.size / 8
            val result = LongArray(count)
            for (index in 0 until count) {
                val base = index * 8
                var value = 0L
                // little-endian: the last byte of each 8-byte group is the most significant one
                for (j in 7 downTo 0) {
                    // Masking with 0xFF stops a negative byte such as 0x80 from sign-extending and
                    // overwriting the higher bytes already shifted in.
                    value = (value shl 8) or (hash[base + j].toLong() and 0xFFL)
                }
                result[index] = value
            }
            return result
        }
        ErrorThrower.invalidArgument("field-element byte length must be a multiple of 8, was " + hash.size)
        return null
    }

    override fun intercept(
        event: StatusEvent,
        buffer: ByteArrayBuilder,
    ): Boolean {
        return false
    }

    /**
     * Returns the nullable form when the type is simple and withNullability succeeds; otherwise
     * the input comes back unchanged.
     */
    fun makeNullable(type: TypeMarker): TypeMarker {
        val simpleType = BytesEncoder.asSimpleType(type)
        if (simpleType != null) {
            val nullable = BytesEncoder.withNullability(simpleType, true)
            if (nullable != null) {
                return nullable
            }
        }
        return type
    }

    override fun isClassType(type: SimpleTypeMarker): Boolean =
        BytesEncoder.isClassConstructor(BytesEncoder.typeConstructor(type))

    override fun parameterOwner(type: SimpleTypeMarker): TypeParameterOwner = BytesEncoder.parameterOwner(this, type)

    /**
     * Interactive unless a state exists and reports isBlocked; a null state counts as interactive.
     */
    override fun isInteractive(manager: ByteArrayBuilder): Boolean {
        val state = manager.state()
        return !(state != null && state.isBlocked)
    }

    /**
     * Unwraps a definitely-not-null type to its original. When there is no such wrapper or no
     * original, the input itself is cast, which throws ClassCastException unless it is a
     * TypeParameterMarker.
     */
    fun originalIfDefinitelyNotNull(type: SimpleTypeMarker): TypeParameterMarker {
        val definitelyNotNull = BytesEncoder.asDefinitelyNotNull(type)
        if (definitelyNotNull != null) {
            val original = definitelyNotNull.original
            if (original != null) {
                return original
            }
        }
        return type as TypeParameterMarker
    }

    override fun supertypes(type: SimpleTypeMarker): Collection<*> = BytesEncoder.supertypes(this, type)

    /**
     * Sends an ERC-20 descriptor ahead of signing. Only LedgerStatusError, LedgerRejectedError and
     * LedgerUnsupportedError are swallowed: they are recorded with the crash reporter and
     * analytics, and the caller continues without the descriptor. Any other failure is rethrown
     * and ends the signing flow.
     */
    suspend fun provideTokenDescriptor(client: CryptoAppClient, descriptor: ByteArray) {
        try {
            client.provideTokenInfo(descriptor)
        } catch (e: LedgerFailureException) {
            val error = e.error
            if (error !is LedgerStatusError && error !is LedgerRejectedError && error !is LedgerUnsupportedError) {
                throw e
            }
            val issue = ReportedIssue("The Ethereum app rejected an ERC-20 descriptor", e, 16)
            CrashReporter.shared.record(issue)
            LedgerAnalytics.report(issue, mapOf("ledger_site" to "clear_signing"))
        }
    }

    override fun unwrap(type: TypeMarker): TypeProjectionMarker? = BytesEncoder.unwrap(type)

    /**
     * Opens the Ethereum app before creating the client. An ActionCancel carrying the expected
     * address is emitted only when the address is to be displayed and one was given. The returned
     * value is the address the client reports.
     */
    suspend fun requestAddress(
        session: LedgerSession,
        path: DerivationPath,
        display: Boolean,
        address: String?,
        chainId: Long?,
    ): Any? {
        session.openApp(LedgerAppId.Ethereum)
        if (display && address != null) {
            session.emit(ActionCancel(LedgerAppId.Ethereum, address))
        }
        val client = CryptoAppClient(session.device, 1)
        return client.getAddress(path, display, chainId).address
    }

    override fun argumentType(argument: TypeArgumentMarker): TypeProjectionMarker? =
        BytesEncoder.argumentType(this, argument)

    /**
     * Builds a long-lived shortcut that opens the wallet's pick link inside this app. Any
     * Throwable from drawing the icon, building the shortcut or the label and intent checks ends
     * in null, as does a link that no activity in this package resolves.
     */
    suspend fun createWalletShortcut(
        context: Context,
        wallet: WalletEntity,
    ): WalletShortcut? {
        val link = "walletapp://pick/" + wallet.id
        val bitmap = try {
            createWalletIcon(context, wallet)
        } catch (e: Throwable) {
            return null
        }
        try {
            val icon = IconCompat.createWithBitmap(bitmap)
            val walletId = wallet.id
            val name = wallet.label.name
            // long names are cut to 18 characters followed by an ellipsis
            val shortName = if (name.length >= 18) name.substring(0, 18) + "\u2026" else name
            val person = ShortcutPerson()
            person.name = shortName
            person.icon = icon
            person.uri = link
            person.key = walletId
            person.isBot = false
            person.isImportant = false

            // setPackage limits resolution to this app, so resolveActivity returns null when only
            // other apps could handle the link.
            val intent = Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(link)))
            intent.setPackage(context.packageName)

            val info = context.packageManager.resolveActivity(intent, 0)
            if (info?.activityInfo != null) {
                val shortcut = WalletShortcut()
                shortcut.context = context
                shortcut.id = "wallet_$walletId"
                // shortLabel takes the full name, and only the person entry uses the shortened
                // one. Example: a 20-character name stays whole here but becomes 18 characters
                // plus an ellipsis for the person; a name of exactly 18 characters also gets the
                // ellipsis.
                shortcut.shortLabel = wallet.label.name
                shortcut.icon = icon
                shortcut.persons = arrayOf(person)
                shortcut.isLongLived = true
                shortcut.locusId = ShortcutLocus(walletId)
                shortcut.intents = arrayOf(intent)
                // These checks throw inside the try, so a failure yields null instead of reaching
                // the caller.
                if (TextUtils.isEmpty(shortcut.shortLabel)) {
                    throw IllegalArgumentException("Shortcut must have a non-empty label")
                }
                val intents = shortcut.intents
                if (intents == null || intents.isEmpty()) {
                    throw IllegalArgumentException("Shortcut must have an intent")
                }
                return shortcut
            }
        } catch (e: Throwable) {
        }
        return null
    }

    override fun validate(type: SimpleTypeMarker) {
        BytesEncoder.validate(type)
    }

    /**
     * Signs a personal message and returns 0x-prefixed hex of r, s and a single v byte.
     */
    suspend fun signPersonalMessage(
        session: LedgerSession,
        path: DerivationPath,
        message: String,
    ): String {
        // Example: "0x48656c6c6f" strips to ten hex digits and signs five raw bytes, while "hello"
        // fails the hex test and the whole original string, prefix included, is signed as UTF-8.
        // An empty message or a bare "0x" passes the test, because the length is even and no
        // character is rejected, and goes through fromHex.
        val hex = message.removePrefix("0x")
        // hex input is signed as raw bytes, anything else as UTF-8 text
        val payload: ByteArray =
            if (hex.length % 2 == 0 && hex.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }) {
                EthCodec.fromHex(hex)
            } else {
                message.toByteArray(Charsets.UTF_8)
            }
        session.openApp(LedgerAppId.Ethereum)
        session.emit(ActionSubmit(LedgerAppId.Ethereum, EthereumTypedData.Message))
        val signature = CryptoAppClient(session.device, 1).signMessage(path, payload)
        return "0x" + EthCodec.toHex(
            ByteArrays.concat(ByteArrays.concat(signature.r, signature.s), byteArrayOf(signature.v.toByte())),
        )
    }

    override fun parametersCount(constructor: StubTypeOwner): Int = BytesEncoder.parametersCount(constructor)

    /**
     * Signs a prepared transaction in three steps. The compiler derives the hash from
     * signingInput, the device signs that hash, and the compiler merges the signature back into
     * the signed output, which is returned as the compiled bytes. Either compiler step throws
     * LedgerFailureException on a non-OK SigningError, using the enum name as the message when
     * errorMessage is blank.
     */
    suspend fun signTransaction(
        session: LedgerSession,
        path: DerivationPath,
        chain: ChainDescriptor,
        signingInput: ByteArray,
        tokenDescriptor: ByteArray?,
        requestIndex: Int,
        requestCount: Int,
    ): ByteArray {
        val coin = CoinTypes.fromChain(chain.id())
        val preSigning =
            PreSigningOutput.PARSER.parseFrom(TransactionCompiler.preImageHashes(coin, signingInput)) as PreSigningOutput
        if (preSigning.error != SigningError.OK) {
            val errorMessage = preSigning.errorMessage
            val message = if (errorMessage.isBlank()) preSigning.error.name else errorMessage
            throw LedgerFailureException(LedgerStatusError(0, message), null, 6)
        }
        val hash = preSigning.dataHash.toByteArray()
        // chainId is read as an unsigned big-endian number (signum 1), so a leading byte of 0x80
        // or more is not negative; toLong keeps the low 64 bits. Example: the single byte 01 gives
        // 1.
        val chainId =
            BigInteger(1, (EthSigningInput.PARSER.parseFrom(signingInput) as EthSigningInput).chainId.toByteArray())
                .toLong()
        session.openApp(LedgerAppId.Ethereum)
        val client = CryptoAppClient(session.device, 1)
        // The descriptor is sent before the submit action and signHash; the failures it tolerates
        // are swallowed inside provideTokenDescriptor.
        if (tokenDescriptor != null) {
            provideTokenDescriptor(client, tokenDescriptor)
        }
        session.emit(ActionSubmit(LedgerAppId.Ethereum, EthereumTypedData.Transaction, requestIndex, requestCount))
        val signature = client.signHash(path, hash, chainId)
        // Only the low bit of v is kept: v = 27 gives 1, v = 28 gives 0, and a v such as 37 gives
        // 1.
        val signatureBytes =
            ByteArrays.concat(ByteArrays.concat(signature.r, signature.s), byteArrayOf((signature.v and 1).toByte()))
        val signatures = DataVector()
        signatures.add(signatureBytes)
        val compiled = TransactionCompiler.compileWithSignatures(coin, signingInput, signatures, DataVector())
        val output = EthSigningOutput.PARSER.parseFrom(compiled) as EthSigningOutput
        val error = output.error
        val errorMessage = output.errorMessage
        if (error != SigningError.OK) {
            val message = if (errorMessage.isBlank()) error.name else errorMessage
            throw LedgerFailureException(LedgerStatusError(0, message), null, 6)
        }
        return compiled
    }

    override fun dependsOn(
        parameter: TypeParameterDescriptor,
        constructor: StubTypeOwner,
    ): Boolean = BytesEncoder.dependsOn(parameter, constructor)

    /**
     * Parses the typed-data JSON before any device call, so malformed input fails without opening
     * the app. fullImplementation is false only for the AccountType.NanoS model, and the optional
     * filter is passed through unchanged.
     */
    suspend fun signTypedData(
        session: LedgerSession,
        path: DerivationPath,
        json: String,
        filter: Eip712Filter?,
    ): String {
        val message = TypedDataParser.parse(json)
        session.openApp(LedgerAppId.Ethereum)
        session.emit(ActionSubmit(LedgerAppId.Ethereum, EthereumTypedData.TypedData))
        val device = session.device
        val fullImplementation = device.model() != AccountType.NanoS
        val signature = CryptoAppClient(device, 1).signTypedData(path, message, fullImplementation, filter)
        return "0x" + EthCodec.toHex(
            ByteArrays.concat(ByteArrays.concat(signature.r, signature.s), byteArrayOf(signature.v.toByte())),
        )
    }

    /**
     * Upper bound for a flexible type, otherwise the simple type itself; a type that is neither
     * throws NullPointerException from the !!.
     */
    override fun upperBoundIfFlexible(type: TypeMarker): SimpleType {
        val flexible = BytesEncoder.asFlexibleType(type)
        if (flexible != null) {
            val upper = BytesEncoder.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        return BytesEncoder.asSimpleType(type)!!
    }

    override fun notNullableType(type: SimpleTypeMarker): SimpleType? = BytesEncoder.withNullability(type, false)

    override fun nullableType(type: SimpleTypeMarker): SimpleType? = BytesEncoder.withNullability(type, true)

    /**
     * Intersects types while keeping flexibility. Zero types reports illegalState and returns
     * null, and a single type is returned as is. Otherwise any error type makes the result an
     * error type. Without flexible members the result is the plain intersection of the lower
     * bounds. With any flexible member it becomes a flexible type whose bounds are the
     * intersections of the lower and the upper bounds.
     */
    override fun intersectTypes(types: ArrayList<TypeProjectionMarker>): TypeProjectionMarker? {
        when (types.size) {
            0 -> {
                Logger3.illegalState("Expected some types")
                return null
            }

            1 -> return types.single()
        }

        var hasErrorType = false
        var hasFlexibleType = false

        // The map sets hasErrorType and hasFlexibleType as side effects, so it must run before
        // those flags are read; a simple type is its own lower bound, and any other kind throws
        // NoWhenBranchMatchedException.
        val lowerBounds = types.map { type ->
            hasErrorType = hasErrorType || ErrorTypeChecks.isError(type)
            when (type) {
                is SimpleType -> type
                is FlexibleTypeBase -> {
                    hasFlexibleType = true
                    type.lowerBound
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }

        if (hasErrorType) {
            return ErrorTypes.createErrorType(ErrorTypes2.INTERSECTION_OF_ERROR_TYPES, types.toString())
        }
        if (!hasFlexibleType) {
            return IntersectionTypeFactory.intersect(lowerBounds)
        }
        val upperBounds = types.map { FlexibleBounds.upperIfFlexible(it) }
        return FlexibleTypeFactory.create(
            IntersectionTypeFactory.intersect(lowerBounds),
            IntersectionTypeFactory.intersect(upperBounds),
        )
    }

    override fun asTypeArgument(type: TypeMarker): TypeProjectionImpl = BytesEncoder.asTypeArgument(type)

    override fun upperBound(type: FlexibleTypeBase): SimpleType? = BytesEncoder.upperBound(type)

    override fun sameArguments(
        first: SimpleTypeMarker,
        second: SimpleTypeMarker,
    ): Boolean = BytesEncoder.sameArguments(first, second)

    /**
     * Copies length bytes starting at offset into a fresh array; a range past the end of the
     * source throws IndexOutOfBoundsException from System.arraycopy, and length 0 yields an empty
     * array.
     */
    override fun slice(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(bytes, offset, result, 0, length)
        return result
    }

    override fun parameter(
        constructor: StubTypeOwner,
        index: Int,
    ): TypeParameterDescriptor = BytesEncoder.parameter(constructor, index)

    override fun combineScale(
        first: Long,
        second: Long,
    ): Long {
        // Example: 1.0f has bits 0x3F800000, giving 0x3F8000003F800000. The low half is masked
        // because toLong sign-extends: for -1.0f (bits 0xBF800000) the unmasked value would fill
        // the high 32 bits with ones and wipe out the shifted copy.
        val scale = ScaleMath.scaleOf(first, second)
        // the same float is packed into both halves of the result
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

    override fun sameConstructors(first: StubTypeOwner, second: StubTypeOwner): Boolean =
        BytesEncoder.sameConstructors(first, second)

    override fun shouldConsume(node: Modifier.Node): Boolean {
        return false
    }

    /**
     * Checks the definitely-not-null original, so a definitely-not-null wrapper around a captured
     * type is still detected; a type with no simple form gives false.
     */
    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        return BytesEncoder.asSimpleType(type)
            ?.let { BytesEncoder.asCapturedType(this, originalIfDefinitelyNotNull(it)) } != null
    }

    override fun component(): ProvidedComponent {
        throw UnsupportedOperationException("Not supported")
    }

    override fun isSpecialType(type: TypeMarker): Boolean = type is SpecialType

    override fun argumentsCount(type: TypeMarker): Int = BytesEncoder.argumentsCount(type)

    override fun checkArguments(type: SimpleTypeMarker) {
        BytesEncoder.checkArguments(type)
    }

    override fun isCapturedTypeImpl(type: CapturedTypeMarker): Boolean = type is CapturedTypeImpl

    override fun isStarProjection(argument: TypeArgumentMarker): Boolean = BytesEncoder.isStarProjection(argument)

    /**
     * Sizes an argument list of either supported kind: a simple type reports its argument count,
     * and an ArgumentList reports its size. Any other kind is reported through Checks and counts
     * as 0.
     */
    override fun argumentListSize(list: ArgumentSpec): Int {
        return when (list) {
            is SimpleTypeMarker -> BytesEncoder.argumentsCount(list as TypeMarker)
            is ArgumentList -> list.size
            else -> {
                Checks.unexpectedArgumentList(StringBuilder("unknown type argument list type: ").append(list), list::class)
                0
            }
        }
    }

    override fun asFlexibleType(type: TypeMarker): FlexibleTypeBase? = BytesEncoder.asFlexibleType(type)

    /**
     * Builds scheduler settings from a clock and per-priority configs: DEFAULT and HIGHEST with no
     * flags, and VERY_LOW requiring DEVICE_IDLE. The numeric intervals are passed through as
     * given.
     */
    override fun get(): Any? {
        val clock = ClockSource(25)
        val configs = HashMap<EventPriority, PriorityConfig>()
        val noFlags = Collections.EMPTY_SET
        if (noFlags == null) {
            ErrorThrower.nullValue("Null flags")
            return null
        }
        configs[EventPriority.DEFAULT] = PriorityConfig(30000L, 86400000L, noFlags)
        if (noFlags == null) {
            ErrorThrower.nullValue("Null flags")
            return null
        }
        configs[EventPriority.HIGHEST] = PriorityConfig(1000L, 86400000L, noFlags)
        if (noFlags == null) {
            ErrorThrower.nullValue("Null flags")
            return null
        }
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(SchedulerFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            ErrorThrower.nullValue("Null flags")
            return null
        }
        configs[EventPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, idleFlags)
        // If EventPriority has any value beyond the three configured above, illegalState is
        // reported and null is returned instead of partial settings.
        if (configs.keys.size < EventPriority.values().size) {
            Logger3.illegalState("Not all priorities have been configured")
            return null
        }
        HashMap<Any?, Any?>()
        return SchedulerSettings(clock, configs)
    }

    override fun length(): Int = 8

    /**
     * A type with no simple form uses its flexible lower bound, so a flexible type reports its
     * lower bound's constructor; a type that is neither fails inside lowerBoundIfFlexible.
     */
    override fun typeConstructorOf(type: TypeMarker): TypeConstructorMarker {
        val simpleType = BytesEncoder.asSimpleType(type)
        return BytesEncoder.typeConstructor(simpleType ?: lowerBoundIfFlexible(type))
    }

    override fun checkFlexibility(type: TypeMarker) {
        BytesEncoder.asFlexibleType(type)
    }

    override fun isClassConstructor(constructor: StubTypeOwner): Boolean = BytesEncoder.isClassConstructor(constructor)

    override fun isFinalClassConstructor(constructor: StubTypeOwner): Boolean =
        BytesEncoder.isFinalClassConstructor(constructor)

    override fun original(type: SimpleTypeMarker): SimpleType? = BytesEncoder.original(type)

    override fun capturedConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker =
        BytesEncoder.capturedConstructor(type)

    override fun asSimpleType(type: TypeMarker): SimpleType? = BytesEncoder.asSimpleType(type)

    override fun isNodeActive(node: Modifier.Node): Boolean {
        return NodeChecks.isActive(NodeState.of(NodeLookup.ownerOf(node), false))
    }

    override fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker? =
        BytesEncoder.asCapturedType(this, originalIfDefinitelyNotNull(type))

    override fun lookup(first: String, second: String): String? {
        return null
    }

    override fun isNothingConstructor(constructor: StubTypeOwner): Boolean =
        BytesEncoder.isNothingConstructor(constructor)

    override fun parameterVariance(parameter: TypeParameterDescriptor): Variance {
        return VarianceConverter.toVariance(parameter.varianceKind())
    }

    override fun isProjectionNotNull(type: CapturedTypeMarker): Boolean = BytesEncoder.isProjectionNotNull(type)

    override fun projection(constructor: CapturedTypeConstructor): TypeArgumentMarker =
        BytesEncoder.projection(constructor)

    override fun isAnyConstructor(constructor: StubTypeOwner): Boolean = BytesEncoder.isAnyConstructor(constructor)

    override fun isIntersection(constructor: StubTypeOwner): Boolean = BytesEncoder.isIntersection(constructor)

    override fun capturedTypeOf(type: SimpleType): CapturedTypeMarker? = BytesEncoder.asCapturedType(this, type)

    /**
     * readAll drains the source into a fresh buffer, so the returned BufferedBody keeps the
     * content type, length and bytes without reading from body again. finally closes the body on
     * success and on failure. contentLength can be -1 when the length is unknown.
     */
    override fun convert(value: Any?): Any {
        val body = value as ResponseBody
        try {
            val buffer = ResponseBuffer()
            body.source().readAll(buffer)
            return BufferedBody(body.contentType(), body.contentLength(), buffer)
        } finally {
            body.close()
        }
    }

    /**
     * Same dispatch as argumentListSize: an unknown list kind is reported and yields null, and the
     * index on an ArgumentList is not range-checked here.
     */
    override fun argumentAt(list: ArgumentSpec, index: Int): TypeArgumentMarker? {
        return when (list) {
            is SimpleTypeMarker -> BytesEncoder.argument(list as TypeMarker, index)
            is ArgumentList -> list[index]
            else -> {
                Checks.unexpectedArgumentList(StringBuilder("unknown type argument list type: ").append(list), list::class)
                null
            }
        }
    }

    /**
     * Any only when the type is not marked nullable, so Any? gives false.
     */
    override fun isAnyType(type: SimpleTypeMarker): Boolean {
        return BytesEncoder.isAnyConstructor(typeConstructorOf(type)) && !BytesEncoder.isMarkedNullableSimple(type)
    }

    override fun isInlineClass(constructor: StubTypeOwner): Boolean = BytesEncoder.isInlineClass(constructor)

    override fun isIntersectionType(type: SimpleTypeMarker): Boolean {
        return BytesEncoder.isIntersection(BytesEncoder.typeConstructor(type))
    }

    override fun argument(type: TypeMarker, index: Int): TypeArgumentMarker = BytesEncoder.argument(type, index)

    /**
     * True when exactly one bound is nullable, as for a flexible type from a non-null lower bound
     * to a nullable upper bound. For a simple type both helpers return the same type, so the
     * result is false.
     */
    override fun hasFlexibleNullability(type: TypeProjectionMarker): Boolean {
        return BytesEncoder.isNullableType(lowerBoundIfFlexible(type)) !=
            BytesEncoder.isNullableType(upperBoundIfFlexible(type))
    }

    /**
     * True when the bounds have different constructors; a simple type is compared with itself and
     * gives false.
     */
    override fun hasFlexibleConstructors(type: TypeMarker): Boolean {
        return BytesEncoder.typeConstructor(lowerBoundIfFlexible(type)) !=
            BytesEncoder.typeConstructor(upperBoundIfFlexible(type))
    }

    /**
     * Bounds-checked access. Example: with 2 arguments, indices 0 and 1 are looked up, while -1 or
     * 2 return null without reaching BytesEncoder.argument.
     */
    override fun argumentOrNull(type: SimpleTypeMarker, index: Int): TypeArgumentMarker? {
        return if (index >= 0 && index < BytesEncoder.argumentsCount(type)) {
            BytesEncoder.argument(type, index)
        } else {
            null
        }
    }

    override fun isNullableType(type: TypeMarker): Boolean = BytesEncoder.isNullableType(type)

    override fun lowerBoundOf(type: FlexibleTypeBase): SimpleType? = BytesEncoder.lowerBound(type)

    override fun verifyConstructor(type: SimpleTypeMarker, constructor: StubTypeOwner) {
    }

    override fun upperBoundOf(type: FlexibleTypeBase): SimpleType? = BytesEncoder.upperBound(type)

    override fun argumentList(type: SimpleTypeMarker): ArgumentSpec = BytesEncoder.argumentList(type)

    /**
     * Lower-bound counterpart of upperBoundIfFlexible, with the same !! failure for a type that is
     * neither flexible nor simple.
     */
    override fun lowerBoundIfFlexible(type: TypeMarker): SimpleType {
        val flexible = BytesEncoder.asFlexibleType(type)
        if (flexible != null) {
            val lower = BytesEncoder.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        return BytesEncoder.asSimpleType(type)!!
    }

    override fun createFlexibleType(
        lower: TypeParameterMarker,
        upper: TypeParameterMarker,
    ): TypeProjectionMarker = BytesEncoder.createFlexibleType(this, lower, upper)

    override fun lowerType(type: CapturedTypeMarker): TypeProjectionMarker? = BytesEncoder.lowerType(type)

    override fun prepareType(type: TypeMarker): TypeMarker = BytesEncoder.prepareType(this, type)

    override fun constructorSupertypes(constructor: StubTypeOwner): Collection<*> =
        BytesEncoder.constructorSupertypes(constructor)

    /**
     * Rounds to the nearest whole number; for example, a resolved size of 10.4 with factor 1.5
     * gives 15.6, which rounds to 16.
     */
    override fun scaledSize(
        spec: SizeSpec,
        factor: Float,
    ): Any = Math.round(TextParser.resolve(spec) * factor)

    /**
     * Selects a flag by tag: TAG_TWENTY_SEVEN reads a boolean flag, TAG_TWENTY_EIGHT reads a long
     * flag narrowed to Int, and every other tag reads a second long flag. Each branch calls its
     * holder's supplier before reading the store, and the flag keys and numbers are passed as
     * given.
     */
    override fun supply(): Any? {
        return when (tag) {
            TAG_TWENTY_SEVEN.tag -> {
                BooleanFlagsHolder.supplier.get()
                BooleanFlagStore.instance.booleanFlag("45770415", 18, true).get() as Boolean
            }

            TAG_TWENTY_EIGHT.tag -> {
                LongFlagsHolder.supplier.get()
                (LongFlagStore.instance.longFlag(100000L, 20, "measurement.store.max_stored_events_per_app")
                    .get() as Long).toInt()
            }

            else -> {
                LongFlagsHolder.supplier.get()
                LongFlagStore.instance.longFlag(3600000L, 45, "45811200").get() as Long
            }
        }
    }

    companion object {
        /**
         * Reads one unknown field whose tag has just been read into lastTag and stores it in
         * writeHandler under the original tag. It returns true to keep reading and false at an
         * end-group tag, which is how the group loop below stops.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseUnknownField(
            recursionLimit: Int,
            rawNoTag: RequestContext4,
            writeHandler: Any?,
        ): Boolean {
            val evaluator = rawNoTag.input as CodedReader

            val nodeIndex = rawNoTag.lastTag

            // The tag splits into a field number and a wire type; for example, tag 26 (0x1A) is
            // field 3 with wire type 2, a length-delimited value.
            val fieldTag = nodeIndex ushr 3

            val wireType = nodeIndex and 7

            when (wireType) {
                0 -> {
                    rawNoTag.requireWireType(0)
                    val value = evaluator.readVarint64()
                    (writeHandler as ByteString).storeField(fieldTag shl 3, value)
                    return true
                }

                1 -> {
                    rawNoTag.requireWireType(1)
                    val value = evaluator.readFixed64()
                    (writeHandler as ByteString).storeField((fieldTag shl 3) or 1, value)
                    return true
                }

                2 -> {
                    val value = rawNoTag.readBytes()
                    (writeHandler as ByteString).storeField((fieldTag shl 3) or 2, value)
                    return true
                }

                // A start-group collects its nested fields into a fresh set until the matching
                // end-group. Depth grows by one per group, and reaching 100 throws, which bounds
                // recursion on deeply nested input.
                3 -> {
                    val group = ByteString2.newInstance()
                    val startTag = fieldTag shl 3
                    val endTag = startTag or 4

                    val subNode = recursionLimit + 1

                    if (subNode >= 100) {
                        throw ProtocolParseException(
                            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.",
                        )
                    }

                    // The loop ends when readTag returns Integer.MAX_VALUE or when a nested call
                    // meets an end-group and returns false. The tag left in lastTag must equal
                    // startTag or 4; for example, field 3 opens with 0x1B and must close with
                    // 0x1C.
                    while (rawNoTag.readTag() != Integer.MAX_VALUE && parseUnknownField(subNode, rawNoTag, group)) {
                    }

                    if (endTag != rawNoTag.lastTag) {
                        throw ProtocolParseException("Protocol message end-group tag did not match expected tag.")
                    }
                    // The group is frozen before it is stored in the parent.
                    if (group.isMutable) {
                        group.isMutable = false
                    }
                    (writeHandler as ByteString).storeField(startTag or 3, group)
                    return true
                }

                4 -> {
                    // At depth 0 no group is open, so an end-group tag is an error; inside a
                    // group, false ends the caller's loop.
                    if (recursionLimit == 0) {
                        throw ProtocolParseException("Protocol message end-group tag did not match expected tag.")
                    }
                    return false
                }

                5 -> {
                    rawNoTag.requireWireType(5)
                    val value = evaluator.readFixed32()
                    (writeHandler as ByteString).storeField((fieldTag shl 3) or 5, value)
                    return true
                }

                else -> throw ProtocolParseException.invalidWireType()
            }
        }

        @JvmStatic
        fun ensureUnknownFields(message: Any?): ByteString {
            val generated = message as GeneratedMessage3
            var unknownFields = generated.unknownFields
            if (unknownFields === ByteString.EMPTY) {
                unknownFields = ByteString2.newInstance()
                generated.unknownFields = unknownFields
            }
            return unknownFields
        }

        @JvmStatic
        fun randomBackoffDelay(
            retriesSoFar: Int,
            starting: Int,
        ): Long {
            val exponent = if (retriesSoFar > 31) 31.0 else retriesSoFar.toDouble()
            val jitter = ((min(20000.0, 2.0.pow(exponent) * starting) + 1.0) * Math.random()).toInt()
            return min(20000, starting + jitter).toLong()
        }

        @JvmStatic
        fun computeCurvePoints(
            completed: CompletedPointSet,
            ut: DecodeState,
        ) {
            PointArithmetic.multiplyInto(completed.x, completed.t, ut.x)
            PointArithmetic.multiplyInto(completed.y, completed.z, ut.y)
            PointArithmetic.multiplyInto(completed.z, completed.t, ut.z)
            PointArithmetic.multiplyInto(completed.x, completed.y, ut.t)
        }

        @JvmStatic
        fun decompressPoint(encoded: DelegatingHolder): DecodeState? {
            val outPoint = DecodeState()

            val elementBytes = encoded.value as ByteArray
            val y = PointArithmetic.decode(elementBytes)

            val one = FieldElement25519()
            FieldElement25519.setOne(one)

            // u = y^2 - 1, v = d * y^2 + 1
            val ySquared = PointArithmetic.square(y)
            val u = PointArithmetic.subtract(ySquared, one)
            val v = PointArithmetic.multiply(ySquared, FieldParams.curveConstant)
            PointArithmetic.add(v, one, v)

            val x = FieldElement25519()

            // candidate square root of u / v
            val uv = PointArithmetic.multiply(u, v)
            val candidate = FieldElement25519()
            // u·v is raised through raisedPowers and two squarings, the result is multiplied back
            // into u·v, and the product is multiplied by u to give the candidate root.
            val power = uv.raisedPowers().first as FieldElement25519
            power.squareRepeated(power, 2)
            PointArithmetic.multiplyInto(uv, power, uv)
            PointArithmetic.multiplyInto(u, uv, candidate)

            val check = FieldElement25519()
            // check = v·candidate², compared below against u, −u and −u·rootCorrection.
            LimbMath.squareLimbs(1, check.limbs, candidate.limbs)
            PointArithmetic.multiplyInto(check, v, check)

            val negU = FieldElement25519()
            val negUTimesRoot = FieldElement25519()
            negU.negate(u)
            negUTimesRoot.setProduct(negU, FieldParams.rootCorrection)

            val equalsU = check.ctEquals(u)
            val equalsNegU = check.ctEquals(negU)
            val equalsNegURoot = check.ctEquals(negUTimesRoot)

            val corrected = FieldElement25519()
            PointArithmetic.multiplyInto(candidate, FieldParams.rootCorrection, corrected)
            // When v·candidate² equals −u or −u·rootCorrection, the candidate is multiplied by
            // rootCorrection; when it equals u, the candidate is kept.
            candidate.conditionalMove(corrected, equalsNegURoot or equalsNegU)

            // pick the non-negative root
            val bytes = ByteArray(32)
            candidate.toBytes(bytes)
            // The low bit of the canonical encoding marks a negative root, and the candidate is
            // forced to the non-negative one before the sign bit is applied.
            val isNegative = bytes[0].toInt() and 1

            val negated = FieldElement25519()
            negated.negate(candidate)
            candidate.conditionalMove(negated, isNegative)
            FieldElement25519.copy(x, candidate)

            // The success flag is 1 only when v·candidate² matched u or −u; a match against
            // −u·rootCorrection alone counts as no root.
            val pair = Pair(x, equalsNegU or equalsU)

            val root: FieldElement25519 = pair.first
            // Example: a last encoded byte of 0x80 or higher sets signBit to 1 and negates x,
            // while a lower byte keeps the non-negative root.
            if (pair.second == 1) {
                // the top bit of the encoding selects the sign of x
                val signBit = (elementBytes[31].toInt() and 0xff) ushr 7
                val negatedRoot = FieldElement25519()
                negatedRoot.negate(root)
                root.conditionalMove(negatedRoot, signBit)
                FieldElement25519.copy(outPoint.x, root)
                FieldElement25519.copy(outPoint.y, y)
                FieldElement25519.copy(outPoint.z, one)
                PointArithmetic.multiplyInto(root, y, outPoint.t)
                return outPoint
            }

            Logger3.invalidInput("Invalid Y coordinate")
            return null
        }

        @JvmStatic
        fun makeLinePath(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ): Path = Path().apply {
            moveTo(x1, y1)
            lineTo(x2, y2)
        }

        @JvmStatic
        fun toModality(kind: ErrorCode?): Modality = when (kind) {
            ErrorCode.FINAL -> Modality.FINAL
            ErrorCode.OPEN -> Modality.OPEN
            ErrorCode.ABSTRACT -> Modality.ABSTRACT
            ErrorCode.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }

        /**
         * Shared instances; supply() compares its own tag against TAG_TWENTY_SEVEN and
         * TAG_TWENTY_EIGHT.
         */
        @JvmField
        val TAG_ONE = TypeTag(1)

        @JvmField
        val TAG_TWO = TypeTag(2)

        @JvmField
        val TAG_THREE = TypeTag(3)

        @JvmField
        val TAG_FOUR = TypeTag(4)

        @JvmField
        val TAG_FIVE = TypeTag(5)

        @JvmField
        val TAG_SEVEN = TypeTag(7)

        @JvmField
        val TAG_TWENTY_SIX = TypeTag(26)

        @JvmField
        val TAG_TWENTY_SEVEN = TypeTag(27)

        @JvmField
        val TAG_TWENTY_EIGHT = TypeTag(28)

        @JvmField
        val TAG_TWENTY_NINE = TypeTag(29)

        @JvmField
        var cachedInstance: TypeTag? = null
    }
}
