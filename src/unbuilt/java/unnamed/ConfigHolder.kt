/*
 * Gives one class several unrelated roles: wrapping an ImageReader behind a lock, reporting wallet
 * analytics for device flows, signing and verifying with elliptic-curve keys, matching type heads,
 * draining a queue of task callbacks, running work on the main thread, encoding log events, and
 * resolving camera dynamic ranges. Each constructor stores its inputs in the untyped fields
 * primary, secondary and flag and records a role code in kind. Most methods cast those fields to
 * the types their role needs, so calling a method on an instance built by another constructor
 * fails with a cast or null error. In several roles secondary is only a monitor object that
 * serializes access to primary and flag.
 */
package unnamed
import unnamed.DeviceModel2 as LedgerModelInfo

import android.graphics.PointF
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk
import com.google.android.gms.tasks.Task
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.security.SecureRandom
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.Executor

/**
 * Holder that carries several unrelated behaviours; [kind] selects which one an instance serves.
 */
class ConfigHolder : ImageReaderProxy, CompletionCallback, AnalyticsTracker2, TypeHeadMatcher {
    /**
     * Sets up kind 9. The executor is wrapped in ExecutorWrapper only when the device quirk
     * registry reports LowMemoryQuirk. secondary keeps that registry, and flag records whether
     * IncorrectJpegMetadataQuirk is present.
     */
    constructor(executor: Executor, compatibilityId: CameraCharacteristics) {
        this.kind = 9
        val configRegistry = ConfigRegistry.quirks
        val executor2 = if (ConfigRegistry.quirks.get(LowMemoryQuirk::class.java) != null) ExecutorWrapper(executor) else executor
        this.primary = executor2
        this.secondary = configRegistry
        this.flag = configRegistry.contains(IncorrectJpegMetadataQuirk::class.java)
    }

    /**
     * Sets up kind 13 for encodeLog: primary is the event builder and secondary a fresh
     * LogContextBuilder that encodeLog edits on each call. AppComponents.checkInitialized must
     * pass before the object is usable, and flag is true for any nonzero format.
     */
    constructor(logEvent: LogEventBuilder, format: Int) {
        this.kind = 13
        this.secondary = LogContextBuilder()
        this.primary = logEvent
        AppComponents.checkInitialized()
        this.flag = format != 0
    }

    /**
     * Sets up kind 0, the ImageReader wrapper. secondary is a private lock that every reader call
     * below holds. flag starts true, the same value clearOnImageAvailableListener sets, and
     * setOnImageAvailableListener clears it.
     */
    constructor(imageReader: ImageReader) {
        this.kind = 0
        this.secondary = Any()
        this.flag = true
        this.primary = imageReader
    }

