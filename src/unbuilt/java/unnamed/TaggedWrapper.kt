/*
 * Wraps one untyped value behind many unrelated interfaces. Each constructor sets the tag byte and
 * stores a matching object, and each method casts value to the type it needs, so a method only
 * works on a wrapper built by the matching constructor; otherwise the cast throws
 * ClassCastException. The groups are: reading notification fields from a Bundle, camera stream
 * configuration queries, APDU exchanges over an ApduChannel, Skein MAC calls, a 256-row
 * multiplication table, pointer change tracking, connection plan search, spring animation specs
 * and callback forwarding. initTable must run before multiplyH, and init before the Skein update
 * calls.
 */
package unnamed
import kotlin.time.Duration

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Bundle
import android.text.TextUtils
import android.util.Size
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.peldevex.ledgerkit.LedgerFailureException
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Hashtable
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException

/**
 * Multi-purpose wrapper whose behaviour depends on [tag] and the wrapped [value].
 */
class TaggedWrapper : RequestHandler, EventHandler, EventDispatcher, DualStateSource, MacAlgorithm,
    ActionFlowAdapter, LongArrayCodec, RequestFailureCallback, TableMultiplier, Flags, ErrorLogger {

    /**
     * Set once by each constructor. stopScrolling reads it to pick the view type, and
     * constructor(tag) reads it to pick the initial value.
     */
    @JvmField
    val tag: Byte

    /**
     * The wrapped object, whose type depends on the constructor. initTable is the only method that
     * replaces it after construction, when it first builds the table.
     */
    @JvmField
    var value: Any? = null

    /**
     * Stores the list of types from the table. If bit 0 of bitField is clear, the list is stored
     * unchanged. Otherwise a new list is built, and the entries in the proto are not modified. For
     * example, with four types and firstNullable 2, entries 2 and 3 are rebuilt and entries 0 and
     * 1 are kept as they are.
     */
    constructor(table: TypeTableProto) {
        tag = 22
        var types: List<TypeProto> = table.types
        if ((table.bitField and 1) == 1) {
            var firstNullable: Int = table.firstNullable
            types = types.mapIndexed { index, type ->
                var entry: TypeProto = type
                if (index >= firstNullable) {
                    // Marks every type from the first nullable index on as nullable.
                    var builder: TypeProtoBuilder = TypeProto.newBuilder(entry)
                    builder.bitField = builder.bitField or 2
                    builder.nullable = true
                    entry = builder.buildPartial()
                    // buildPartial skips the initialization check, so the check is done here; an
                    // incomplete entry throws MessageBuildException instead of being stored.
                    if (!entry.isInitialized()) {
                        throw MessageBuildException(17.toByte())
                    }
                }
                entry
            }
        }
        value = types
    }

    /**
     * Only the continuation is kept; owner is not stored. onRequestFailed later resumes the
     * continuation.
     */
    constructor(owner: RequestOwner, continuation: DeviceContinuation) {
        tag = 11
        value = continuation
    }

    constructor(value: Any?, tag: Byte) {
        this.tag = tag
        this.value = value
    }

    /**
     * Chooses a spring spec source. With no threshold, dampingRatio 1.0 and stiffness 1500.0, the
     * shared DefaultSpecs.standard is used. With a threshold, each vector component gets its own
     * ComponentSpring, using that component's threshold value. For any other values, one
     * UniformSpring covers all components. All four animation getters delegate to the resulting
     * FloatSpecAnimator.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) {
        tag = 24
        var specs: FloatSpecProvider
        if (threshold == null && dampingRatio == 1.0f && stiffness == 1500.0f) {
            specs = DefaultSpecs.standard
        } else if (threshold != null) {
            var perComponent: PerComponentSpecs = PerComponentSpecs()
            var count: Int = threshold.size()
            perComponent.specs = Array(count) { i -> ComponentSpring(dampingRatio, stiffness, threshold.get(i)) }
            specs = perComponent
        } else {
            specs = UniformSpring(dampingRatio, stiffness)
        }
        value = FloatSpecAnimator(specs)
    }

    constructor(target: DelegateTarget) {
        tag = 21
        value = target
    }

    constructor(subject: Subject) {
        tag = 10
        value = subject
    }

    constructor(channel: ApduChannel) {
        tag = 16
        value = channel
    }

    /**
     * Stores the store created for the name "analytics_transport".
     */
    constructor(context: Context) {
        tag = 6
        value = TransportStores.create(context, "analytics_transport")
    }

    /**
     * Holds the target only weakly, so this wrapper does not keep it reachable.
     */
    constructor(target: WeakTarget) {
        tag = 26
        value = WeakReference(target)
    }

    constructor(stateSizeBits: Int, digestSizeBits: Int) {
        tag = 15
        value = Skein(stateSizeBits, digestSizeBits)
    }

    /**
     * Copies the bundle, so later changes to the caller's bundle are not seen by getString or
     * filteredBundle.
     */
    constructor(data: Bundle) {
        tag = 3
        value = Bundle(data)
    }

    /**
     * Tag 12 starts with an empty insertion-ordered set. Tag 19 leaves value null. Every other tag
     * gets an empty LongKeyMap, which produce uses as its per-pointer state.
     */
    constructor(tag: Byte) {
        this.tag = tag
        when (tag.toInt()) {
            12 -> value = LinkedHashSet<Any?>()
            19 -> {
            }
            else -> value = LongKeyMap(null)
        }
    }

    /**
     * Decodes the input as UTF-8 text.
     */
    constructor(input: ByteInput) {
        tag = 23
        value = CharsetReader(input, Charsets.UTF_8)
    }

    companion object {
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // Accepts the flag under either the short prefix or the long prefix. For example,
            // "gcm.n.e" is rewritten to "gcm.notification.e". The result is true only if one of
            // them holds the exact string "1".
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun shortKey(key: String) {
            // Only keys with the six-character "gcm.n." prefix reach the substring call.
            if (key.startsWith("gcm.n.")) {
                key.substring(6)
            }
        }
    }

    /**
     * Returns null when the value is missing, empty or not a valid decimal integer. For example,
     * "42" gives 42 and "4x" gives null.
     */
    fun getInteger(key: String): Int? {
        var value: String? = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                shortKey(key)
                return null
            }
        }
        return null
    }

    /**
     * Returns null when the value is missing, empty or not JSON array text.
     */
    fun getJsonArray(key: String): JSONArray? {
        var value: String? = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                shortKey(key)
                return null
            }
        }
        return null
    }

    /**
     * Needs exactly three entries: a colour string, then two integers. For example, ["#FF0000",
     * 100, 200] gives the parsed red colour, 100 and 200. optInt turns non-numeric entries into 0.
     * An unparseable colour, or any length other than three, gives null.
     */
    fun getLightSettings(): IntArray? {
        var lightSettings: JSONArray? = getJsonArray("gcm.n.light_settings")
        if (lightSettings == null) {
            return null
        }
        var lightSettingsArray: IntArray = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            var parsedColor: Int = Color.parseColor(lightSettings.optString(0))
            // Color.parseColor throws IllegalArgumentException for unknown colour strings. That
            // exception and this explicit throw both fall through to the same catch, which leads
            // to the null return.
            if (parsedColor == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettingsArray[0] = parsedColor
            lightSettingsArray[1] = lightSettings.optInt(1)
            lightSettingsArray[2] = lightSettings.optInt(2)
            return lightSettingsArray
        } catch (e: JSONException) {
            lightSettings.toString()
        } catch (e: IllegalArgumentException) {
            lightSettings.toString()
            e.message
        }
        return null
    }

    /**
     * Reads key + "_loc_args" and turns each entry into a String with optString. For example, [5,
     * "x"] becomes ["5", "x"]. These are the format arguments for getLocalizedString.
     */
    fun getLocArgs(key: String): Array<Any?>? {
        var locArgs: JSONArray? = getJsonArray(key + "_loc_args")
        if (locArgs == null) {
            return null
        }
        var locArgsCount: Int = locArgs.length()
        var args: Array<Any?> = arrayOfNulls(locArgsCount)
        for (i in 0 until locArgsCount) {
            args[i] = locArgs.optString(i)
        }
        return args
    }

    fun getLocKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    /**
     * Boxes the map's IntArray into Array<Int>. Returns null if the wrapped map is null, or if the
     * call throws NullPointerException or IllegalArgumentException.
     */
    val outputFormats: Array<Int>?
        get() {
            var formats: IntArray? = try {
                (value as StreamConfigurationMap?)?.outputFormats
            } catch (e: NullPointerException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            if (formats == null) {
                return null
            }
            return Array(formats.size) { i -> formats[i] }
        }

    /**
     * Returns 0 when no map is wrapped.
     */
    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        var map: StreamConfigurationMap? = value as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size)
        }
        return 0L
    }

    fun getOutputSizes(format: Int): Array<Size>? {
        var map: StreamConfigurationMap? = value as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(format)
        }
        return null
    }

    /**
     * Tries three steps in order. First, the literal string under key, if it is non-empty. Then
     * the resource named by key + "_loc_key", looked up as a string resource in packageName.
     * Finally, that resource is formatted with the arguments from key + "_loc_args". A missing
     * resource (id 0), or too few arguments for the format, gives null.
     */
    fun getLocalizedString(resources: Resources, packageName: String?, key: String): String? {
        var string: String? = getString(key)
        if (!TextUtils.isEmpty(string)) {
            return string
        }
        var resourceName: String? = getLocKey(key)
        if (TextUtils.isEmpty(resourceName)) {
            return null
        }
        var resId: Int = resources.getIdentifier(resourceName, "string", packageName)
        if (resId == 0) {
            shortKey(key + "_loc_key")
            return null
        }
        var formatArgs: Array<Any?>? = getLocArgs(key)
        if (formatArgs == null) {
            return resources.getString(resId)
        }
        return try {
            resources.getString(resId, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            shortKey(key)
            Arrays.toString(formatArgs)
            null
        }
    }

    /**
     * Sends one APDU whose third byte is 1 when display is set, with the encoded derivation path
     * as data. When display is set, no timeout is passed. The reply must carry at least 32 bytes,
     * and only the first 32 are returned.
     */
    suspend fun getSolanaPublicKey(
        derivationPath: DerivationPath,
        display: Boolean
    ): ByteArray {
        var apdu: ByteArray = ApduCommandType.build(224, 5, if (display) 1 else 0, 0, derivationPath.encode())
        var options: Duration? = if (display) null else ApduTransport.defaultTimeout
        var response: ApduReply = (value as ApduChannel).exchange(apdu, options)
        var payload: ByteArray = ApduResponse.checkPayload(
            response,
            LedgerApp.Solana,
            LedgerOperation.Address
        )
        if (payload.size < 32) {
            throw LedgerFailureException(StakingEntityMessage("Truncated Solana public key"))
        }
        return payload.copyOfRange(0, 32)
    }

    /**
     * Value must be the Bundle from the Bundle constructor. A missing key with the "gcm.n." prefix
     * is retried under "gcm.notification." only if that key exists. For example, a missing
     * "gcm.n.title" falls back to "gcm.notification.title". Bundle.getString returns null for
     * absent keys and for non-String values.
     */
    fun getString(key: String): String? {
        var lookupKey: String = key
        var bundle: Bundle = value as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            var notificationKey: String = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(notificationKey)) {
                lookupKey = notificationKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two entries, so an array of length 0 or 1 gives null. optLong turns
     * non-numeric entries into 0. For example, [0, 250, 250] becomes the longs 0, 250 and 250.
     */
    val vibrateTimings: LongArray?
        get() {
            var vibrateTimings: JSONArray? = getJsonArray("gcm.n.vibrate_timings")
            if (vibrateTimings == null) {
                return null
            }
            try {
                if (vibrateTimings.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                var vibrateTimingsLength: Int = vibrateTimings.length()
                var vibrateTimingsArray: LongArray = LongArray(vibrateTimingsLength)
                for (i in 0 until vibrateTimingsLength) {
                    vibrateTimingsArray[i] = vibrateTimings.optLong(i)
                }
                return vibrateTimingsArray
            } catch (e: JSONException) {
                vibrateTimings.toString()
                return null
            } catch (e: NumberFormatException) {
                vibrateTimings.toString()
                return null
            }
        }

    /**
     * Keeps only the keys that start with "google.c.a.", plus "from". The loop walks the original
     * bundle's key set and removes keys from the copy, so the set being iterated is never changed
     * during the loop.
     */
    val filteredBundle: Bundle
        get() {
            var bundle: Bundle = value as Bundle
            var filteredBundle: Bundle = Bundle(bundle)
            for (key in bundle.keySet()) {
                if (!key.startsWith("google.c.a.") && key != "from") {
                    filteredBundle.remove(key)
                }
            }
            return filteredBundle
        }

    /**
     * Turns a batch of pointer events into changes that each carry their previous values. Value
     * must be the LongKeyMap from constructor(tag). A pointer not seen before reports its current
     * uptime and position as its previous ones, with previous down set to false. A known pointer
     * uses its stored uptime and down flag, and its stored screen position is mapped through the
     * mapper to local coordinates.
     */
    fun produce(event: InputBatch, mapper: PositionMapper): AndroidViewsHolderResult {
        var previousStates: LongKeyMap = value as LongKeyMap
        var changes: LongKeyMap = LongKeyMap((event.pointers as ArrayList<*>).size)
        var pointers: ArrayList<*> = event.pointers as ArrayList<*>
        var count: Int = pointers.size
        for (i in 0 until count) {
            var alias: EventAlias = pointers[i] as EventAlias
            var id: Long = alias.id
            var state: PointerState? = previousStates.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (state == null) {
                previousUptime = alias.uptime
                previousPosition = alias.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                previousPosition = mapper.screenToLocal(state.screenPosition)
            }
            changes.put(
                alias.id,
                PointerChange(
                    alias.id,
                    alias.uptime,
                    alias.position,
                    alias.down,
                    alias.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    alias.type,
                    alias.activeHover,
                    alias.historical,
                    alias.scrollDelta,
                    alias.originalPosition,
                    alias.classification
                )
            )
            // Only pointers that are still down are remembered. Removing released pointers makes
            // their next event start fresh, with previous down set to false.
            var down: Boolean = alias.down
            if (down) {
                previousStates.put(id, PointerState(alias.uptime, alias.screenPosition, down))
            } else {
                previousStates.remove(id)
            }
        }
        return AndroidViewsHolderResult(changes, event, 6.toByte())
    }

    /**
     * Names longer than 255 bytes are rejected before anything is sent. Otherwise the reply is
     * only checked and not returned.
     */
    suspend fun provideTrustedName(name: ByteArray) {
        if (name.size > 255) {
            throw LedgerFailureException(DeviceLimitError(0, "The trusted name is too long for the device"))
        }
        var apdu: ByteArray = ApduCommandType.build(224, 33, 0, 0, name)
        var options: Duration = ApduTransport.defaultTimeout
        var response: ApduReply = (value as ApduChannel).exchange(apdu, options)
        ApduResponse.checkPayload(response, LedgerApp.Solana, LedgerOperation.Other)
    }

    /**
     * Builds the payload as the byte 1, then the encoded path, then the message, and sends it in
     * 255-byte chunks. For a 600-byte payload, the chunks start at 0, 255 and 510, with sizes 255,
     * 255 and 90. Their p2 values are 2, 3 and 1: bit 0 means a later chunk and bit 1 means more
     * chunks follow. A single-chunk payload uses p2 0. Each reply overwrites signature, so only
     * the last reply is used. That reply must be at least 64 bytes, and the first 64 are returned.
     */
    suspend fun signSolanaTransaction(
        derivationPath: DerivationPath,
        message: ByteArray
    ): ByteArray? {
        if (message.isEmpty()) {
            ErrorUtils.fail("Empty Solana message")
            return null
        }
        var payload: ByteArray = byteArrayOf(1) + derivationPath.encode() + message
        var chunks: List<ByteArray> = (payload.indices step 255).map { offset ->
            payload.copyOfRange(offset, Math.min(offset + 255, payload.size))
        }
        var signature: ByteArray = ByteArray(0)
        for ((index, chunk) in chunks.withIndex()) {
            var isLastChunk: Boolean = index == chunks.lastIndex
            var p2: Int = if (index > 0) 1 else 0
            if (!isLastChunk) {
                p2 = p2 or 2
            }
            var apdu: ByteArray = ApduCommandType.build(224, 6, 1, p2, chunk)
            // Every chunk except the last is sent with the default timeout; the last chunk is sent
            // without one.
            var options: Duration? = if (isLastChunk) null else ApduTransport.defaultTimeout
            var response: ApduReply = (value as ApduChannel).exchange(apdu, options)
            signature = ApduResponse.checkPayload(
                response,
                LedgerApp.Solana,
                LedgerOperation.SignTransaction
            )
        }
        if (signature.size < 64) {
            throw LedgerFailureException(StakingEntityMessage("Truncated Solana signature"))
        }
        return signature.copyOfRange(0, 64)
    }

    /**
     * Tag 2 means value is a NestedScrollView, and its scroller animation is stopped. Any other
     * tag casts value to RecyclerView.
     */
    fun stopScrolling() {
        when (tag.toInt()) {
            2 -> (value as NestedScrollView).mScroller.abortAnimation()
            else -> (value as RecyclerView).q0()
        }
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun visitEnd() {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        (value as ConnectionFailureHandler).onConnectionFailed(connectionResult)
    }

    override fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (value as FloatSpecAnimator).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun doFinal(out: ByteArray, outOff: Int): Int {
        return (value as Skein).doFinal(out, 0)
    }

    /**
     * The delegate's result must be a ValueHolder, or the cast throws.
     */
    override fun create(): Any {
        var created: Any? = (value as Getter).create()
        return ValueWrapper(created as ValueHolder)
    }

    /**
     * Keeps asking the queue for plans until its call is cancelled. A plan that is not ready first
     * tries TCP, and tries TLS only when TCP returned neither a follow-up plan nor an error. A
     * follow-up plan is pushed to the front of deferredPlans and tried on the next pass. The first
     * IOException is kept and later ones are attached to it as suppressed. The collected exception
     * is thrown when the failure is a NonRetryableIOException or when the queue has no further
     * plans.
     */
    override fun find(): PooledConnection? {
        var firstException: IOException? = null
        while (!(value as Queue).call.canceled) {
            try {
                var plan: ConnectPlan = (value as Queue).plan()
                if (!plan.isReady()) {
                    var result: ConnectResult = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTls()
                    }
                    var nextPlan: ConnectPlan? = result.nextPlan
                    var failure: Throwable? = result.throwable
                    if (failure != null) {
                        // A Throwable that is not an IOException is not caught below, so it leaves
                        // find directly.
                        throw failure
                    }
                    if (nextPlan != null) {
                        (value as Queue).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (e is NonRetryableIOException) {
                    throw firstException
                }
                if (!(value as Queue).hasNext(null)) {
                    throw firstException
                }
            }
        }
        IoFailures.fail("Canceled")
        return null
    }

    override fun getQueue(): Queue {
        return value as Queue
    }

    /**
     * Reports both sizes in bits. For example, a 64-byte block size and a 32-byte output give
     * "Skein-MAC-512-256".
     */
    override fun getAlgorithmName(): String {
        var engine: Skein = value as Skein
        return "Skein-MAC-" + engine.threefish.blockSize * 8 + "-" + engine.outputSize * 8
    }

    override fun getMacSize(): Int {
        return (value as Skein).outputSize
    }

    /**
     * Any Throwable from the delegate is returned as a result with a null value and a
     * RequestFailure, instead of being thrown.
     */
    override suspend fun handle(
        context: RequestContext,
        target: RequestTarget,
        name: String,
        options: RequestOptions
    ): RequestResult {
        return try {
            (value as RequestHandler).handle(context, target, name, options)
        } catch (e: Throwable) {
            RequestResult(null, RequestFailure(e))
        }
    }

    /**
     * Copies known header arguments into the reader. For "k", an unknown id becomes
     * HeaderKind.UNKNOWN. For "xs", an empty string leaves the reader unchanged. An argument of
     * the wrong type for its key is ignored.
     */
    override fun visit(name: ArgumentName, argument: Any?) {
        var reader: HeaderReader = value as HeaderReader
        var key: String = name.asString()
        if ("k" == key) {
            if (argument is Int) {
                var kind: HeaderKind? = HeaderKind.byId[argument] as HeaderKind?
                reader.kind = kind ?: HeaderKind.UNKNOWN
            }
        } else if ("mv" == key) {
            if (argument is IntArray) {
                reader.metadataVersion = argument
            }
        } else if ("xs" == key) {
            if (argument is String) {
                if (argument.isNotEmpty()) {
                    reader.extraString = argument
                }
            }
        } else if ("xi" == key) {
            if (argument is Int) {
                reader.extraInt = argument
            }
        } else {
            "pn" == key
        }
    }

    /**
     * Accepts SkeinParams as they are, or wraps a KeyParam's key as parameter 0 of new
     * SkeinParams. Either way, parameter 0 must hold a key before the engine is initialised. Any
     * other parameter type, or a null key, fails without touching the engine.
     */
    override fun init(params: CipherParams) {
        var keyIndex: Int = 0
        var skeinParams: SkeinParams
        if (params is SkeinParams) {
            skeinParams = params
        } else {
            if (params !is KeyParam) {
                ErrorUtils.fail("Invalid parameter passed to Skein MAC init - $params")
                return
            }
            var table: Hashtable<Int, ByteArray> = Hashtable()
            var key: ByteArray? = params.key
            if (key == null) {
                ErrorUtils.fail("Parameter value must not be null.")
                return
            }
            table.put(keyIndex, key)
            skeinParams = SkeinParams()
            skeinParams.parameters = table
        }
        if (skeinParams.parameters.get(keyIndex) as ByteArray? != null) {
            (value as Skein).init(skeinParams)
            return
        }
        ErrorUtils.fail("Skein MAC requires a key parameter.")
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatSpecAnimator).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Same error conversion as handle, with the code passed through to the delegate.
     */
    override suspend fun handleWithCode(
        context: RequestContext,
        target: RequestTarget,
        name: String,
        options: RequestOptions,
        code: Int
    ): RequestResult {
        return try {
            (value as RequestHandler).handleWithCode(context, target, name, options, code)
        } catch (e: Throwable) {
            RequestResult(null, RequestFailure(e))
        }
    }

    /**
     * Multiplies x in place using the table built by initTable. It starts from the row for byte
     * 31, which is the top byte of x[3]. Then, for bytes 30 down to 0, it shifts the running value
     * up by one byte with reduction and XORs in the row for that byte. Byte i is read from x[i /
     * 8] at bit offset (i % 8) * 8.
     */
    override fun multiplyH(x: LongArray) {
        var z: LongArray = LongArray(4)
        BlockUtil.copy((value as Array<LongArray>)[(x[3] ushr 56).toInt() and 0xff], z)
        for (i in 30 downTo 0) {
            var z0: Long = z[0]
            var z1: Long = z[1]
            var z2: Long = z[2]
            var z3: Long = z[3]
            var carry: Long = z3 ushr 56
            // Shift left by one byte and fold the overflow back with the reduction polynomial.
            z[0] = (z0 shl 8) xor carry xor (carry shl 2) xor (carry shl 5) xor (carry shl 10)
            z[1] = (z1 shl 8) or (z0 ushr 56)
            z[2] = (z2 shl 8) or (z1 ushr 56)
            z[3] = (z3 shl 8) or (z2 ushr 56)
            BlockUtil.xor((value as Array<LongArray>)[(x[i ushr 3] ushr ((i and 7) shl 3)).toInt() and 0xff], z, z)
        }
        BlockUtil.copy(z, x)
    }

    /**
     * Status -100 maps to BluetoothDisabledException and status -1 maps to
     * DeviceDisconnectedException. Every other status is wrapped in RequestFailedException with
     * the status included. The stored continuation is resumed with the failure.
     */
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        var error: Exception = if (status != -100) {
            if (status != -1) RequestFailedException(status) else DeviceDisconnectedException()
        } else {
            BluetoothDisabledException()
        }
        (value as DeviceContinuation).resumeWith(Result.failure(error))
    }

    /**
     * Reads from the list stored by the TypeTableProto constructor.
     */
    fun getType(index: Int): TypeProto {
        return (value as List<*>).get(index) as TypeProto
    }

    override fun onFailure(exception: Throwable) {
    }

    /**
     * The result is ignored; success only runs the pending task.
     */
    override fun onSuccess(result: Any?) {
        (value as PendingTask).run()
    }

    override fun visitClassLiteral(name: ArgumentName, literal: ClassLiteral) {
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatSpecAnimator).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Restores the chain from the engine's saved initial state, then calls ubiInit(48).
     */
    override fun reset() {
        var engine: Skein = value as Skein
        var initialState: LongArray = engine.initialState
        var chain: LongArray = engine.chain
        System.arraycopy(initialState, 0, chain, 0, chain.size)
        engine.ubiInit(48)
    }

    /**
     * True for "1", or for "true" in any letter case. A missing value gives false.
     */
    fun getBoolean(key: String): Boolean {
        var stringValue: String? = getString(key)
        return "1" == stringValue || java.lang.Boolean.parseBoolean(stringValue)
    }

    /**
     * "d1" and "d2" return handlers selected by the bytes 0 and 1. Any other name returns null, so
     * that array is not read.
     */
    override fun visitArray(name: ArgumentName): ArrayEventHandler? {
        var key: String = name.asString()
        if ("d1" == key) {
            return ArrayValueHandler(this, 0.toByte())
        }
        if ("d2" == key) {
            return ArrayValueHandler(this, 1.toByte())
        }
        return null
    }

    override fun visitEnum(name: ArgumentName, enumClass: ClassName, entryName: ArgumentName) {
    }

    /**
     * Reuses the engine's one-byte scratch buffer instead of allocating a new array each call. The
     * engine must have been initialised so that ubi is set.
     */
    override fun update(`in`: Byte) {
        var engine: Skein = value as Skein
        var singleByte: ByteArray = engine.singleByte
        singleByte[0] = `in`
        var ubi: Ubi? = engine.ubi
        if (ubi != null) {
            ubi.update(singleByte, 0, 1, engine.chain)
            return
        }
        ErrorUtils.fail("Skein engine is not initialised.")
    }

    override fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (value as FloatSpecAnimator).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Builds or refreshes 256 rows of four longs, where row k is derived from the key H. Row 1
     * holds H and row 0 stays all zeros. Each even row i is row i/2 shifted left by one bit, and
     * row i+1 is row i XOR H. So row 2 doubles row 1, row 3 is row 2 XOR H, and row 4 doubles row
     * 2. If row 1 already equals h, the rows are not recomputed.
     */
    override fun initTable(h: LongArray) {
        var table: Array<LongArray>? = value as Array<LongArray>?
        if (table == null) {
            table = Array(256) { LongArray(4) }
            value = table
        } else {
            var current: LongArray = table[1]
            // The OR of the four XORs is zero only when all four words match.
            if (((h[0] xor current[0]) or (h[1] xor current[1]) or (h[2] xor current[2]) or (h[3] xor current[3])) == 0L) {
                return
            }
        }
        BlockUtil.copy(h, table[1])
        for (i in 2 until 256 step 2) {
            var rows: Array<LongArray> = value as Array<LongArray>
            var half: LongArray = rows[i shr 1]
            var row: LongArray = rows[i]
            var p0: Long = half[0]
            var p1: Long = half[1]
            var p2: Long = half[2]
            var p3: Long = half[3]
            // Doubles the entry at i / 2; odd entries are that plus H.
            row[0] = (p0 shl 1) xor ((p3 shr 63) and 0x425L)
            row[1] = (p1 shl 1) or (p0 ushr 63)
            row[2] = (p2 shl 1) or (p1 ushr 63)
            row[3] = (p3 shl 1) or (p2 ushr 63)
            BlockUtil.xor(row, rows[1], rows[i + 1])
        }
    }

    override fun visitAnnotation(classId: ClassName, name: ArgumentName): EventHandler? {
        return null
    }

    /**
     * Sends a request with no data and returns the first 4 bytes of the reply. A shorter reply
     * throws.
     */
    suspend fun getSolanaChallenge(): ByteArray {
        var apdu: ByteArray = ApduCommandType.buildEmpty(224, 32, 0)
        var options: Duration = ApduTransport.defaultTimeout
        var response: ApduReply = (value as ApduChannel).exchange(apdu, options)
        var payload: ByteArray = ApduResponse.checkPayload(
            response,
            LedgerApp.Solana,
            LedgerOperation.Other
        )
        if (payload.size < 4) {
            throw LedgerFailureException(StakingEntityMessage("Truncated Solana challenge"))
        }
        return payload.copyOfRange(0, 4)
    }

    /**
     * Needs at least 5 reply bytes. Bytes 2 to 4 are read as unsigned values to form the version
     * text, and the flag is true when byte 0 is non-zero. For example, [1, 0, 1, 2, 3] gives
     * "1.2.3" with the flag true. A byte of 0xFF reads as 255, not -1.
     */
    suspend fun getAppConfiguration(): SolanaAppConfig {
        var apdu: ByteArray = ApduCommandType.buildEmpty(224, 4, 0)
        var options: Duration = ApduTransport.defaultTimeout
        var response: ApduReply = (value as ApduChannel).exchange(apdu, options)
        var payload: ByteArray = ApduResponse.checkPayload(
            response,
            LedgerApp.Solana,
            LedgerOperation.Configuration
        )
        if (payload.size < 5) {
            throw LedgerFailureException(StakingEntityMessage("Unexpected Solana app configuration"))
        }
        var version: String =
            "${payload[2].toInt() and 0xFF}.${payload[3].toInt() and 0xFF}.${payload[4].toInt() and 0xFF}"
        return SolanaAppConfig(version, payload[0] != 0.toByte())
    }

    /**
     * Feeds len bytes starting at inOff into the engine's chain. It fails if the engine has not
     * been initialised.
     */
    override fun update(`in`: ByteArray, inOff: Int, len: Int) {
        var engine: Skein = value as Skein
        var ubi: Ubi? = engine.ubi
        if (ubi != null) {
            ubi.update(`in`, inOff, len, engine.chain)
            return
        }
        ErrorUtils.fail("Skein engine is not initialised.")
    }
}
