/*
 * Holds three untyped slots whose meaning is fixed by the kind byte that each constructor sets.
 * Each method casts the slots back to the types its matching constructor stored, so a method only
 * works on an instance built for that kind and otherwise fails at its first cast. The roles cover
 * QR segment and version selection, parsing of a layered hash-based signature, sampling, packing
 * and transforming 256-coefficient polynomials, an AES-CMAC function, DRBG construction, a
 * three-position value holder, SVG reference lookup, a scope-stacked map writer, perps auto-close
 * placement, record renewal, account event loading and callback bookkeeping. Some flows chain
 * within one kind: the QR constructor calls totalBits, autoCloseFromEntry calls renewAutoClose
 * which calls placeAutoClose, and renew delegates to renewIfNeeded. toString and createDrbg branch
 * on kind themselves.
 */
package unnamed
import kotlin.Lazy

import android.content.Context
import com.peldevex.blockchain.model.legacy.BlockchainAddress
import com.peldevex.wallet.api.entity.value.Timestamp
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class AccountEventsRepository : PrfFunction, ResultCallback {

    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Byte

    /**
     * Its meaning depends on kind: the chosen QrVersion for kind 4, the 256-entry coefficient
     * array for kind 17, the AES key spec for kind 21, the class name for kind 8, and a
     * constructor argument for several other kinds.
     */
    @JvmField
    var first: Any? = null

    /**
     * For kind 8 this is the head holder of the name/value chain, and for kind 21 the first CMAC
     * subkey.
     */
    @JvmField
    var second: Any? = null

    /**
     * For kind 4 this is the segment list, for kind 21 the second CMAC subkey, and for kind 0 the
     * stack of open scopes that put writes into.
     */
    @JvmField
    var third: Any? = null

    /**
     * Turns a chain of encoding edges into an ordered segment list in third, then picks the
     * smallest version within the starting version's size class whose capacity at the encoder's
     * error-correction level holds the encoded bits, and stores that version in first.
     */
    constructor(encoder: MinimalQrEncoder, version: QrVersion, solution: EncodingEdge?) {
        kind = 4
        second = encoder
        val segments = ArrayList<EncodedSegment>()
        third = segments
        // The chain is linked backward through previous, so the walk starts at the last edge and
        // ends at the first one.
        var edge = solution
        var length = 0
        var containsEci = false
        while (edge != null) {
            val charsetIndex = edge.charsetEncoderIndex
            // Lengths of consecutive edges add up until a segment closes: for edges A and B in one
            // mode followed by C in another, C closes first with its own length, and A then closes
            // with the length of A plus B, starting at A's position.
            length += edge.characterLength
            val previous = edge.previous
            val mode = edge.mode
            // An ECI marker is needed when the first edge is byte mode with a nonzero charset
            // index, or whenever the charset index differs from that of the preceding edge.
            val needsEci = mode == QrMode.BYTE && previous == null && charsetIndex != 0 ||
                previous != null && charsetIndex != previous.charsetEncoderIndex
            if (needsEci) {
                containsEci = true
            }
            // A segment closes at the first edge, at a mode change or at a charset switch;
            // inserting at index 0 while walking backward leaves the list in forward order.
            if (previous == null || previous.mode != mode || needsEci) {
                segments.add(0, EncodedSegment(this, mode, edge.fromPosition, charsetIndex, length))
                length = 0
            }
            if (needsEci) {
                // This insert follows the segment's own insert, so the ECI marker lands directly
                // before the segment whose charset it announces.
                segments.add(0, EncodedSegment(this, QrMode.ECI, edge.fromPosition, edge.charsetEncoderIndex, 0))
            }
            edge = previous
        }
        val isGs1 = encoder.isGs1
        val ecLevel = encoder.ecLevel as EcLevel
        // For GS1 input, an ECI marker goes to the head if any charset switch occurred and the
        // list does not already start with one; an FNC1 marker then goes first, or second when an
        // ECI leads.
        if (isGs1) {
            // segments[0] is read unconditionally, so the list must be non-empty here.
            val head = segments[0]
            if (head != null && head.mode != QrMode.ECI && containsEci) {
                segments.add(0, EncodedSegment(this, QrMode.ECI, 0, 0, 0))
            }
            val newHead = segments[0]
            segments.add(if (newHead.mode == QrMode.ECI) 1 else 0, EncodedSegment(this, QrMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }
        var number = version.versionNumber
        var highest = 26
        var lowest = 1
        // The search stays inside the class that holds the starting version: a class index of 0
        // gives versions 1 to 9, 1 gives 10 to 26, and any other value gives 27 to 40.
        val sizeClass = VersionSizes.ordinal(if (number <= 9) 1 else if (number <= 26) 2 else 3)
        if (sizeClass != 0) {
            if (sizeClass != 1) {
                lowest = 27
                highest = 40
            } else {
                lowest = 10
            }
        } else {
            highest = 9
        }
        // The bit total is computed once for the starting version and reused for every candidate
        // version in the range.
        val bits = totalBits(version)
        // Grow until the data fits, then shrink to the smallest version that still fits.
        while (number < highest && !QrFit.willFit(bits, QrVersion.forNumber(number), ecLevel)) {
            number++
        }
        // For example, starting at version 5 with data that fits version 3 but not 2, the grow
        // loop stops at once and the shrink loop steps from 5 to 4 to 3.
        while (number > lowest && QrFit.willFit(bits, QrVersion.forNumber(number - 1), ecLevel)) {
            number--
        }
        first = QrVersion.forNumber(number)
    }

    /**
     * Splits a flat signature: n bytes of randomness go into first, then forsTrees entries of one
     * n-byte secret plus forsHeight n-byte path nodes go into second, then layers entries of
     * wotsLength times n bytes plus treeHeight n-byte nodes go into third. With n 16, two trees of
     * height 3, one layer, tree height 2 and wotsLength 3, the total is 16 + 2·64 + 80 = 224
     * bytes.
     */
    constructor(n: Int, forsTrees: Int, forsHeight: Int, layers: Int, treeHeight: Int, wotsLength: Int, signature: ByteArray) {
        kind = 26
        val randomness = ByteArray(n)
        first = randomness
        System.arraycopy(signature, 0, randomness, 0, n)
        val forsSignatures = arrayOfNulls<ForsTreeSignature>(forsTrees)
        second = forsSignatures
        var offset = n
        for (tree in 0 until forsTrees) {
            val secret = ByteArray(n)
            System.arraycopy(signature, offset, secret, 0, n)
            offset += n
            val authPath = arrayOfNulls<ByteArray>(forsHeight)
            for (level in 0 until forsHeight) {
                val node = ByteArray(n)
                authPath[level] = node
                System.arraycopy(signature, offset, node, 0, n)
                offset += n
            }
            forsSignatures[tree] = ForsTreeSignature(secret, authPath, 16)
        }
        val layerSignatures = arrayOfNulls<HypertreeLayerSignature>(layers)
        third = layerSignatures
        for (layer in 0 until layers) {
            val wotsSize = wotsLength * n
            val wotsSignature = ByteArray(wotsSize)
            System.arraycopy(signature, offset, wotsSignature, 0, wotsSize)
            offset += wotsSize
            val authPath = arrayOfNulls<ByteArray>(treeHeight)
            for (level in 0 until treeHeight) {
                val node = ByteArray(n)
                authPath[level] = node
                System.arraycopy(signature, offset, node, 0, n)
                offset += n
            }
            layerSignatures[layer] = HypertreeLayerSignature(wotsSignature, authPath, 23)
        }
        // The offset must land exactly on the end, so an over-long signature is rejected here; a
        // short one already fails inside System.arraycopy.
        if (offset != signature.size) {
            ThrowHelper.illegalArgument("signature wrong length")
            throw NullPointerException()
        }
    }

    /**
     * Kind 17 is a 256-coefficient polynomial in first; the engine in second supplies tau to
     * sampleChallenge and eta to packEta and unpackEta.
     */
    constructor(engine: MlDsaEngine) {
        kind = 17
        first = IntArray(256)
        second = engine
        third = engine.symmetric
    }

    /**
     * Stores the three slots and kind as given, with no checks.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * first and second are read by primaryService and secondaryService; lazy defers each
     * ServiceInitializer until its value is first read.
     */
    constructor(baseUrl: String, config: ServiceConfig) {
        kind = 9
        first = lazy(ServiceInitializer(baseUrl, config, 22))
        second = lazy(ServiceInitializer(baseUrl, config, 23))
        lazy(ServiceInitializer(baseUrl, config, 24))
        lazy(ServiceInitializer(baseUrl, config, 25))
        lazy(ServiceInitializer(baseUrl, config, 26))
        third = lazy(ServiceInitializer(baseUrl, config, 27))
        lazy(ServiceInitializer(baseUrl, config, 28))
    }

    /**
     * Kind 14 serves the auto-close flow: placeAutoClose uses the service and placer, and
     * renewAutoClose uses the module.
     */
    constructor(service: PerpsOrderService, placer: OrderPlacer, module: PerpsModule) {
        kind = 14
        first = service
        second = placer
        third = module
    }

    /**
     * Kind 23 serves currentValue and previousValue, which read from the source in third.
     */
    constructor(source: PreferencesSource, context: Context, scope: CoroutineScope) {
        kind = 23
        first = scope
        second = context
        third = source
    }

    /**
     * Builds two lists aligned by index with items: third gets a cursor over each source's
     * entries, and first gets each built descriptor; every item must be a SourceItem.
     */
    constructor(items: List<*>) {
        kind = 3
        second = items
        third = ArrayList<Any?>(items.size)
        first = ArrayList<Any?>(items.size)
        for (index in 0 until items.size) {
            val cursors = third as ArrayList<Any?>
            val source = (items[index] as SourceItem).source
            cursors.add(EntryCursor(source.entries as List<*>))
            val descriptor = (items[index] as SourceItem).descriptor
            (first as ArrayList<Any?>).add(descriptor.build())
        }
    }

    constructor(config: PoolConfig, factory: PoolFactory) {
        kind = 13
        first = config
        second = factory
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 24 serves loadEvents.
     */
    constructor(api: ApiProvider, resolver: TokenResolver, converter: EventConverter) {
        kind = 24
        first = api
        second = resolver
        third = converter
    }

    /**
     * first and second are set before this instance is handed to QueueProcessor.
     */
    constructor(config: ProcessorConfig) {
        kind = 12
        first = IndexCounter(0)
        second = PendingQueue(4)
        third = QueueProcessor(this, config, 2)
    }

    /**
     * Kind 15 serves renew and renewIfNeeded; the clock bounds the validity and timestamps the
     * freshness check.
     */
    constructor(dao: RenewalDao, store: AccountStore, clock: TimeSource) {
        kind = 15
        first = dao
        second = store
        third = clock
    }

    /**
     * Kind 11 starts all three positions at UnsetPositionValue for set, get and build; kind 19
     * sets only first; any other kind gets a SharedState and a MutableStateFlow starting at null,
     * with third a read-only view of that same flow.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            11 -> {
                val unset = UnsetPositionValue
                first = unset
                second = unset
                third = unset
            }
            19 -> {
                first = VectorState()
            }
            else -> {
                first = SharedState()
                val flow = MutableStateFlow<Any?>(null)
                second = flow
                third = flow.asStateFlow()
            }
        }
    }

    /**
     * Kind 21 prepares AES-CMAC: first holds the key, and construction continues only when
     * SharedHelpers.isFipsCompatible(1) returns true.
     */
    constructor(key: ByteArray) {
        kind = 21
        AesKeyValidator.validateKeySize(key.size)
        val spec = SecretKeySpec(key, "AES")
        first = spec
        if (!SharedHelpers.isFipsCompatible(1)) {
            ErrorHelper.securityError("Can not use AES-CMAC in FIPS-mode.")
            throw NullPointerException()
        }
        val cipher = CryptoEngines.CIPHER.delegate.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(Cipher.ENCRYPT_MODE, spec)
        // CMAC subkeys derived from the encrypted zero block.
        val subKey = CmacUtil.doubleBlock(cipher.doFinal(ByteArray(16)))
        second = subKey
        // K2 is K1 doubled once more; compute XORs K1 into a complete final block and K2 into a
        // padded one.
        third = CmacUtil.doubleBlock(subKey)
    }

    constructor(section: Section, items: List<*>, parent: AccountEventsRepository?) {
        kind = 18
        first = section
        second = items
        third = parent
    }

    /**
     * second is built from this instance before the constructor returns, and third starts as an
     * empty map.
     */
    constructor(context: Context) {
        kind = 25
        first = Any()
        third = HashMap<Any?, Any?>()
        second = ContextBinding(this, context)
    }

    /**
     * first is the sink through which onFailure cancels the queued calls held in third.
     */
    constructor(tracker: CallTracker, pending: ArrayList<*>, sink: CallSink) {
        kind = 20
        second = tracker
        third = pending
        first = sink
    }

    constructor(className: String) {
        kind = 8
        // A holder of kind 7 is created with no slots set and serves as head of the chain that
        // toString walks; second keeps that head, and third starts equal to it.
        val head = AccountEventsRepository(7.toByte(), false)
        second = head
        third = head
        first = className
    }

    constructor(items: List<*>?, format: ColumnFormat?, filter: ColumnFilter, fallbackFormat: ColumnFormat) {
        kind = 5
        first = items
        second = format
        third = filter
    }

    constructor(entries: ConcurrentMap<*, *>?, primary: PrimaryEntry?, annotations: EntryAnnotations?, primitiveClass: Class<*>?) {
        kind = 22
        first = entries
        second = primary
        third = annotations
    }

    constructor(kind: Byte, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 0 is written through put: third is the scope stack, and it starts empty, so the first
     * writes go to the root map in second.
     */
    constructor(type: Class<*>?, root: Map<*, *>?) {
        kind = 0
        third = ArrayList<Any?>()
        first = type
        second = root
    }

    /**
     * Maps the Position ordinal to a slot, with 0 for first, 1 for second and 2 for third; get,
     * build and copyFrom use the same mapping.
     */
    fun set(position: Position, value: PositionValue?) {
        when (position.ordinal) {
            0 -> first = value
            1 -> second = value
            2 -> third = value
            else -> ErrorHelper.noWhenBranch()
        }
    }

    /**
     * Each slot must hold a PositionValue or null, so this only fits instances filled through set
     * or copyFrom, or built as kind 11.
     */
    fun build(): PositionValues {
        return PositionValues(first as PositionValue?, second as PositionValue?, third as PositionValue?)
    }

    /**
     * The raw address value goes to the query, while the original address object goes to the
     * converter together with the returned events.
     */
    suspend fun loadEvents(
        address: BlockchainAddress,
        token: String,
        from: Timestamp,
        to: Timestamp,
        limit: Int
    ): Serializable {
        val api = first as ApiProvider
        val rawAddress = address.value
        val resolver = second as TokenResolver
        // The resolver must be a DefaultTokenResolver, or this cast fails.
        val resolved = (resolver as DefaultTokenResolver).resolve(token) as ResolvedToken
        val events = api.accountApi().getEvents(rawAddress, resolved, limit, from, to)
        return EventConverter.convert(address, events as List<*>)
    }

    /**
     * AES-CMAC over input using the subkeys prepared by the kind 21 constructor; the 16-byte tag
     * is truncated to outputLength, and any length above 16 is refused with null.
     */
    override fun compute(input: ByteArray, outputLength: Int): ByteArray? {
        if (outputLength <= 16) {
            if (SharedHelpers.isFipsCompatible(1)) {
                val cipher = CryptoEngines.CIPHER.delegate.getInstance("AES/ECB/NoPadding") as Cipher
                cipher.init(1, first as SecretKeySpec)
                // Empty input still counts as one block: 0 bytes give 1 block, 16 bytes give 1,
                // and 20 bytes give 2.
                val blocks = Math.max(1, Math.ceil(input.size / 16.0).toInt())
                val lastBlock: ByteArray
                if (blocks * 16 == input.size) {
                    lastBlock = ByteXor.xorRange(input, (blocks - 1) * 16, 0, second as ByteArray, 16)
                } else {
                    val tail = Arrays.copyOfRange(input, (blocks - 1) * 16, input.size)
                    if (tail.size >= 16) {
                        ThrowHelper.illegalArgument("x must be smaller than a block.")
                        return null
                    }
                    // A partial last block is padded with 0x80 and then zeros before the XOR with
                    // K2; for 20 bytes, the 4-byte tail gets 0x80 at index 4.
                    val padded = Arrays.copyOf(tail, 16)
                    padded[tail.size] = -128
                    lastBlock = ByteXor.xor(padded, third as ByteArray)
                }
                // CBC chaining starts from a zero state and runs over every block except the last,
                // which is encrypted in the final step.
                var state = ByteArray(16)
                for (block in 0 until blocks - 1) {
                    state = cipher.doFinal(ByteXor.xorRange(state, 0, block * 16, input, 16))
                }
                // The first outputLength bytes of the final encryption form the tag.
                return Arrays.copyOf(cipher.doFinal(ByteXor.xor(lastBlock, state)), outputLength)
            }
            ErrorHelper.securityError("Can not use AES-CMAC in FIPS-mode.")
            return null
        }
        ParameterErrors.invalidParameter("outputLength too large, max is 16 bytes")
        return null
    }

    /**
     * Builds an auto-close request only when the entry order has exits with a take-profit or a
     * stop-loss and a positive leverage, then runs renewAutoClose; any failure other than
     * cancellation is logged and swallowed.
     */
    suspend fun autoCloseFromEntry(context: PerpsOrderContext) {
        val order = context.order
        var request: AutoCloseRequest? = null
        if (order != null) {
            var exits: ExitLevels? = null
            var leverage: Int? = null
            var matched = true
            // A pending order carries its own leverage; a filled order derives it from the
            // isolated margin ratio, and under any other margin mode leverage stays null, so
            // nothing is placed.
            if (order is PendingEntryOrder) {
                exits = order.exits
                leverage = order.leverage
            } else if (order is FilledEntryOrder) {
                val details = order.details
                val withExits = if (details is FillWithExits) details else null
                exits = withExits?.exits
                val margin = context.settings.marginMode
                val isolated = if (margin is IsolatedMargin) margin else null
                leverage = if (isolated != null) {
                    val ratio = isolated.marginBps
                    // This equals ceil(10000 / marginBps): 2000 gives 11999 / 2000 = 5, and 3000
                    // gives 12999 / 3000 = 4; a ratio of 0 or below gives 0, which the
                    // positive-leverage check then drops.
                    if (ratio <= 0) 0 else (ratio + 9999) / ratio
                } else {
                    null
                }
            } else {
                matched = false
            }
            if (matched && exits != null && leverage != null && leverage > 0 &&
                (exits.takeProfit != null || exits.stopLoss != null)
            ) {
                request = AutoCloseRequest(order.marketSymbol(), order.marketIndex(), leverage, exits)
            }
        }
        if (request == null) {
            return
        }
        try {
            renewAutoClose(request, context)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that the caller's coroutine still cancels.
            if (e is CancellationException) {
                throw e
            }
            AppLogger.logErrorWithArgs(e, SharedHelpers.concat(request.marketIndex, "perps: auto-close from entry failed market="))
        }
    }

    /**
     * Submits the request under the given operation id, then passes a successful result to the
     * placer. Returns true when placement started or failed, or when the submit was skipped or
     * rejected with an ordinary code. Returns false when cancelled, when rejected with a terminal
     * or ignored code, or when placement is ignored or pending. Returns null for any outcome it
     * does not recognize.
     */
    suspend fun placeAutoClose(request: AutoCloseRequest, context: PerpsOrderContext, operationId: String): Boolean? {
        val service = first as PerpsOrderService
        val account = context.account
        val submitted = service.submit(request, account, null, operationId) as OperationResult?
        if (submitted == null) {
            ErrorHelper.noWhenBranch()
            return null
        }
        if (submitted !is OperationSuccess) {
            if (submitted is OperationFailure) {
                val failure = submitted.error
                val error = failure as SubmitError
                if (error !is SubmitCancelled) {
                    if (error is SubmitRejected) {
                        val code = error.code
                        // Codes in either set end quietly with false; any other rejection code
                        // drops through to the skip log below and returns true.
                        if (RejectionCodes.TERMINAL.contains(code) || AutoCloseCodes.IGNORED.contains(code)) {
                            return false
                        }
                    } else if (error != SubmitSkipped) {
                        ErrorHelper.noWhenBranch()
                        return null
                    }
                    AppLogger.info("perps: auto-close from entry skipped market=" + request.marketIndex + " (" + failure + ")")
                    return true
                }
                return false
            }
            ErrorHelper.noWhenBranch()
            return null
        }
        // On success the submitted value must be a PerpsOrderContext, which becomes the placer's
        // input.
        val placed = submitted.value as PerpsOrderContext
        val placer = second as OrderPlacer
        val result = placer.invoke(placed) as PlacementResult?
        if (result != null) {
            if (result is PlacementStarted) {
                AppLogger.info(TextJoin.join("perps: auto-close from entry started market=", request.marketIndex, " op=", result.operationId))
                return true
            }
            if (result is PlacementIgnored || result is PlacementPending) {
                return false
            }
            if (result is PlacementFailed) {
                AppLogger.info("perps: auto-close from entry failed market=" + request.marketIndex + " (" + result.reason + ")")
                return true
            }
        }
        ErrorHelper.noWhenBranch()
        return null
    }

    /**
     * Only StorageException is logged and swallowed; any other exception, including cancellation,
     * propagates.
     */
    suspend fun persist(account: AccountRef) {
        try {
            val store = second as AccountStore
            store.store(account)
        } catch (e: StorageException) {
            AppLogger.logError(e)
        }
    }

    /**
     * Fills first with a challenge polynomial that has exactly tau nonzero coefficients, each +1
     * or -1, drawn from a SHAKE stream seeded with seedLength bytes of seed.
     */
    fun sampleChallenge(seed: ByteArray, seedLength: Int) {
        val coeffs = first as IntArray
        val buffer = ByteArray(136)
        val shake = ShakeXof(256)
        shake.absorb(seed, 0, seedLength)
        shake.squeeze(buffer, 0, 136)
        // The first 8 bytes carry the sign bits.
        var signs = 0L
        var index = 0
        while (index < 8) {
            // Bytes combine little-endian, so byte 0 gives bits 0 to 7 of the 64 sign bits.
            signs = signs or ((buffer[index].toInt() and 0xff).toLong() shl (index * 8))
            index++
        }
        var position = 8
        for (k in 0 until 256) {
            coeffs[k] = 0
        }
        // target runs from 256 - tau up to 255; with tau 39 it starts at 217, so 39 positions
        // receive a sign.
        var target = 256 - (second as MlDsaEngine).tau
        while (target < 256) {
            while (true) {
                // The stream is squeezed again, 136 bytes at a time, whenever the buffer runs out.
                if (position >= 136) {
                    shake.squeeze(buffer, 0, 136)
                    position = 0
                }
                val candidate = buffer[position].toInt() and 0xff
                position++
                if (candidate <= target) {
                    coeffs[target] = coeffs[candidate]
                    // The old value at candidate moves to target, and candidate takes +1 when the
                    // low sign bit is 0 or -1 when it is 1; each accepted position consumes one
                    // sign bit.
                    coeffs[candidate] = (1L - (signs and 1L) * 2L).toInt()
                    signs = signs shr 1
                    target++
                    break
                }
            }
        }
    }

    /**
     * Returns null when the policy epoch is 0, which deletes the stored record, or when the stored
     * record is still fresh. Returns RenewalFailure for an out-of-range validity or a throwing
     * signer, RenewalSkipped when the signer yields null, and otherwise whatever dao.save returns.
     */
    suspend fun renewIfNeeded(
        key: String,
        account: AccountRef,
        policy: RenewalPolicy,
        signer: suspend () -> SignedRenewal?
    ): RenewalOutcome? {
        val clock = third as TimeSource
        val dao = first as RenewalDao
        val reason = GenericFailure
        if (policy.epoch == 0L) {
            withContext(AppDispatchers.IO) { dao.delete(key) }
            return null
        }
        // The validity must be positive, and now plus validity must stay within the bound, so a
        // validity of 0 is refused.
        val validity = policy.validityMillis
        // Keeps the expiry below 2^48 ms.
        if (validity <= 0L || validity > 281474976710655L - clock.nowMillis()) {
            return RenewalFailure(reason)
        }
        // The fingerprint ties the stored record to these policy fields, the wallet and the epoch,
        // so a change in any of them forces a new signature.
        val fingerprint = RenewalFingerprint(
            policy.scope,
            policy.tier,
            policy.slot,
            policy.flags,
            account.walletId,
            policy.epoch
        )
        val startedAt = clock.nowMillis()
        val stored = withContext(AppDispatchers.IO) { dao.find(key) }
        // A matching record is kept while it expires no sooner than startedAt plus the smaller of
        // 86400000 ms and half the validity; with a validity of 3600000 ms the margin is 1800000
        // ms, so renewal happens once less than 30 minutes remain.
        if (stored != null && stored.fingerprint == fingerprint &&
            stored.expiresAt >= Math.min(86400000L, policy.validityMillis / 2L) + startedAt
        ) {
            return null
        }
        val signed: SignedRenewal?
        try {
            signed = signer()
        } catch (e: Throwable) {
            // Cancellation propagates; other signer failures are logged and become RenewalFailure.
            if (e is CancellationException) {
                throw e
            }
            AppLogger.logError(e)
            return RenewalFailure(reason)
        }
        if (signed == null) {
            return RenewalSkipped
        }
        // The save runs in NonCancellable, so a signature already obtained is stored even if the
        // caller is cancelled in the meantime.
        return withContext(NonCancellable) {
            dao.save(key, account, policy, signed, fingerprint)
        }
    }

    /**
     * Reverse of set; it returns null after the no-branch error for an unknown ordinal.
     */
    fun get(position: Position): PositionValue? {
        return when (position.ordinal) {
            0 -> first as PositionValue?
            1 -> second as PositionValue?
            2 -> third as PositionValue?
            else -> {
                ErrorHelper.noWhenBranch()
                null
            }
        }
    }

    /**
     * Kind 27 builds an HMAC DRBG from the engine in first, and any other kind builds a hash DRBG
     * from the digest in first. Both take the nonce from second and personalization from third,
     * use a security strength of 256 bits, and return null after reporting through ThrowHelper
     * when a check fails.
     */
    fun createDrbg(entropySource: EntropyProvider): Drbg? {
        when (kind.toInt()) {
            27 -> {
                val hmac = first as HmacEngine
                val personalization = third as ByteArray
                val nonce = second as ByteArray
                val drbg = HmacDrbg()
                val algorithmName = hmac.getAlgorithmName()
                // The algorithm name must contain '/', because the part before it keys the
                // strength table; a maximum strength below 256 for that name rejects the request.
                if (256 <= (DrbgUtils.maxSecurityStrengths.get(algorithmName.substring(0, algorithmName.indexOf("/"))) as Int)) {
                    if (entropySource.entropySize() >= 256) {
                        drbg.securityStrength = 256
                        drbg.entropySource = entropySource
                        drbg.hmac = hmac
                        val entropy = entropySource.getEntropy()
                        // 256 bits require (256 + 7) / 8 = 32 bytes of entropy.
                        if (entropy.size >= (256 + 7) / 8) {
                            val seedMaterial = ByteArrays.concatenate(entropy, nonce, personalization)
                            val macSize = hmac.macSize
                            // The initial state is a key of macSize zero bytes and a value of
                            // macSize 0x01 bytes, followed by two update calls on the seed
                            // material, marked 0 and 1.
                            drbg.key = ByteArray(macSize)
                            val value = ByteArray(macSize)
                            drbg.value = value
                            Arrays.fill(value, 1.toByte())
                            drbg.update(seedMaterial, 0)
                            if (seedMaterial != null) {
                                drbg.update(seedMaterial, 1)
                            }
                            drbg.reseedCounter = 1L
                            return drbg
                        }
                        ThrowHelper.illegalState("Insufficient entropy provided by entropy source")
                    } else {
                        ThrowHelper.illegalArgument("Not enough entropy for security strength required")
                    }
                } else {
                    ThrowHelper.illegalArgument("Requested security strength is not supported by the derivation function")
                }
                return null
            }
            else -> {
                val digest = first as DigestEngine
                val personalization = third as ByteArray
                val nonce = second as ByteArray
                val drbg = HashDrbg()
                // The hash branch looks up both the strength limit and the seed length under
                // SHA-512.
                if (256 <= (DrbgUtils.maxSecurityStrengths.get("SHA-512") as Int)) {
                    if (entropySource.entropySize() >= 256) {
                        drbg.digest = digest
                        drbg.entropySource = entropySource
                        drbg.securityStrength = 256
                        val seedLength = HashDrbg.seedLengths.get("SHA-512") as Int
                        drbg.seedLength = seedLength
                        val entropy = entropySource.getEntropy()
                        if (entropy.size >= (256 + 7) / 8) {
                            val value = DrbgUtils.hashDf(digest, ByteArrays.concatenate(entropy, nonce, personalization), seedLength)
                            drbg.value = value
                            // prefixed is a 0x00 byte followed by value, because a new array
                            // starts zeroed; its derived result becomes the constant.
                            val prefixed = ByteArray(value.size + 1)
                            System.arraycopy(value, 0, prefixed, 1, value.size)
                            drbg.constant = DrbgUtils.hashDf(digest, prefixed, seedLength)
                            drbg.reseedCounter = 1L
                            return drbg
                        }
                        ThrowHelper.illegalState("Insufficient entropy provided by entropy source")
                    } else {
                        ThrowHelper.illegalArgument("Not enough entropy for security strength required")
                    }
                } else {
                    ThrowHelper.illegalArgument("Requested security strength is not supported by the derivation function")
                }
                return null
            }
        }
    }

    /**
     * Reading the lazy runs its initializer on first access and returns the same object
     * afterwards.
     */
    fun secondaryService(): ServiceClient {
        return (second as Lazy<*>).value as ServiceClient
    }

    /**
     * Each call does its own read, so currentValue and previousValue called one after the other
     * come from separate snapshots.
     */
    suspend fun currentValue(): Any? {
        val snapshot = (third as PreferencesSource).read()
        return (snapshot as PreferencesSnapshot).current
    }

    /**
     * Gives a box at the origin sized from the root's width and height; the all -1 box signals a
     * missing or zero width, a zero height, or a width or height unit of 9, 2 or 3.
     */
    fun documentBox(): SvgBox {
        val root = first as SvgDocumentRoot
        val width = root.width
        val height = root.height
        if (width != null && !width.isZero()) {
            val widthUnit = width.unit
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                val widthValue = width.value()
                val heightValue: Float
                if (height != null) {
                    val heightUnit = height.unit
                    if (height.isZero() || heightUnit == 9 || heightUnit == 2 || heightUnit == 3) {
                        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
                    }
                    heightValue = height.value()
                } else {
                    val viewBox = (first as SvgDocumentRoot).viewBox
                    // Without a height, the viewBox aspect ratio scales the width: width 200 with
                    // a 100 by 50 viewBox gives 50 * 200 / 100 = 100; without a viewBox the box is
                    // square.
                    heightValue = if (viewBox != null) viewBox.height * widthValue / viewBox.width else widthValue
                }
                return SvgBox(0.0f, 0.0f, widthValue, heightValue)
            }
        }
        return SvgBox(-1.0f, -1.0f, -1.0f, -1.0f)
    }

    suspend fun previousValue(): Any? {
        val snapshot = (third as PreferencesSource).read()
        return (snapshot as PreferencesSnapshot).previous
    }

    /**
     * Looks up the list stored under ByteKey(prefix) in first and returns the shared empty list on
     * a miss.
     */
    fun entriesFor(prefix: ByteArray): List<*> {
        val entries = (first as ConcurrentMap<*, *>).get(ByteKey(prefix)) as List<*>?
        if (entries != null) {
            return entries
        }
        return Collections.EMPTY_LIST
    }

    /**
     * Sums each segment's header and payload bits for the given version. Each size starts as the
     * character-count width plus 4 and is then adjusted by mode ordinal; ordinals not listed keep
     * just that header.
     */
    fun totalBits(version: QrVersion): Int {
        var total = 0
        for (segment in third as ArrayList<EncodedSegment>) {
            val length = segment.characterLength
            val mode = segment.mode
            val countBits = mode.characterCountBits(version)
            var size = countBits + 4
            when (mode.ordinal) {
                // Ordinal 1 groups characters in threes through QrMath.groupBits and adds 4 bits
                // for one leftover character or 7 for two; a length of 7 leaves 1 over and adds 4.
                1 -> {
                    val grouped = QrMath.groupBits(length, 3, 10, size)
                    val remainder = length % 3
                    val extra = if (remainder == 1) 4 else if (remainder == 2) 7 else 0
                    size = grouped + extra
                }
                // Ordinal 2 groups characters in pairs, and an odd length adds 6 bits.
                2 -> {
                    val grouped = QrMath.groupBits(length, 2, 11, size)
                    val extra = if (length % 2 != 1) 0 else 6
                    size = grouped + extra
                }
                // Ordinal 4 adds 8 bits for each byte the segment reports.
                4 -> size += segment.byteLength() * 8
                // Ordinal 5 replaces the header sum with the count width plus 12, and ordinal 6
                // adds 13 bits per character.
                5 -> size = countBits + 12
                6 -> size += length * 13
            }
            total += size
        }
        return total
    }

    /**
     * Clears the tracker's active future, then cancels every queued call through the sink and
     * empties the list.
     */
    override fun onFailure(t: Throwable) {
        (second as CallTracker).activeFuture = null
        val pending = third as ArrayList<*>
        if (!pending.isEmpty()) {
            for (call in pending as ArrayList<QueuedCall>) {
                ((first as CallSink) as DefaultCallSink).cancel(call)
            }
            pending.clear()
        }
    }

    /**
     * Success only clears the active future and leaves any queued calls in place.
     */
    override fun onSuccess(result: Any?) {
        (second as CallTracker).activeFuture = null
    }

    fun primaryService(): ServiceEndpoint {
        return (first as Lazy<*>).value as ServiceEndpoint
    }

    /**
     * Runs one placement under the market's lock. operationId is fixed before the lambda, so every
     * run of placement submits with the same id, and attempts counts how many times it ran.
     */
    suspend fun renewAutoClose(request: AutoCloseRequest, context: PerpsOrderContext) {
        val operationId = "renewal-" + UUID.randomUUID()
        val attempts = AttemptCounter(0)
        val module = third as PerpsModule
        val market = request.market
        val marketIndex = request.marketIndex
        val placement: suspend () -> Boolean? = {
            attempts.value++
            placeAutoClose(request, context, operationId)
        }
        val outcome = ResultHolder()
        // withLock receives the market, the values 2000 and 5000, a busy handler for marketIndex,
        // and the action that stores the placement result in outcome.
        val locks = (module.components as PerpsComponents).marketLocks
        val onBusy = MarketBusyHandler(20, marketIndex)
        val action: suspend () -> Unit = {
            outcome.value = placement()
        }
        coroutineScope {
            locks.withLock(market, 2000L, 5000L, onBusy, action)
        }
    }

    /**
     * Writes first's coefficients into out at offset, storing eta - c for each coefficient c,
     * which must lie in -eta to eta. For eta 2 each value is 0 to 4 in 3 bits, eight per 3 bytes,
     * 96 bytes in all; for eta 4 each is 4 bits, two per byte, 128 bytes. Any other eta is
     * refused. With eta 2, c = -2 is stored as 4.
     */
    fun packEta(out: ByteArray, offset: Int) {
        val coeffs = first as IntArray
        val eta = (second as MlDsaEngine).eta
        val packed = ByteArray(8)
        if (eta.toInt() == 2) {
            for (k in 0 until 32) {
                val base = k * 8
                packed[0] = (eta - coeffs[base]).toByte()
                packed[1] = (eta - coeffs[base + 1]).toByte()
                packed[2] = (eta - coeffs[base + 2]).toByte()
                packed[3] = (eta - coeffs[base + 3]).toByte()
                packed[4] = (eta - coeffs[base + 4]).toByte()
                packed[5] = (eta - coeffs[base + 5]).toByte()
                packed[6] = (eta - coeffs[base + 6]).toByte()
                packed[7] = (eta - coeffs[base + 7]).toByte()
                val position = k * 3 + offset
                // The eight 3-bit values run across three bytes: value 2 has its low 2 bits at the
                // top of byte 0 and its high bit in byte 1, and value 5 has its low bit at the top
                // of byte 1 and the rest in byte 2.
                out[position] = (packed[0].toInt() or (packed[1].toInt() shl 3) or (packed[2].toInt() shl 6)).toByte()
                out[position + 1] = ((packed[2].toInt() shr 2) or (packed[3].toInt() shl 1) or
                    (packed[4].toInt() shl 4) or (packed[5].toInt() shl 7)).toByte()
                out[position + 2] = ((packed[5].toInt() shr 1) or (packed[6].toInt() shl 2) or (packed[7].toInt() shl 5)).toByte()
            }
        } else {
            if (eta.toInt() != 4) {
                RuntimeErrors.runtimeError("Eta needs to be 2 or 4!")
                return
            }
            for (k in 0 until 128) {
                val base = k * 2
                packed[0] = (eta - coeffs[base]).toByte()
                packed[1] = (eta - coeffs[base + 1]).toByte()
                out[offset + k] = ((packed[1].toInt() shl 4) or packed[0].toInt()).toByte()
            }
        }
    }

    /**
     * Inverse of packEta: it reads 96 or 128 bytes at offset and restores eta - v for each stored
     * value v, so a stored 4 with eta 2 becomes -2; any other eta leaves first unchanged.
     */
    fun unpackEta(input: ByteArray, offset: Int) {
        val coeffs = first as IntArray
        val eta = (second as MlDsaEngine).eta
        if (eta.toInt() == 2) {
            for (k in 0 until 32) {
                val position = k * 3 + offset
                val base = k * 8
                val b0 = input[position]
                coeffs[base] = b0.toInt() and 7
                val u0 = b0.toInt() and 0xff
                coeffs[base + 1] = (u0 shr 3) and 7
                val u1 = input[position + 1].toInt() and 0xff
                // Value 2 joins the top 2 bits of byte 0 with bit 0 of byte 1; value 5 further
                // down joins bit 7 of byte 1 with bits 0 and 1 of byte 2.
                coeffs[base + 2] = (u0 shr 6) or ((u1 shl 2) and 7)
                coeffs[base + 3] = (u1 shr 1) and 7
                coeffs[base + 4] = (u1 shr 4) and 7
                val u2 = input[position + 2].toInt() and 0xff
                coeffs[base + 5] = (u1 shr 7) or ((u2 shl 1) and 7)
                coeffs[base + 6] = (u2 shr 2) and 7
                coeffs[base + 7] = (u2 shr 5) and 7
                for (j in base until base + 8) {
                    coeffs[j] = eta - coeffs[j]
                }
            }
        } else if (eta.toInt() == 4) {
            for (k in 0 until 128) {
                val base = k * 2
                val b = input[offset + k]
                coeffs[base] = b.toInt() and 0xf
                coeffs[base + 1] = (b.toInt() and 0xff) shr 4
                coeffs[base] = eta - coeffs[base]
                coeffs[base + 1] = eta - coeffs[base + 1]
            }
        }
    }

    // Forward number-theoretic transform in place.
    fun ntt() {
        val coeffs = first as IntArray
        // The index is incremented before each read, so ZETAS[0] is never used, and the 255
        // butterfly groups read entries 1 through 255.
        var zetaIndex = 0
        var len = 128
        while (len > 0) {
            var start = 0
            while (start < 256) {
                zetaIndex++
                val zeta = NttTables.ZETAS[zetaIndex]
                var j = start
                while (j < start + len) {
                    // Each butterfly takes a Montgomery-reduced product with zeta, then adds and
                    // subtracts it with no further reduction.
                    val t = Montgomery.reduce(zeta.toLong() * coeffs[j + len])
                    coeffs[j + len] = coeffs[j] - t
                    coeffs[j] += t
                    j++
                }
                // j ends at start + len, so start jumps by 2 * len to the next block; len halves
                // from 128 down to 1 across eight levels.
                start = j + len
            }
            len = len ushr 1
        }
    }

    /**
     * Kind 4 joins segment strings with commas, kind 8 renders the name/value chain, kind 17 lists
     * the coefficients in brackets, and other kinds use the default.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            4 -> {
                val builder = StringBuilder()
                var previous: EncodedSegment? = null
                for (segment in third as ArrayList<EncodedSegment>) {
                    if (previous != null) {
                        builder.append(",")
                    }
                    builder.append(segment.toString())
                    previous = segment
                }
                return builder.toString()
            }
            8 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                // The chain begins at the head's third; each holder carries a name in first, a
                // value in second and the next holder in third, giving text like Name{a=1, b=2},
                // with unnamed values shown bare.
                var holder = (second as AccountEventsRepository).third as AccountEventsRepository?
                var separator = ""
                while (holder != null) {
                    val value = holder.second
                    builder.append(separator)
                    val name = holder.first as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Wrapping the array in another array lets deepToString handle any array type,
                    // and then the outer brackets are cut off: an IntArray of 1 and 2 gives [[1,
                    // 2]], which is appended as [1, 2].
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.third as AccountEventsRepository?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            17 -> {
                val coeffs = first as IntArray
                val builder = StringBuilder("[")
                for (index in coeffs.indices) {
                    builder.append(coeffs[index])
                    if (index != coeffs.size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("]").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Writes into the innermost open scope, which is the last entry of the stack in third, or into
     * the root map when no scope is open.
     */
    fun put(key: Any?, value: Any?) {
        val scopes = third as ArrayList<*>
        if (scopes.isEmpty()) {
            (second as MutableMap<Any?, Any?>).put(key, value)
            return
        }
        (scopes.get(scopes.size - 1) as MapScope).entries.put(key, value)
    }

    /**
     * A stored outcome for the key and account, read under NonCancellable, is returned as is; only
     * without one do the freshness check and signing in renewIfNeeded run.
     */
    suspend fun renew(
        key: String,
        account: AccountRef,
        policy: RenewalPolicy,
        signer: suspend () -> SignedRenewal?
    ): RenewalOutcome? {
        val existing = withContext(NonCancellable) {
            (first as RenewalDao).findOutcome(key, account)
        }
        if (existing != null) {
            return existing
        }
        return renewIfNeeded(key, account, policy) { signer() }
    }

    /**
     * Resolves a '#id' reference against the document root in first and caches each lookup in
     * third, including misses, which are stored as null.
     */
    fun elementByReference(reference: String?): SvgElement? {
        var ref = reference
        if (ref != null) {
            // Surrounding double or single quotes are removed along with backslash escapes of that
            // quote; then backslash-newline is dropped and the escape \A becomes a newline, so a
            // quoted "#logo" becomes #logo and looks up the id logo.
            if (ref.startsWith("\"") && ref.endsWith("\"")) {
                ref = ref.substring(1, ref.length - 1).replace("\\\"", "\"")
            } else if (ref.startsWith("'") && ref.endsWith("'")) {
                ref = ref.substring(1, ref.length - 1).replace("\\'", "'")
            }
            val unescaped = ref.replace("\\\n", "").replace("\\A", "\n")
            if (unescaped.length > 1 && unescaped.startsWith("#")) {
                val id = unescaped.substring(1)
                val cache = third as HashMap<String, SvgElement?>
                if (id.length == 0) {
                    return null
                }
                if (id == (first as SvgDocumentRoot).id) {
                    return first as SvgDocumentRoot
                }
                // containsKey lets a cached null answer a repeated miss without searching the tree
                // again.
                if (cache.containsKey(id)) {
                    return cache.get(id)
                }
                val found = findById(first as SvgDocumentRoot, id)
                cache.put(id, found)
                return found
            }
        }
        return null
    }

    fun copyFrom(values: PositionValues) {
        first = values.first
        third = values.third
        second = values.second
    }

    companion object {

        /**
         * Depth-first search that checks the container first, then each element child in order,
         * and descends into children that are containers themselves; the container must be an
         * SvgElement, and children that are not elements are skipped.
         */
        @JvmStatic
        fun findById(container: SvgParent, id: String): SvgElement? {
            val element = container as SvgElement
            if (id == element.id) {
                return element
            }
            for (child in container.getChildren() as List<SvgNode>) {
                if (child !is SvgElement) {
                    continue
                }
                if (id == child.id) {
                    return child
                }
                if (child is SvgParent) {
                    val found = findById(child, id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        /**
         * Fills the coefficients from offset with at most length values in -eta to eta taken from
         * buffer nibbles, low nibble before high. It returns how many it wrote, so a caller can
         * continue at offset + count with more bytes; an eta other than 2 or 4 consumes the buffer
         * without writing.
         */
        @JvmStatic
        fun rejectEta(
            poly: AccountEventsRepository,
            offset: Int,
            length: Int,
            buffer: ByteArray,
            bufferLength: Int,
            eta: Int
        ): Int {
            val coeffs = poly.first as IntArray
            var count = 0
            var position = 0
            while (count < length && position < bufferLength) {
                val b = buffer[position].toInt()
                val low = b and 0xf
                position++
                val high = (b and 0xff) shr 4
                if (eta == 2) {
                    if (low < 15) {
                        // For nibbles below 15, (x * 205) >> 10 equals x / 5, so this gives 2 - (x
                        // mod 5): nibble 13 gives 2665 >> 10 = 2, 13 - 10 = 3 and a coefficient of
                        // -1. Nibble 15 is rejected.
                        coeffs[offset + count] = 2 - (low - ((low * 205) shr 10) * 5)
                        count++
                    }
                    // The high nibble is used only if it passes the same bound and room remains;
                    // otherwise the loop moves on to the next byte.
                    if (high >= 15 || count >= length) {
                        continue
                    }
                    coeffs[offset + count] = 2 - (high - ((high * 205) shr 10) * 5)
                } else {
                    if (eta != 4) {
                        continue
                    }
                    // For eta 4, nibbles 0 to 8 map to 4 down to -4, and 9 to 15 are rejected.
                    if (low < 9) {
                        coeffs[offset + count] = 4 - low
                        count++
                    }
                    if (high >= 9 || count >= length) {
                        continue
                    }
                    coeffs[offset + count] = 4 - high
                }
                count++
            }
            return count
        }

        /**
         * Reads 3-byte little-endian groups, keeps their low 23 bits and accepts values below q
         * until length coefficients are written or fewer than 3 bytes remain; the returned count
         * tells the caller how many slots from offset are filled.
         */
        @JvmStatic
        fun rejectUniform(
            poly: AccountEventsRepository,
            offset: Int,
            length: Int,
            buffer: ByteArray,
            bufferLength: Int
        ): Int {
            val coeffs = poly.first as IntArray
            var count = 0
            var position = 0
            while (count < length) {
                val next = position + 3
                if (next > bufferLength) {
                    break
                }
                val low = buffer[position].toInt() and 0xff
                val middle = ((buffer[position + 1].toInt() and 0xff) shl 8) or low
                // Masking with 0x7fffff drops the top bit of the third byte, so each candidate
                // lies between 0 and 8388607.
                val candidate = (((buffer[position + 2].toInt() and 0xff) shl 16) or middle) and 0x7fffff
                // Accept only values below the modulus q.
                if (candidate < 8380417) {
                    coeffs[offset + count] = candidate
                    count++
                }
                position = next
            }
            return count
        }
    }
}
