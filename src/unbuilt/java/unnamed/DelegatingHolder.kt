/*
 * Single adapter class that wraps one target object, chosen by the constructor, and implements
 * many unrelated callback and writer interfaces by casting target to whatever type the called
 * method expects. The kind byte records which constructor or caller built the instance, and log,
 * onFailure and onSuccess branch on it. Calling a method whose cast does not match the stored
 * target throws ClassCastException. The writer methods emit two byte formats onto the same stream:
 * protobuf-style tags with wire types 2, 3 and 4 through a CodedOutput, and raw BER-style tags and
 * lengths through an OutputStream, whose sizes the companion compute helpers predict.
 */
package unnamed
import androidx.emoji2.text.EmojiCompat
import io.ktor.http.ContentType

import android.content.Context
import android.media.Image
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.io.OutputStream
import java.io.StringWriter
import java.nio.ByteBuffer
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.State

class DelegatingHolder : ByteBufferSource
, MenuPresenterCallback, WindowInsetsListener, ApduChannel, ResultCallback8
, DecoderMatcher, ValueProvider, ClassDataFinder, ResultCallback2, FutureCallback2, Logger4, Formatter {
    // Dispatch code read by log, onFailure and onSuccess; fixed at construction.
    val kind: Byte
    // The wrapped object; its runtime type must match whichever method is invoked.
    var target: Any?

    constructor(ut: DecodeState) {
        this.kind = 11
        val encoded = ByteArray(32)
        this.target = encoded
        val xAffine = FieldElement25519()
        val yAffine = FieldElement25519()
        val zInverse = FieldElement25519()
        // One inversion of z is reused for both coordinates, so x/z and y/z cost two
        // multiplications instead of two divisions.
        PointArithmetic.invert(ut.z, zInverse)
        PointArithmetic.multiply(ut.x, zInverse, xAffine)
        PointArithmetic.multiply(ut.y, zInverse, yAffine)
        yAffine.toBytes(encoded)
        val lastByte = encoded[31]
        val xBytes = ByteArray(32)
        xAffine.toBytes(xBytes)
        // The low bit of x goes into the top bit of the last byte.
        encoded[31] = (lastByte.toInt() xor ((xBytes[0].toInt() and 1) shl 7)).toByte()
    }

    // Generic form that stores any target with any kind; this is the only constructor that can
    // produce kinds such as 18 used in onSuccess and onFailure.
    constructor(o: Any?, t: Byte) {
        this.kind = t
        this.target = o
    }

    constructor(l: Looper) {
        this.kind = 0
        val mlHandler = MLHandler(l)
        Looper.getMainLooper()
        this.target = mlHandler
    }

    constructor(d: ByteArray) {
        this.kind = 11
        this.target = d
    }

    constructor(d: BleScanner) {
        this.kind = 7
        this.target = d
    }

    constructor() {
        this.kind = 14
        this.target = null
    }

    constructor(d: NodeSelector) {
        this.kind = 27
        this.target = d
    }

    // Holds the flag in an AtomicBoolean so it can be flipped from other threads through the
    // shared reference.
    constructor(z: Boolean) {
        this.kind = 5
        val atomicBoolean = AtomicBoolean(z)
        this.target = atomicBoolean
    }

    // Links the output back to this holder so writeGroup and writeMessage can hand output.wrapper
    // to the parser, which then writes nested fields through this same object.
    constructor(d: CodedOutput) {
        this.kind = 9
        val charset = InternalCharsets.charset
        this.target = d
        d.wrapper = this
    }

    constructor(d: LogSink) {
        this.kind = 23
        this.target = d
    }

    constructor(d: ErrorReport, s: String) {
        this.kind = 13
        this.target = d
    }

    // packedXY holds the pivot's x float bits in the high 32 bits and y in the low 32; translating
    // to the pivot, scaling, then translating back scales around that point instead of the origin.
    fun translateAndRestore(offsetX: Float, offsetY: Float, packedXY: Long) {
        val m = (target as DrawingContext).transform()
        m.translate(Float.fromBits((packedXY shr 32).toInt()), Float.fromBits((packedXY and 0xFFFFFFFFL).toInt()))
        m.scale(offsetX, offsetY)
        m.translate(-Float.fromBits((packedXY shr 32).toInt()), -Float.fromBits((packedXY and 0xFFFFFFFFL).toInt()))
    }

    fun moveTo(x: Float, y: Float) {
        val drawContext = target as DrawingContext
        val m = drawContext.transform()
        m.translate(x, y)
    }

    fun writeRawByte(dataToInt: Int) {
        (target as OutputStream).write(dataToInt)
    }

    // Yields an already-completed task with null when no settings are given or the report holds an
    // OutOfMemoryError; otherwise completes when both the report submission and the coordinator's
    // send have finished.
    override fun combineTasks(p0: Any?): Task<*> {
        val settings = p0 as AppSettings?
        val report = target as ErrorReport
        if (settings == null) return OfferUiUtils.completedTask(null)
        val th = report.throwable
        val controller = report.controller
        if (th is OutOfMemoryError) return OfferUiUtils.completedTask(null)
        val filter = ReportController.defaultFilter
        return OfferUiUtils.whenAllTasks(
            listOf(
                controller.submitReports(),
                controller.reportCoordinator.sendReports(null, controller.worker.executor as WorkerExecutor)
            )
        )
    }

    fun writeRawBytes(src: ByteArray, offset: Int, length: Int) {
        (target as OutputStream).write(src, offset, length)
    }

    // Writes wire type 2 (length-delimited): tag, then the byte count, then the bytes; value must
    // be a LiteralBytes or the cast throws.
    fun writeBytes(fieldNumber: Int, value: ByteString) {
        val output = target as CodedOutput
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(value.size())
        val literal = value as LiteralBytes
        output.write(literal.bytes, literal.offset(), literal.size())
    }

    // Values below 128 are one byte. Larger ones are written big-endian after a prefix byte of 128
    // plus the byte count, as in a BER long-form length: 300 (0x12C) fills buf[4]=0x2C,
    // buf[3]=0x01, leaves p=3, sets buf[2]=0x82, and writes 0x82 0x01 0x2C;
    // computeVarint32Size(300) also gives 3.
    fun writeRawVarint32(value: Int) {
        val out = target as OutputStream
        var v = value
        if (v < 128) { out.write(v); return }
        val buf = ByteArray(5)
        var p = 5
        do {
            buf[--p] = v.toByte()
            v = v ushr 8
        } while (v != 0)
        buf[p - 1] = ((5 - p) or 128).toByte()
        out.write(buf, p - 1, 6 - p)
    }

    fun writeMessages(values: Array<EncodableValue>) {
        for (value in values) value.toPrimitive().encode(this, true)
    }

    // Output is an optional one-byte tag, a length, then the bytes, which is the total
    // computeTaggedSize(value.size, isList) predicts.
    fun writeByteArray(fieldNumber: Int, isList: Boolean, value: ByteArray) {
        writeOptionalTag(fieldNumber, isList)
        writeRawVarint32(value.size)
        writeRawBytes(value, 0, value.size)
    }

    // Uses the BER indefinite-length form: a 0x80 length byte, the encoded elements, then two zero
    // bytes as end-of-contents, so no length has to be known in advance.
    fun writeMessageSet(depth: Boolean, flag: Int, value: Array<EncodableValue>) {
        writeOptionalTag(flag, depth)
        writeRawByte(128)
        writeMessages(value)
        writeRawByte(0)
        writeRawByte(0)
    }

    // Wire types 3 and 4 bracket the group with start and end tags using the same field number;
    // the body has no length prefix.
    fun writeGroup(p0: Int, p1: Any?, p2: MessageParser2) {
        val output = target as CodedOutput
        val message = p1 as SerializableMessage
        output.writeTag(p0, 3)
        p2.writeTo(message, output.wrapper)
        output.writeTag(p0, 4)
    }

    // Tag numbers below 31 fit in the low five bits of one byte. Larger ones set those bits to 31
    // and follow with base-128 digits, high bit set on all but the last: value 200 gives tag|31,
    // 0x81, 0x48, three bytes as computeFieldTagSize(200) predicts.
    fun writeRawVarint32Tag(tag: Int, value: Int) {
        val out = target as OutputStream
        var v = value
        if (v < 31) {
            out.write(tag or v)
            return
        }
        val buffer = ByteArray(6)
        var i = 5
        // The buffer is filled from the end so the digits come out most significant first without
        // a reversal.
        buffer[i] = (v and 127).toByte()
        while (v > 127) {
            v = v ushr 7
            buffer[--i] = ((v and 127) or 128).toByte()
        }
        buffer[--i] = (tag or 31).toByte()
        out.write(buffer, i, 6 - i)
    }

    fun writeOptionalTag(value: Int, shouldWrite: Boolean) {
        if (shouldWrite) writeRawByte(value)
    }

    // The length prefix comes from serializedSize before writeTo runs, so both must agree on the
    // same parser or the stream is corrupt.
    fun writeMessage(fieldNumber: Int, value: Any?, parser: MessageParser2) {
        val output = target as CodedOutput
        val c = value as SerializableMessage
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(c.serializedSize(parser))
        parser.writeTo(c, output.wrapper)
    }

    fun writeMessageField(t: PrimitiveType) {
        t.encode(this, true)
    }

    fun writeMessageArray(values: Array<PrimitiveType>) {
        for (t in values) t.encode(this, true)
    }

    override fun applyMenuState(menu: MenuModel, show: Boolean) {
        (target as MenuDelegate).closeMenu(menu)
    }

    // Suspends until the scanner invokes one of two ResumeCallback2 objects bound to the same
    // continuation, tagged 0 and 1 for the success and failure paths. An exception thrown while
    // encoding or sending resumes the continuation with that failure. When not connected it logs
    // and returns null at once without suspending.
    override suspend fun transmit(p0: ByteArray): Any? {
        val bleScanner = target as BleScanner
        if (bleScanner.isConnected) {
            return suspendCancellableCoroutine<Any?> { continuation ->
                try {
                    val data = PayloadEncoder.encode(p0)
                    val successCallback = ResumeCallback2(continuation, 0.toByte())
                    val failCallback = ResumeCallback2(continuation, 1.toByte())
                    bleScanner.send(data, successCallback, failCallback)
                } catch (e: Exception) {
                    continuation.resumeWith(Result.failure(e))
                }
            }
        } else {
            Logger3.fail("BleTransport is not connected")
            return null
        }
    }

    // The three Image.Plane accessors map this source's buffer, position and limit onto the
    // plane's buffer, row stride and pixel stride.
    override fun getBuffer2(): ByteBuffer {
        return (target as Image.Plane).buffer
    }

    override fun getPosition(): Int {
        return (target as Image.Plane).rowStride
    }

    override fun close() {
        val bleScanner = target as BleScanner
        bleScanner.disconnect()
    }

    override fun accepts(g: ContentType): Boolean {
        return g.match(target as ContentType)
    }

    override fun getLimit(): Int {
        return (target as Image.Plane).pixelStride
    }

    override fun get(): Any {
        val context = (target as FlexLayoutHelper).context as Context
        return ContextHolder(context)
    }

    // Returns the first non-null match from ScopedProvider entries in lookup order; entries of
    // other types are skipped, and null means none matched.
    override fun findFirstMatch(ee: ClassName): ClassData? {
        val list = ScopeLookup.findAll(target as ScopeNode, ee.key) as ArrayList<*>
        for (obj in list) {
            if (obj is ScopedProvider) {
                val match = obj.provider.findFirstMatch(ee)
                if (match != null) return match
            }
        }
        return null
    }

    fun setRect(left: Float, top: Float, right: Float, bottom: Float, clipIntersection: Int) {
        (target as DrawingContext).transform().clipRect(left, top, right, bottom, clipIntersection)
    }

    // An IOException is caught and ignored, so the result is whatever text reached the writer
    // before the failure.
    fun encodeToString(value: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = target as EncoderConfig
            val encoder = StreamEncoder(stringWriter, config.format, config.indent, config.separator, config.escaping)
            encoder.encode(value)
            encoder.finish()
            encoder.writer.flush()
        } catch (e: IOException) {}
        return stringWriter.toString()
    }

    // Kind 23 forwards to the LogSink unchanged. Other kinds split messages longer than 4000
    // chars, cutting at the last newline when it lies at index 3000 or later and dropping that
    // newline. Example: 9000 chars with a newline at 3500 logs 3500 chars, then continues from
    // 3501; with no newline in that range it cuts at exactly 4000.
    override fun log(p0: String) {
        when (kind.toInt()) {
            23 -> LogSink.logDebug(target as LogSink, p0)
            else -> {
                val logger = target as Logger4
                var message = p0
                while (message.length > 4000) {
                    var sub = message.substring(0, 4000)
                    val newlineIndex = sub.lastIndexOf('\n')
                    var len = 4000
                    if (newlineIndex >= 3000) {
                        sub = sub.substring(0, newlineIndex)
                        len = newlineIndex + 1
                    }
                    logger.log(sub)
                    message = message.substring(len)
                }
                logger.log(message)
            }
        }
    }

    override fun notifyMenuOpened(menu: MenuModel): Boolean {
        val callback = (target as MenuDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    fun newCodedWriter() = CodedStreamWriter(target as OutputStream, 1)

    override fun onSuccess2(ht: PendingCall, result: CallResult) { (target as DeferredResult).complete(result) }

    // The consumer sees the insets first; the view then applies the platform form, and the result
    // is converted back. When no platform insets exist the input is returned unchanged.
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val controller = target as InsetsConsumer
        controller.applyWindowInsets(insets)
        val windowInsets = insets.toWindowInsets()
        return if (windowInsets != null) InsetsCompat.toCompat(view.onApplyWindowInsets(windowInsets), view) else insets
    }

    // Kind 18 reports the failed buffer acquisition to the encoder; any other kind closes the
    // target as a ResourceHandle.
    override fun onFailure(p0: Throwable) {
        when (kind.toInt()) {
            18 -> (target as EncoderImpl).reportError(0, "Unable to acquire InputBuffer.", p0)
            else -> (target as ResourceHandle).close()
        }
    }

    // For kind 18 this marks the acquired input buffer as end of stream and queues it; other kinds
    // do nothing.
    override fun onSuccess(p0: Any?) {
        when (kind.toInt()) {
            18 -> {
                val inputBuffer = p0 as InputBufferImpl
                val encoder = target as EncoderImpl
                var timestampUs = encoder.timeSource.uptimeUs()
                // Unless the encoder uses raw timestamps, the uptime reading is adjusted before it
                // becomes the presentation time.
                if (!(inputBuffer.encoder.useRawTimestamps)) timestampUs = inputBuffer.encoder.adjustTimestamp(timestampUs)
                if (inputBuffer.isTerminated.get()) { Logger3.fail("The buffer is submitted or canceled."); return }
                Preconditions4.checkTrue(timestampUs >= 0)
                inputBuffer.presentationTimeUs = timestampUs
                if (inputBuffer.isTerminated.get()) { Logger3.fail("The buffer is submitted or canceled."); return }
                inputBuffer.isEndOfStream = true
                val completer = inputBuffer.completer
                val buffer = inputBuffer.buffer
                // getAndSet makes the queue step run at most once per buffer, even if the buffer
                // was submitted or canceled concurrently after the earlier checks.
                if (!inputBuffer.isTerminated.getAndSet(true)) {
                    try {
                        val mediaCodec = inputBuffer.codec
                        // Since isEndOfStream was just set, the flag passed is always 4,
                        // MediaCodec.BUFFER_FLAG_END_OF_STREAM.
                        mediaCodec.queueInputBuffer(
                            inputBuffer.bufferIndex,
                            buffer.position(),
                            buffer.limit(),
                            inputBuffer.presentationTimeUs,
                            if (inputBuffer.isEndOfStream) 4 else 0
                        )
                        completer.set(null)
                    } catch (e: IllegalStateException) {
                        completer.setException(e)
                    }
                }
                // Runs the listener after the buffer's termination future finishes, on the
                // encoder's executor, whether or not this call queued it.
                val future = Base642.ensureFuture(inputBuffer.terminationFuture)
                val listener = EncodingOutput(this, 16.toByte())
                future.addListener(TaskRunnable(future, listener, 0.toByte()), encoder.executor)
            }
        }
    }

    fun newSizeCounter() = SizeCountingWriter(target as OutputStream, 1)

    // When loadState is 1, returns a constant true state without registering anything; otherwise
    // returns a state starting at false that is passed to the registered ResultStateCallback.
    fun requestStateFuture(): State<Any?> {
        val host = EmojiCompat.get()
        if (host.loadState == 1) {
            return ConstantState(true)
        }
        val isLoaded = androidx.compose.runtime.mutableStateOf(false)
        val requestObserver = ResultStateCallback(isLoaded, this)
        host.register(requestObserver)
        return isLoaded
    }

    // The precondition makes a second call fail, so a FutureChain can receive only one completer.
    override fun setResult(completer: ResultCompleter): Any {
        val chain = target as FutureChain
        Preconditions4.checkConditionWithMessage("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    // Shrinks the drawing size by left+right and top+bottom and moves the origin by (left, top):
    // 100x50 with insets 10, 5, 20, 5 becomes 70x40 drawn from (10, 5). A negative or NaN
    // dimension fails the >= 0 test and raises.
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawingContext
        val m = drawContext.transform()
        val width = Float.fromBits((drawContext.size() shr 32).toInt())
        val height = Float.fromBits((drawContext.size() and 0xFFFFFFFFL).toInt())
        val newWidth = width - (right + left)
        val newHeight = height - (top + bottom)
        val packedSize = (newWidth.toRawBits().toLong() shl 32) or (newHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()) >= 0.0f)
        ) {
            ArgumentErrors.raise("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(packedSize)
        m.translate(left, top)
    }

    override fun onFailure3(p0: PendingCall, p1: Throwable) {
        (target as DeferredResult).completeExceptionally(p1)
    }

    // Takes the first entry, in the current map's value order, whose key is a case-sensitive
    // prefix of transactionId, and returns null when none is.
    suspend fun findMatchingEntry(transactionId: String): Any? {
        val delegatingMap = target as ResultSource2
        val map = delegatingMap.current().values
        val matches = map.toList()

        val match = matches.find { value ->
            transactionId.startsWith((value as KeyedEntry).key, false)
        } as KeyedEntry? ?: return null

        return EntryMatch(match.key, match.value)
    }

    // origin is packed like packedXY; translating to it, rotating, then translating back rotates
    // about that point.
    fun scaleAround(origin: Long, ratio: Float) {
        val drawContext = target as DrawingContext
        val m = drawContext.transform()
        m.translate(Float.fromBits((origin shr 32).toInt()), Float.fromBits((origin and 0xFFFFFFFFL).toInt()))
        m.rotate(ratio)
        m.translate(-Float.fromBits((origin shr 32).toInt()), -Float.fromBits((origin and 0xFFFFFFFFL).toInt()))
    }

    companion object {
        /**
         * Created lazily by getInstance and reused afterwards; access is guarded by lock.
         */
        var instance: DelegatingHolder? = null
        val lock: Any = Any()

        @kotlin.jvm.JvmStatic
        fun computeFieldTagSize(i: Int): Int {
            if (i < 31) {
                return 1
            }
            var value = i
            var size = 2
            while (true) {
                value = value ushr 7
                if (value == 0) {
                    return size
                }
                size++
            }
        }

        @kotlin.jvm.JvmStatic
        fun computeTaggedSize(i: Int, z: Boolean): Int {
            return computeVarint32Size(i) + (if (z) 1 else 0) + i
        }

        @kotlin.jvm.JvmStatic
        fun computeVarint32Size(i: Int): Int {
            if (i < 128) {
                return 1
            }
            var value = i
            var size = 2
            while (true) {
                value = value ushr 8
                if (value == 0) {
                    return size
                }
                size++
            }
        }

        @kotlin.jvm.JvmStatic
        public fun drawDefaulted(holder: DelegatingHolder, left: Float, top: Float, mask: Int) {
            val drawContext = holder.target as DrawingContext
            holder.setRect(
                0.0f,
                0.0f,
                if ((mask and 4) != 0) Float.fromBits((drawContext.size() shr 32).toInt()) else left,
                if ((mask and 8) != 0) Float.fromBits((drawContext.size() and 0xFFFFFFFFL).toInt()) else top,
                1
            )
        }

        @kotlin.jvm.JvmStatic
        fun getInstance(): DelegatingHolder {
            var holder: DelegatingHolder?
            synchronized(lock) {
                if (instance == null) {
                    val handlerThread = HandlerThread("MLHandler", 9)
                    handlerThread.start()
                    val looper = handlerThread.getLooper()
                    instance = DelegatingHolder(looper)
                }
                holder = instance
            }
            return holder!!
        }

        @kotlin.jvm.JvmStatic
        fun submitCallable(callable: Callable<*>): PendingTask {
            val tcs = TaskSource()
            ClassRegistry.execute(1, TaskRunnable(callable, tcs, 15.toByte()))
            return tcs.task
        }
    }
}