    /**
     * Only 5 and 12 are special cases. Kind 12 gets just a lock object, which addCallback and
     * onTaskComplete2 need, with the queue created later. Kind 5 leaves every field null. Any
     * other value gets a main-looper Handler, which runOnMainThread posts to, and an empty list.
     */
    constructor(b: Byte) {
        kind = b
        when (b.toInt()) {
            5 -> {}
            12 -> {
                secondary = Any()
            }
            else -> {
                primary = Handler(Looper.getMainLooper())
                secondary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Sets up kind 4, dynamic-range resolution. cameraInfo must also implement
     * CharacteristicsProvider for the capability lookup. secondary becomes the resolver that
     * resolveDynamicRanges reads as a DelegatingHolder, and primary is used there again for the
     * recommended ten-bit range.
     */
    constructor(cameraInfo: CameraInfoSource) {
        this.kind = 4
        this.primary = cameraInfo
        val key = CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
        val capabilities = (cameraInfo as CharacteristicsProvider).get(key) as IntArray?
        // 18: 10-bit dynamic range capability
        this.flag = capabilities?.contains(18) ?: false
        this.secondary = DynamicRangeSupport.forCamera(cameraInfo)
    }

    /**
     * flag stays false here, so an instance built this way verifies signatures but refuses to sign
     * unless flag is set to true afterwards.
     */
    constructor(primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(jsr305: ReportState, reportLevelFn: ReportLevelFn) {
        this.kind = 7
        this.primary = jsr305
        this.secondary = reportLevelFn
        // The combined flag is true either when the whole jsr305 state is disabled or when the
        // report level for the default annotation package is IGNORE.
        this.flag = jsr305.isDisabled || reportLevelFn.invoke(AnnotationPackages.defaultPackage) == ReportLevel.IGNORE
    }

    /**
     * Sets up kind 3 for matchesKeys: the two callables travel into the equivalence check, and
     * allowCopies becomes flag.
     */
    constructor(first: CallableRef, second: CallableRef, allowCopies: Boolean) {
        this.kind = 3
        this.flag = allowCopies
        this.primary = first
        this.secondary = second
    }

    /**
     * Sets up kind 2. primary is the target that onSuccess and onFailure post status codes to, and
     * secondary is their lock. Once flag turns true after a cancellation, later results are
     * dropped.
     */
    constructor(pointF: PointF, target: OptionEvent3) {
        this.kind = 2
        this.flag = false
        this.secondary = Any()
        this.primary = target
    }

    constructor(arrayList: ArrayList<*>, arrayList2: ArrayList<*>, z3: Boolean) {
        this.kind = 10
        this.primary = arrayList
        this.secondary = arrayList2
        this.flag = z3
    }

    /**
     * Sets up kind 11. onSuccess compares request with the owner's pending request by identity,
     * and z3 decides which level it moves the owner to.
     */
    constructor(owner: Capability, request: PendingRequest, z3: Boolean) {
        this.kind = 11
        this.secondary = owner
        this.primary = request
        this.flag = z3
    }

    /**
     * Read as a role code only by onFailure, onSuccess and toString; the other methods depend on
     * how the fields were filled.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because some roles replace it later; addCallback, for example, installs the callback
     * queue here on first use.
     */
    @JvmField
    var primary: Any? = null

    /**
     * In the image-reader, task-queue and status-posting roles this is only the monitor for
     * synchronized blocks, so it must be non-null before those methods run.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Means different things per role: listener cleared, signing versus verifying mode, draining
     * in progress, cancelled, or the chosen level.
     */
    @JvmField
    var flag: Boolean = false

    private fun ignoreFailure(error: Throwable) {}

    /**
     * Each reader accessor below holds the lock in secondary, so reads never interleave with close
     * or with listener changes made from another thread.
     */
    override fun getHeight(): Int {
        return synchronized(this.secondary!!) { (this.primary as ImageReader).height }
    }

    override fun getWidth(): Int {
        return synchronized(this.secondary!!) { (this.primary as ImageReader).width }
    }

    override fun close() {
        synchronized(this.secondary!!) { (this.primary as ImageReader).close() }
    }

    override fun getMaxImages(): Int {
        return synchronized(this.secondary!!) { (this.primary as ImageReader).maxImages }
    }

    override fun getSurface(): Surface {
        return synchronized(this.secondary!!) { (this.primary as ImageReader).surface }
    }

    override fun getImageFormat(): Int {
        return synchronized(this.secondary!!) { (this.primary as ImageReader).imageFormat }
    }

    /**
     * ImageReader delivers its callback on the shared main-looper handler, and
     * ImageListenerWrapper then forwards it through the caller's executor.
     */
    override fun setOnImageAvailableListener(imageListener: ImageListener, executor: Executor) {
        synchronized(this.secondary!!) {
            // Marks a listener as installed; clearOnImageAvailableListener sets the flag back.
            this.flag = false
            val imageListenerWrapper = ImageListenerWrapper(this, executor, imageListener)
            val imageReader = this.primary as ImageReader
            val handler: Handler?
            if (MainHandlerHolder.handler != null) {
                handler = MainHandlerHolder.handler
            } else {
                // Double-checked lazy creation: the second null test under the class lock stops
                // two racing threads from each creating a handler, so all instances share one.
                synchronized(MainHandlerHolder::class.java) {
                    if (MainHandlerHolder.handler == null) {
                        MainHandlerHolder.handler = HandlerFactory.createAsync(Looper.getMainLooper())
                    }
                }
                handler = MainHandlerHolder.handler
            }
            imageReader.setOnImageAvailableListener(imageListenerWrapper, handler)
        }
    }

    /**
     * Returns null when the reader has no image. It also returns null when the reader throws a
     * RuntimeException whose message is exactly "ImageReaderContext is not initialized"; any other
     * runtime failure propagates. A non-null image is wrapped in ImageProxyAdapter while the lock
     * is still held.
     */
    override fun acquireNextImage(): ImageProxy? {
        var image: Image?
        var imageProxyAdapter = synchronized(this.secondary!!) {
            try {
                image = (this.primary as ImageReader).acquireNextImage()
            } catch (e: RuntimeException) {
                image = if ("ImageReaderContext is not initialized" == e.message) null else throw e
            }
            if (image != null) {
                ImageProxyAdapter(image!!)
            } else null
        }
        return imageProxyAdapter
    }

    /**
     * Same error handling as acquireNextImage, but uses ImageReader.acquireLatestImage, which
     * skips to the newest image and closes the older queued ones.
     */
    override fun acquireLatestImage(): ImageProxy? {
        var image: Image?
        var imageProxyAdapter = synchronized(this.secondary!!) {
            try {
                image = (this.primary as ImageReader).acquireLatestImage()
            } catch (e: RuntimeException) {
                image = if ("ImageReaderContext is not initialized" == e.message) null else throw e
            }
            if (image != null) {
                ImageProxyAdapter(image!!)
            } else null
        }
        return imageProxyAdapter
    }

    /**
     * Removes the platform listener and sets flag, undoing setOnImageAvailableListener under the
     * same lock.
     */
    override fun clearOnImageAvailableListener() {
        synchronized(this.secondary!!) {
            this.flag = true
            (this.primary as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * Scans the PointerChange list in secondary linearly and returns the pressed state of the
     * first change whose id matches pointerId. An empty list or no match gives false.
     */
    fun isEnabledFor(pointerId: Long): Boolean {
        val changes = (this.secondary as PointerSnapshot).changes as ArrayList<*>
        val size = changes.size
        var index = 0
        var found: Any?
        while (true) {
            if (index >= size) {
                found = null
                break
            }
            found = changes[index]
            // Comparison goes through UtilFunctions.idsEqual rather than plain equality of the
            // stored id.
            if (UtilFunctions.idsEqual((found as PointerChange).id, pointerId)) {
                break
            }
            index++
        }
        val change = found as PointerChange?
        if (change != null) {
            return change.pressed
        }
        return false
    }

    /**
     * The tracker is optional: when present, the connection error is cleared before the accounts
     * screen is shown. The analytics event is logged only for import flows; migration and repair
     * flows return after the UI update.
     */
    fun trackAccountsView(device: LedgerDevice, apps: List<*>) {
        val tracker = this.secondary as LedgerUiTracker?
        if (tracker != null) {
            tracker.setError(LedgerErrorType.ConnectionError, false)
        }
        if (tracker != null) {
            tracker.setScreen(LedgerScreen.AccountsView)
        }
        val flow = this.primary as LedgerFlow?
        val importState = (if (flow is ImportState) flow else null) ?: return
        val logger = getDefaultSettings().walletEvents as WalletEventLoggerHolder
        val walletMode = WalletMode2.Multi
        val signerType = WalletSignerType.Mnemonic
        val entryPoint = importState.entryPoint
        val model = device.model
        var modelInfo: LedgerModelInfo? = null
        // The device model is optional, so the model name property is added only when it is known.
        if (model != null) {
            modelInfo = LedgerHelpers.toModelInfo(model)
        }
        val appsDescription = LedgerHelpers.appsDescription(apps)
        val properties = hashMapOf(
            "wallet_mode" to "multi",
            "wallet_source" to "ledger",
            "from" to entryPoint.source,
            "ledger_apps" to appsDescription
        )
        if (modelInfo != null) {
            properties["ledger_model"] = modelInfo.name
        }
        logger.logEvent("wallet_import_ledger_accounts_view", properties)
    }

    /**
     * Maps the flow subtype to a flow type and forwards the properties and device model. A flow
     * that is none of import, migration or repair goes to WhenErrors.noMatch, and nothing is
     * tracked.
     */
    fun trackLedgerEvent(device: LedgerDevice, properties: Map<*, *>) {
        val flow = this.primary as LedgerFlow?
        val flowType: LedgerFlowType
        if (flow is ImportState) {
            flowType = LedgerFlowType.Import
        } else if (flow is MigrationState) {
            flowType = LedgerFlowType.Migration
        } else {
            if (flow !is RepairState) {
                WhenErrors.noMatch()
                return
            }
            flowType = LedgerFlowType.Repair
        }
        LedgerHelpers.trackFlowEvent(getDefaultSettings().ledgerAnalytics as LedgerAnalytics, flowType, properties, device.model)
    }

    /**
     * Returns before touching the UI when LedgerHelpers.failureOf yields no failure for this
     * error. Otherwise it shows a connection error. Import flows log the failure with its error
     * code and optional model info, migration flows track it with their origin, and repair flows
     * log nothing.
     */
    fun reportError(error: FailureType, device: LedgerDevice?) {
        val mode = this.primary as LedgerFlow?
        val failureReason = LedgerHelpers.failureOf(error) ?: return
        (this.secondary as LedgerUiTracker?)?.setError(LedgerErrorType.ConnectionError, true)

        when (mode) {
            is ImportState -> {
                (getDefaultSettings().walletEvents as WalletEventLoggerHolder).logImportFailure(
                    WalletMode2.Multi,
                    WalletSignerType.Ledger,
                    mode.entryPoint,
                    failureReason.reason,
                    LedgerHelpers.errorCodeOf(error),
                    null,
                    device?.model?.let { LedgerHelpers.toModelInfo(it) }
                )
            }
            is MigrationState -> {
                (getDefaultSettings().ledgerAnalytics as LedgerAnalytics).trackMigrationFailure(
                    mode.origin,
                    failureReason,
                    device?.model?.let { LedgerHelpers.toMigrationModel(it) }
                )
            }
            is RepairState -> {}
            else -> WhenErrors.noMatch()
        }
    }

    /**
     * Signs only when flag is true. The message is read as an unsigned big-endian integer and must
     * be below the curve order n. Each attempt draws an ephemeral key k, forms the point kG and
     * sets r = (x(kG) + message) mod n. It retries while r is zero. The second value comes from
     * CryptoUtils.modSubtract and modMultiply applied to k, r and the private value d over n.
     */
    override fun encodeToBytes(message: ByteArray): Array<BigInteger>? {
        if (flag) {
            val order = getOrder()
            val messageValue = BigInteger(1, message)
            val privateKey = this.primary as PrivateSigParams
            if (messageValue.compareTo(order) < 0) {
                var keyPair: PairBox
                var r: BigInteger
                do {
                    val domain = privateKey.parameters
                    var random = this.secondary as SecureRandom?
                    domain.n.bitLength()
                    if (random == null) {
                        random = CryptoInit.getSecureRandom()
                    } else {
                        CryptoInit.threadState
                    }
                    UtilFunctions.bitsOfSecurity(domain.curve)
                    CryptoInit.constraints.get() as CryptoConstraints
                    val n = domain.n
                    val nBitLength = n.bitLength()
                    // the ephemeral key needs a NAF weight of at least a quarter of the order's bit length
                    val minWeight = nBitLength ushr 2
                    var k: BigInteger
                    do {
                        // Rejection sampling: for a 256-bit order, each draw has 256 random bits
                        // and is rejected unless 1 ≤ k < n and its NAF weight is at least 256 ushr
                        // 2 = 64.
                        k = CryptoUtils.randomBits(nBitLength, random)
                    } while (k.compareTo(BigConstants.ONE) < 0 || k.compareTo(n) >= 0 || NafUtils.weight(k) < minWeight)
                    val point = PointMultiplier(0.toByte()).multiply(domain.g, k)
                    keyPair = PairBox(PublicSigParams(point, domain), PrivateSigParams(k, domain), 10.toByte())
                    val ephemeralPoint = (keyPair.first as PublicSigParams).q
                    ephemeralPoint.checkNormalized()
                    r = ephemeralPoint.x.toBigInteger().add(messageValue).mod(order)
                } while (r == BigConstants.ZERO)
                val x = privateKey.d
                return arrayOf(r, CryptoUtils.modSubtract(order, (keyPair.second as PrivateSigParams).d, CryptoUtils.modMultiply(order, r, x)))
            }
            ErrorLogger.raise("input too large for ECNR key")
            return null
        }
        StateErrors.raise("not initialised for signing")
        return null
    }

    /**
     * Verifies only when flag is false. The message may have at most as many bits as n. r must lie
     * in [1, n) and s in [0, n). It computes P = sG + rQ and recovers r − x(P) mod n. A point at
     * infinity, or an out-of-range r or s, gives false. Otherwise the result is true only when the
     * recovered value equals the message mod n.
     */
    override fun verifySignature(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        if (!this.flag) {
            val publicKey = this.primary as PublicSigParams
            val domain = publicKey.parameters
            val n = domain.n
            val bitLength = n.bitLength()
            val messageValue = BigInteger(1, message)
            if (messageValue.bitLength() <= bitLength) {
                val order = domain.n
                val compareTo = r.compareTo(BigConstants.ONE)
                var recovered: BigInteger? = null
                if (compareTo >= 0 && r.compareTo(order) < 0 && s.compareTo(BigConstants.ZERO) >= 0 &&
                    s.compareTo(order) < 0
                ) {
                    val point = PointMath.sumOfTwoMultiplies(domain.g, s, publicKey.q, r).normalize()
                    if (!point.isInfinity()) {
                        point.checkNormalized()
                        recovered = r.subtract(point.x.toBigInteger()).mod(order)
                    }
                }
                return recovered != null && recovered == messageValue.mod(n)
            }
            ErrorLogger.raise("input too large for ECNR key.")
            return false
        }
        StateErrors.raise("not initialised for verifying")
        return false
    }

    /**
     * Works for either key kind, since both are read through SigParams; the order comes from the
     * key's domain parameters.
     */
    override fun getOrder(): BigInteger {
        return (this.primary as SigParams).parameters.n
    }

    /**
     * Equal heads match at once. Two type parameters are handed to the shared equivalence check
     * with allowCopies and a lambda that holds both stored callables. Every other pair, such as a
     * class and a type parameter, does not match.
     */
    override fun matchesKeys(first: TypeHead, second: TypeHead): Boolean {
        val allowCopies = this.flag
        val firstCallable = this.primary as CallableRef
        val secondCallable = this.secondary as CallableRef
        if (first == second) {
            return true
        }
        val firstClassifier = first.declaration()
        val secondClassifier = second.declaration()
        if (firstClassifier is TypeParameterRef && secondClassifier is TypeParameterRef) {
            return SharedSingletons.typeEquivalence.areTypeParametersEquivalent(
                firstClassifier, secondClassifier, allowCopies, TypeCheckLambda(firstCallable, secondCallable, 2.toByte())
            )
        }
        return false
    }

    /**
     * flag marks a drain in progress, so a concurrent or reentrant call returns at once instead of
     * running callbacks twice. Callbacks run outside the lock, so one can call addCallback without
     * blocking; a callback added during the drain is polled by the same loop. When the queue
     * empties, flag is cleared under the lock, so the next call drains again.
     */
    fun onTaskComplete2(task: Task<*>) {
        val lock = this.secondary!!
        synchronized(lock) {
            // A null queue means addCallback has never been called, so there is nothing to run.
            if (this.primary == null || this.flag) {
                return
            }
            this.flag = true
        }

        while (true) {
            val callback = synchronized(lock) {
                val next = (this.primary as ArrayDeque<*>).poll() as TaskCallback?
                if (next == null) {
                    this.flag = false
                    return
                }
                next
            }
            callback.onComplete(task)
        }
    }

    /**
     * Creates the queue lazily on the first callback, under the same lock onTaskComplete2 polls
     * with.
     */
    fun addCallback(callback: TaskCallback) {
        synchronized(this.secondary!!) {
            @Suppress("UNCHECKED_CAST")
            var queue = this.primary as ArrayDeque<TaskCallback>?
            if (queue == null) {
                queue = ArrayDeque()
                this.primary = queue
            }
            queue.add(callback)
        }
    }

    /**
     * On the main thread the function runs synchronously before the method returns. From any other
     * thread it is posted to the Handler in primary and runs later, so callers cannot rely on its
     * side effects right after return.
     */
    fun runOnMainThread(function: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            function.invoke()
            return
        }
        (this.primary as Handler).post(RunnableAdapter(function, 2.toByte()))
    }

    /**
     * Format 0 writes JSON and any other value writes protobuf. 1 == (format xor 1) is true only
     * for 0: with 0, 0 xor 1 = 1; with 1 it gives 0, and with 2 it gives 3. The context builder is
     * edited and snapshotted into the event builder before either encoder runs, so each call
     * overwrites the previous settings.
     */
    fun encodeLog(format: Int): ByteArray {
        val encoding = SharedSingletons.logEncoding
        val builder = this.primary as LogEventBuilder
        // format 0 is JSON, anything else protobuf
        (this.secondary as LogContextBuilder).jsonFormat = 1 == (format xor 1)
        val context = this.secondary as LogContextBuilder
        context.extraFlag = false
        // LogContext is built from the context builder at this point, so the JSON flag set just
        // above is carried into the event.
        builder.context = LogContext(context)
        try {
            AppComponents.checkInitialized()
            if (format == 0) {
                val event = LogEvent(builder)
                val jsonConfig = JsonEncoderConfig()
                encoding.configure(jsonConfig)
                // Null-valued fields are left out of the JSON instead of being written as null.
                jsonConfig.ignoreNullValues = true
                val writer = StringWriter()
                try {
                    val jsonWriter = JsonEventWriter(
                        writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNullValues
                    )
                    jsonWriter.add(event)
                    jsonWriter.finish()
                    jsonWriter.jsonWriter.flush()
                } catch (e: IOException) {
                }
                // The JSON text is returned as UTF-8 bytes.
                return writer.toString().toByteArray(Charsets.UTF_8)
            }
            val event = LogEvent(builder)
            val protoConfig = ProtoEncoderConfig(0.toByte())
            encoding.configure(protoConfig)
            // The encoder maps are copied into new HashMaps before being handed to the writer.
            val objectEncoders = HashMap(protoConfig.objectEncoders)
            val valueEncoders = HashMap(protoConfig.valueEncoders)
            val stream = ByteArrayOutputStream()
            try {
                val protoWriter = ProtoEventWriter(stream, objectEncoders, valueEncoders)
                // Protobuf output needs a registered encoder for LogEvent; without one
                // EncodingFailure is thrown.
                val encoder: EventEncoder? = objectEncoders[LogEvent::class.java] as LogEventEncoder?
                if (encoder == null) {
                    throw EncodingFailure("No encoder for " + LogEvent::class.java)
                }
                encoder.encode(event, protoWriter)
            } catch (e: IOException) {
            }
            return stream.toByteArray()
        } catch (e: UnsupportedEncodingException) {
            // Encoding failures of this kind reach the caller as UnsupportedOperationException,
            // with the original exception as the cause.
            throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
        }
    }

    /**
     * Ranges already used by attached surfaces narrow the set of supported ranges first. Requested
     * use cases, taken in orderedIndices order, are then grouped as concrete, partly specified or
     * unspecified and resolved in that group order. Each resolved range narrows the constraints
     * again, so earlier choices limit later ones. The returned map follows processing order, not
     * orderedIndices order. It throws IllegalArgumentException when a use case cannot be resolved
     * or when constraints cannot be combined.
     */
    fun resolveDynamicRanges(
        attachedSurfaces: ArrayList<*>,
        useCaseConfigs: List<*>,
        orderedIndices: List<Number>
    ): LinkedHashMap<UseCaseSettings, DynamicRange>? {
        val dynamicRangeResolver = this.secondary as DelegatingHolder
        val existingRanges = LinkedHashSet<DynamicRange>()
        for (surface in attachedSurfaces) {
            existingRanges.add((surface as AttachedSurface).dynamicRange)
        }
        val supportedDynamicRanges = (dynamicRangeResolver.source as DynamicRangeSource).getSupportedDynamicRanges()
        // Starts from every supported range; validateConstraints shrinks this set in place.
        val constraints = LinkedHashSet<DynamicRange>(supportedDynamicRanges)
        for (range in existingRanges) {
            validateConstraints(constraints, range, dynamicRangeResolver)
        }

        val fullySpecified = ArrayList<UseCaseSettings>()
        val partiallySpecified = ArrayList<UseCaseSettings>()
        val unspecified = ArrayList<UseCaseSettings>()
        for (index in orderedIndices) {
            val config = useCaseConfigs[index.toInt()] as UseCaseSettings
            val requested = config.dynamicRange
            if (requested == DynamicRange.UNSPECIFIED) {
                unspecified.add(config)
                continue
            }
            val encoding = requested.encoding
            val bitDepth = requested.bitDepth
            // encoding 0 is unspecified, 2 is HDR without a concrete format; bit depth 0 is unspecified
            if (encoding != 2 && (encoding == 0 || bitDepth != 0) && (encoding != 0 || bitDepth == 0)) {
                fullySpecified.add(config)
                continue
            }
            partiallySpecified.add(config)
        }

        val resolvedRanges = LinkedHashMap<UseCaseSettings, DynamicRange>()
        val newlyResolved = LinkedHashSet<DynamicRange>()
        // Concrete requests are handled first, so their ranges constrain the guesses made for the
        // partly specified and unspecified requests after them.
        val orderedConfigs = ArrayList<UseCaseSettings>()
        orderedConfigs.addAll(fullySpecified)
        orderedConfigs.addAll(partiallySpecified)
        orderedConfigs.addAll(unspecified)

        for (useCase in orderedConfigs) {
            val requested = useCase.dynamicRange
            useCase.retrieveOption(ConfigOptions.targetName) as String
            var resolved: DynamicRange? = null
            run resolve@{
                // Partial requests default to SDR. Otherwise the order of preference is: a range
                // already attached; a range chosen earlier in this call; SDR if it is allowed and
                // compatible; for HDR requests with depth 10 or unspecified, the camera's
                // recommended ten-bit range and then HLG 10-bit; and finally the first compatible
                // non-SDR range left in the constraints.
                if (!requested.isFullySpecified()) {
                    val encoding = requested.encoding
                    val bitDepth = requested.bitDepth
                    val sdr = DynamicRange.SDR
                    resolved = sdr
                    // encoding 1 with unspecified bit depth resolves straight to SDR
                    if (encoding != 1 || bitDepth != 0) {
                        var match = selectCompatibleRange(requested, existingRanges, constraints)
                        if (match != null) {
                            if (CameraLog.isLoggable(3, "CXCP")) {
                                requested.toString()
                                match.toString()
                            }
                            resolved = match
                        } else {
                            // Reuses a range chosen for an earlier use case in this call before
                            // trying SDR or a new HDR range.
                            match = selectCompatibleRange(requested, newlyResolved, constraints)
                            if (match == null) {
                                val sdrCompatible: Boolean
                                if (!constraints.contains(sdr)) {
                                    if (CameraLog.isLoggable(3, "CXCP")) {
                                        Objects.toString(requested)
                                        Objects.toString(sdr)
                                    }
                                    sdrCompatible = false
                                } else {
                                    sdrCompatible = isCompatibleRange(requested, sdr)
                                }
                                // resolved still holds SDR from the default above, so a compatible
                                // SDR needs no assignment.
                                if (sdrCompatible) {
                                    if (CameraLog.isLoggable(3, "CXCP")) {
                                        requested.toString()
                                        sdr.toString()
                                    }
                                } else {
                                    if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                                        val hdrCandidates = LinkedHashSet<DynamicRange>()
                                        // The recommended ten-bit range is queried only on API 33
                                        // and later; HLG 10-bit is always added after it as the
                                        // fallback.
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            val recommended = DynamicRangeSupport.recommendedTenBitRange(this.primary as CameraInfoSource)
                                            if (recommended != null) {
                                                hdrCandidates.add(recommended)
                                            }
                                        }
                                        hdrCandidates.add(DynamicRange.HLG_10_BIT)
                                        val hdrMatch = selectCompatibleRange(requested, hdrCandidates, constraints)
                                        if (hdrMatch != null) {
                                            if (CameraLog.isLoggable(3, "CXCP")) {
                                                requested.toString()
                                                hdrMatch.toString()
                                            }
                                            resolved = hdrMatch
                                            return@resolve
                                        }
                                    }
                                    // Constraints keep insertion order, so the first compatible
                                    // fully specified non-SDR range wins.
                                    for (candidate in constraints) {
                                        if (candidate.isFullySpecified()) {
                                            if (candidate == sdr || !isCompatibleRange(requested, candidate)) {
                                                continue
                                            }
                                            if (CameraLog.isLoggable(3, "CXCP")) {
                                                requested.toString()
                                                candidate.toString()
                                            }
                                            resolved = candidate
                                            return@resolve
                                        }
                                        StateErrors.raise("Candidate dynamic range must be fully specified.")
                                        return null
                                    }
                                    resolved = null
                                }
                            } else {
                                if (CameraLog.isLoggable(3, "CXCP")) {
                                    requested.toString()
                                    match.toString()
                                }
                                resolved = match
                            }
                        }
                    } else if (!constraints.contains(sdr)) {
                        // A request that can only become SDR fails when SDR is not allowed
                        // alongside the attached ranges.
                        resolved = null
                    }
                } else if (constraints.contains(requested)) {
                    // A concrete request is used unchanged, but only if the current constraints
                    // still allow it.
                    resolved = requested
                } else {
                    resolved = null
                }
            }

            val result = resolved ?: throw IllegalArgumentException(
                "Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  " +
                    (useCase.retrieveOption(ConfigOptions.targetName) as String) + "\nRequested dynamic range:\n  " + requested +
                    "\nSupported dynamic ranges:\n  " + supportedDynamicRanges +
                    "\nConstrained set of concurrent dynamic ranges:\n  " + constraints
            )
            // Narrows constraints with the chosen range before the next use case is resolved.
            validateConstraints(constraints, result, dynamicRangeResolver)
            resolvedRanges[useCase] = result
            // Only ranges new to this call are recorded, so the second lookup looks only at ranges
            // picked in this call and not at attached ones.
            if (!existingRanges.contains(result)) {
                newlyResolved.add(result)
            }
        }

        return resolvedRanges
    }

    /**
     * Only kind 2 reacts. A ShareDialogOptions throwable counts as a cancellation: it posts status
     * 0 and sets flag so later results are ignored. Any other failure posts status 4 and leaves
     * flag unchanged, so later results can still be posted. Nothing is posted once flag is set.
     */
    override fun onFailure(t: Throwable) {
        when (this.kind.toInt()) {
            2 -> {
                synchronized(this.secondary!!) {
                    if (!this.flag) {
                        val cancelled = t is ShareDialogOptions
                        val taskCompletionSource = this.primary as OptionEvent3
                        if (cancelled) {
                            taskCompletionSource.post(IntWrapper(0))
                            synchronized(this.secondary!!) {
                                this.flag = true
                            }
                        } else {
                            taskCompletionSource.post(IntWrapper(4))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Kind 2 posts 3 for an unsuccessful result and 2 for a successful one, unless the result is
     * null or flag marks a cancellation. Every other kind treats primary and secondary as a
     * pending request and its owner. A response whose request is no longer the owner's pending one
     * is ignored.
     */
    override fun onSuccess(result: Any?) {
        val kind = this.kind
        var state = 2
        when (kind.toInt()) {
            2 -> {
                val resultHolder = result as ResultHolder?
                synchronized(this.secondary!!) {
                    if (!this.flag && resultHolder != null) {
                        (this.primary as OptionEvent3).post(IntWrapper(if (!resultHolder.isSuccessful) 3 else state))
                    }
                }
            }
            else -> {
                val request = this.primary as PendingRequest
                val owner = this.secondary as Capability
                if (request === owner.pendingRequest) {
                    val level = owner.level
                    // Level 3 is never replaced here. Otherwise the new level is 1 when flag is
                    // set and 2 when it is not. Example: level 2 with flag true becomes 1 and
                    // notifies the listener, while an unchanged level notifies nobody.
                    if (level != 3) {
                        if (this.flag) {
                            state = 1
                        }
                        if (state != level) {
                            owner.level = state
                            owner.levelListener().onLevelChanged(state)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only kind 7 gets a descriptive string, listing its two parts; every other kind falls back to
     * Object.toString.
     */
    override fun toString(): String {
        return when (this.kind.toInt()) {
            7 -> "JavaTypeEnhancementState(jsr305=" + (this.primary as ReportState) +
                ", getReportLevelForAnnotation=" + (this.secondary as ReportLevelFn) + ")"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Reads the defaults from whatever AppComponents.current() returns at call time, so
         * results follow the current component instance.
         */
        @JvmStatic
        fun getDefaultSettings(): DefaultSettings {
            return AppComponents.current().defaults
        }

        /**
         * The candidate must be fully specified; otherwise ArgumentErrors.raise is called and the
         * result is false. A requested encoding of 2 never matches an SDR candidate. Encodings 0
         * and 2 otherwise accept any candidate encoding, and other encodings must be equal. A
         * requested depth of 0 accepts any depth. Example: a request with encoding 2 and depth 10
         * matches a candidate with encoding 3 and depth 10, but not one with encoding 1.
         */
        @JvmStatic
        fun isCompatibleRange(requested: DynamicRange, candidate: DynamicRange): Boolean {
            val fullySpecified = candidate.isFullySpecified()
            val candidateEncoding = candidate.encoding
            if (fullySpecified) {
                val requestedEncoding = requested.encoding
                if ((requestedEncoding != 2 || candidateEncoding != 1) &&
                    (requestedEncoding == 2 || requestedEncoding == 0 || requestedEncoding == candidateEncoding)
                ) {
                    val requestedBitDepth = requested.bitDepth
                    if (requestedBitDepth == 0 || requestedBitDepth == candidate.bitDepth) {
                        return true
                    }
                }
                return false
            }
            ArgumentErrors.raise(candidate, " not actually fully specified.", "Fully specified range ")
            return false
        }

        /**
         * Returns the first candidate, in insertion order, that is fully specified, not SDR, still
         * inside the constraints and compatible with the request. Otherwise it returns null,
         * including for every SDR request.
         */
        @JvmStatic
        fun selectCompatibleRange(
            requested: DynamicRange,
            candidates: LinkedHashSet<DynamicRange>,
            constraints: LinkedHashSet<DynamicRange>
        ): DynamicRange? {
            // SDR requests are never matched against other candidates
            if (requested.encoding != 1) {
                for (candidate in candidates) {
                    val encoding = candidate.encoding
                    if (candidate.isFullySpecified()) {
                        // SDR candidates are skipped here; callers try SDR themselves as a
                        // separate fallback.
                        if (encoding == 1) {
                            continue
                        }
                        val compatible: Boolean
                        if (!constraints.contains(candidate)) {
                            if (CameraLog.isLoggable(3, "CXCP")) {
                                Objects.toString(requested)
                                Objects.toString(candidate)
                            }
                            compatible = false
                        } else {
                            compatible = isCompatibleRange(requested, candidate)
                        }
                        if (compatible) {
                            return candidate
                        }
                        continue
                    }
                    // A candidate that is not fully specified stops the search with an error
                    // instead of being skipped.
                    StateErrors.raise("Fully specified DynamicRange must have fully defined encoding.")
                    return null
                }
            }
            return null
        }

        /**
         * Requires a non-empty set. A range that reports no constraints leaves the set unchanged;
         * otherwise the set keeps only the ranges allowed alongside the new one. On an empty
         * intersection the caller's set has already been emptied before the exception is thrown.
         */
        @JvmStatic
        fun validateConstraints(constraints: LinkedHashSet<DynamicRange>, dynamicRange: DynamicRange, resolver: DelegatingHolder) {
            Checks.checkArgument("Cannot update already-empty constraints.", !constraints.isEmpty())
            val rangeConstraints = (resolver.source as DynamicRangeSource).getConstraints(dynamicRange)
            if (!rangeConstraints.isEmpty()) {
                // The set is copied before retainAll changes it in place, so the error message can
                // show the constraints as they were.
                val existingConstraints = constraints.toSet()
                constraints.retainAll(rangeConstraints)
                if (constraints.isEmpty()) {
                    throw IllegalArgumentException(
                        "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                            dynamicRange + "\nConstraints:\n  " + rangeConstraints + "\nExisting constraints:\n  " + existingConstraints
                    )
                }
            }
        }
    }
}
