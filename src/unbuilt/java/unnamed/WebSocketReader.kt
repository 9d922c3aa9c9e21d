/*
 * Reads WebSocket frames sent by the server from source and rebuilds fragmented text or binary
 * messages. It inflates per-message-deflate data and dispatches each result by the listener kind
 * of frameCallback. readMessage drives the flow: readHeader decodes each header into the shared
 * fin, opcode, frameLength, controlFrame and messageCompressed fields, and payloads pile up in
 * messageBuffer. Control frames met on the way go to readControlFrame, which uses controlBuffer
 * and the fields readHeader just set. Text is parsed as Hermes JSON into client events or
 * forwarded, binary goes to an executor or the forwarding target, and a processed close frame sets
 * closeReceived, stopping all further reads.
 */
package unnamed
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater

import kotlinx.serialization.SerializationException

public class WebSocketReader(
    /** The source for this reader. */
    public val source: zvg,
    /** Receives the messages and the close, ping and pong frames read from [source]. */
    public val frameCallback: bxg,
    /** True if compressed data frames (rsv1 flag) are accepted. */
    public val perMessageDeflate: Boolean,
    /** True to **not** reuse the compression context between messages. */
    public val noContextTakeover: Boolean,
) : Closeable {
    /**
     * Set once a close frame has been processed. From then on readHeader refuses to read and the
     * frame loops in readMessage stop.
     */
    public var closeReceived: Boolean = false

    /**
     * Control frames can be interleaved with message fragments. This holds control frame data while
     * that happens.
     */
    public val controlBuffer: x72 = x72()

    /** Flipped to true by [readHeader] when the current data frame is compressed. */
    public var messageCompressed: Boolean = false

    /** Message assembly state. */
    public val messageBuffer: x72 = x72()
    /**
     * Inflation state, created on the first compressed message and kept for later ones. close()
     * passes it to k5n.b when present.
     */
    public var messageInflater: a0b? = null

    /** A FIN flag marks the current frame as the last frame of the message. */
    public var fin: Boolean = false

    /** Opcode of the current frame. */
    public var opcode: Int = 0

    /** Payload length of the current frame being read from [source]. */
    public var frameLength: Long = 0L

    /** True for a control frame (close, ping or pong). */
    public var controlFrame: Boolean = false

    public val maskKey: ByteArray? = null

    /**
     * Processes all bytes from [source] through to the end of the current message and hands the
     * message to the listener of [frameCallback]. Control frames read on the way are processed too.
     */
    @Throws(IOException::class)
    public fun readMessage() {
        // Reading after close() is refused through CheckThrows.illegalState. The return only runs
        // if that call comes back.
        if (closed) {
            CheckThrows.illegalState("closed")
            return
        }
        // readHeader fills fin, opcode, frameLength, controlFrame and messageCompressed, which
        // every later step reads, so it must run before any payload is touched.
        readHeader()

        // A control frame that arrives between messages is handled alone and ends this call
        // without delivering a message.
        if (controlFrame) {
            readControlFrame()
            return
        }

        // messageType keeps the first frame's opcode, because opcode is overwritten by the
        // continuation headers read below.
        val message = messageBuffer
        val messageType = opcode
        // Only text (1) and binary (2) messages are accepted.
        if (messageType != 1 && messageType != 2) {
            // Example: a continuation frame (opcode 0) arriving with no message in progress fails
            // here.
            throw ProtocolException("Unknown opcode: " + Integer.toHexString(messageType))
        }

        // Each pass adds one frame's payload to messageBuffer. Example: a 3-byte text frame
        // without FIN, then a ping, then a continuation with FIN and 2 bytes gives a 5-byte
        // message, with the ping handled in between.
        while (!closeReceived) {
            if (frameLength > 0L) {
                source.R0(message, frameLength)
            }

            // Until FIN is seen, headers are read repeatedly so that interleaved control frames
            // get processed. The first non-control frame must be a continuation (opcode 0) for the
            // loop to go on.
            if (!fin) {
                while (!closeReceived) {
                    readHeader()
                    if (!controlFrame) break
                    readControlFrame()
                }
                // Opcode 0 marks a continuation frame.
                if (opcode == 0) continue
                throw ProtocolException("Expected continuation opcode. Got: " + Integer.toHexString(opcode))
            }

            // readHeader leaves messageCompressed untouched on continuation frames, so the first
            // frame's rsv1 bit decides, and the whole assembled message is inflated in one go.
            if (messageCompressed) {
                // The inflation state, its Inflater and its source wrapper are each created lazily
                // and reused across messages.
                var inflaterState = messageInflater
                if (inflaterState == null) {
                    inflaterState = a0b(1.toByte(), noContextTakeover)
                    messageInflater = inflaterState
                }
                val deflatedBytes = inflaterState.e
                // The deflated-bytes buffer must be empty when a message starts; otherwise the
                // requirement fails through CheckThrows.illegalArgument.
                if (deflatedBytes.d != 0L) {
                    CheckThrows.illegalArgument("Failed requirement.")
                    return
                }
                var inflater = inflaterState.i as Inflater?
                if (inflater == null) {
                    // Inflater(true) expects raw deflate data with no zlib header or checksum,
                    // which is the per-message deflate format.
                    inflater = Inflater(true)
                    inflaterState.i = inflater
                }
                var inflaterSource = inflaterState.q as pi8?
                if (inflaterSource == null) {
                    inflaterSource = pi8(zvg(deflatedBytes), inflater)
                    inflaterState.q = inflaterSource
                }
                if (inflaterState.d) {
                    inflater.reset()
                }
                deflatedBytes.E(message)
                // Terminate the deflated data with 0x0000ffff before inflating it.
                deflatedBytes.e1(65535)
                // The target is the inflater's running byte count plus the bytes now queued.
                // Example: 40 bytes consumed before and 25 queued gives 65, so the loop runs until
                // 65 bytes in total are consumed or the inflater reports finished.
                val totalBytesToRead = inflater.bytesRead + deflatedBytes.d
                do {
                    inflaterSource.l(message, Long.MAX_VALUE)
                } while (inflater.bytesRead < totalBytesToRead && !inflater.finished())
                // If the inflater finished before consuming every queued byte, the leftovers are
                // cleared and the source and inflater are dropped, so the next compressed message
                // builds fresh ones.
                if (inflater.bytesRead < totalBytesToRead) {
                    deflatedBytes.C()
                    inflaterSource.close()
                    inflaterState.q = null
                    inflaterState.i = null
                }
            }

            // The listener kind picks the handler. Kinds 1 and 2 parse Hermes JSON for the candles
            // and mark-price clients, and kind 3 forwards to a bci target. Other kinds drop text;
            // binary is handled only for kinds 0 and 3.
            val listener = frameCallback.c
            if (messageType == 1) {
                val text = message.W0()
                when (listener.kind) {
                    1 -> {
                        val client = listener.target as CandlesFeedClient
                        var event: Any?
                        try {
                            val json = HermesJson.json
                            val envelope = json.c(HermesMessage.serializer(), text) as HermesMessage
                            val payload = envelope.payload
                            if (payload != null) {
                                // responseStatus matches the payload against the client's pending
                                // requests. A non-null status marks a reply to one of them and
                                // takes precedence over the channel checks below.
                                val status = HermesJson.responseStatus(payload, client.pendingRequests)
                                if (status != null) {
                                    // Rejected or failed replies log the decoded error code and
                                    // message, and an event is still emitted.
                                    if (status != HermesResponseStatus.ACCEPTED) {
                                        val data = payload.data
                                        val error = if (data != null) {
                                            json.b(HermesError.serializer(), data) as HermesError
                                        } else {
                                            null
                                        }
                                        AppLog.instance.logMessage(
                                            "hermes " + envelope.channel + " error: " + error?.code + " " + error?.message
                                        )
                                    }
                                    // The status is mapped by its enum position to an accepted,
                                    // rejected or failed event. Any other position throws.
                                    event = when (status.ordinal) {
                                        0 -> CandlesRequestAccepted
                                        1 -> CandlesRequestRejected
                                        2 -> CandlesRequestFailed
                                        else -> throw i9c(0)
                                    }
                                } else if (envelope.channel == "candles" && payload.type == "candlesFeedMessage") {
                                    // Feed updates need both the candles channel and the
                                    // candlesFeedMessage type; a missing data field yields no
                                    // event.
                                    val data = payload.data
                                    event = if (data != null) {
                                        val feed = json.b(CandlesFeed.serializer(), data) as CandlesFeed
                                        CandlesFeedEvent(feed.symbol, feed.candles)
                                    } else {
                                        null
                                    }
                                } else if (payload.type == "errorResponse" || payload.type == "errorMessage") {
                                    val data = payload.data
                                    val error = if (data != null) {
                                        json.b(HermesError.serializer(), data) as HermesError
                                    } else {
                                        null
                                    }
                                    AppLog.instance.logMessage(
                                        "hermes " + envelope.channel + " error: " + error?.code + " " + error?.message
                                    )
                                    val code = error?.code ?: ""
                                    // Only subscribeCandleFeed errors other than
                                    // already.subscribed become CandlesSubscribeError. The symbol
                                    // comes from the numeric payload id, e.g. id 7 looks up
                                    // requestSymbols[7], and it is null when the id is absent or
                                    // not a number.
                                    event = if (envelope.channel == "subscribeCandleFeed" && code != "already.subscribed") {
                                        val primitive = payload.id as? JsonPrimitive
                                        val requestId = if (primitive != null) primitive.longOrNull else null
                                        val symbol = if (requestId != null) {
                                            client.requestSymbols[requestId.toLong()] as String?
                                        } else {
                                            null
                                        }
                                        // The flag tells whether the code is one listed in the
                                        // client's handledErrorCodes.
                                        CandlesSubscribeError(symbol, CandlesFeedClient.handledErrorCodes.contains(code))
                                    } else {
                                        null
                                    }
                                } else {
                                    event = null
                                }
                            } else {
                                event = null
                            }
                        } catch (e: SerializationException) {
                            // Malformed JSON, or data that does not fit a serializer, is logged
                            // and produces no event for this message.
                            AppLog.instance.logError(e)
                            event = null
                        }
                        if (event != null) {
                            // trySend does not suspend and its result is ignored, so an event that
                            // cannot be sent is lost.
                            client.events.trySend(event)
                        }
                    }
                    2 -> {
                        val client = listener.target as MarkPricesClient
                        // The same subscribed event serves both a matching subscribe response and
                        // an already.subscribed error.
                        val subscribed = MarkPricesSubscribed
                        var event: Any? = null
                        try {
                            val json = HermesJson.json
                            val envelope = json.c(HermesMessage.serializer(), text) as HermesMessage
                            val payload = envelope.payload
                            if (payload != null) {
                                val status = HermesJson.responseStatus(payload, client.pendingRequests)
                                if (status != null) {
                                    if (status != HermesResponseStatus.ACCEPTED) {
                                        val data = payload.data
                                        val error = if (data != null) {
                                            json.b(HermesError.serializer(), data) as HermesError
                                        } else {
                                            null
                                        }
                                        AppLog.instance.logMessage(
                                            "hermes prices " + envelope.channel + " error: " + error?.code + " " + error?.message
                                        )
                                    }
                                    event = when (status.ordinal) {
                                        0 -> MarkPricesRequestAccepted
                                        1 -> MarkPricesRequestRejected
                                        2 -> MarkPricesRequestFailed
                                        else -> throw i9c(0)
                                    }
                                } else if (envelope.channel != "markPrices" || payload.type != "markPricesMessage") {
                                    // Reached for anything that is not the markPrices channel with
                                    // a markPricesMessage type; that pair is decoded in the final
                                    // else.
                                    if (payload.type == "subscribeMarkPricesResponse") {
                                        // runCatching absorbs the exception jsonPrimitive throws
                                        // for an id that is not a JSON primitive, so such ids
                                        // count as missing.
                                        val responseId = runCatching {
                                            val id = payload.id
                                            if (id != null) id.jsonPrimitive.longOrNull else null
                                        }.getOrNull()
                                        // Only a response whose id equals
                                        // client.subscribeRequestId confirms the subscription.
                                        // Example: id 12 with subscribeRequestId 12 emits
                                        // subscribed, while id 11 emits nothing.
                                        event = if (responseId == null || responseId != client.subscribeRequestId) {
                                            null
                                        } else {
                                            subscribed
                                        }
                                    } else if (payload.type != "errorResponse" && payload.type != "errorMessage") {
                                        event = null
                                    } else {
                                        val data = payload.data
                                        val error = if (data != null) {
                                            json.b(HermesError.serializer(), data) as HermesError
                                        } else {
                                            null
                                        }
                                        AppLog.instance.logMessage(
                                            "hermes prices " + envelope.channel + " error: " + error?.code + " " + error?.message
                                        )
                                        val code = error?.code ?: ""
                                        // On subscribeMarkPrices, already.subscribed counts as
                                        // success, and codes in handledErrorCodes give
                                        // MarkPricesHandledError. Any other code gives
                                        // MarkPricesError, and errors on other channels emit
                                        // nothing.
                                        event = if (envelope.channel != "subscribeMarkPrices") {
                                            null
                                        } else if (code != "already.subscribed") {
                                            if (MarkPricesClient.handledErrorCodes.contains(code)) {
                                                MarkPricesHandledError
                                            } else {
                                                MarkPricesError
                                            }
                                        } else {
                                            subscribed
                                        }
                                    }
                                } else {
                                    val data = payload.data
                                    event = if (data != null) {
                                        // Feed data is decoded, then converted by
                                        // MarkPricesClient.toMarkPrices before being wrapped in an
                                        // event.
                                        MarkPricesEvent(
                                            MarkPricesClient.toMarkPrices(
                                                json.b(MarkPricesPayload.serializer(), data) as MarkPricesPayload
                                            )
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }
                        } catch (e: SerializationException) {
                            AppLog.instance.logError(e)
                            event = null
                        }
                        if (event != null) {
                            client.events.trySend(event)
                        }
                    }
                    3 -> (listener.target as bci).onNext(dqm(pza(text)))
                    else -> {}
                }
                // Text delivery ends the call; the code below runs only for binary (opcode 2)
                // messages.
                return
            }

            val bytes = message.w0(message.d)
            // The binary payload goes to an executor task for kind 0 or to the bci target for kind
            // 3; other kinds ignore it.
            when (listener.kind) {
                0 -> try {
                    (listener.target as ExecutorSocketClient).executor.submit(ListenerTask(listener, bytes, 21.toByte()))
                } catch (e: RejectedExecutionException) {
                    // Rejected messages are dropped.
                }
                3 -> (listener.target as bci).onNext(dqm(oza(bytes.E())))
                else -> {}
            }

            return
        }
        // Reached only when a close frame arrived before the message was complete, which ends the
        // loop; uz6.o is then called with the text closed.
        uz6.o("closed")
    }

    /**
     * Decodes one frame header into the shared frame fields and checks the client-side rules.
     * Server frames must be unmasked, control frames must be final and at most 125 bytes, and
     * reserved bits must be clear, except rsv1 on compressed data frames. Any violation throws
     * ProtocolException.
     */
    @Throws(EOFException::class, ProtocolException::class)
    public fun readHeader() {
        val unit = TimeUnit.NANOSECONDS
        val myFramesSource = source
        val buffer = myFramesSource.d
        val upstream = myFramesSource.c

        // After a close frame, no further headers are read.
        if (closeReceived) {
            uz6.o("closed")
            return
        }

        // Disable the timeout to read the first byte of the header, then restore it for the rest.
        val timeoutBefore = upstream.timeout().h()
        upstream.timeout().b()
        // The saved timeout is restored in finally, so a failed or interrupted first read still
        // leaves the original value in place for the rest of the header.
        val b0 = try {
            myFramesSource.readByte()
        } finally {
            upstream.timeout().g(timeoutBefore, unit)
        }

        // Layout of the first byte: 0x80 is FIN, 0x40, 0x20 and 0x10 are rsv1 to rsv3, and 0x0f is
        // the opcode, with 0x08 set for control opcodes 8 to 15. Example: 0x81 is a final text
        // frame, 0x88 a close, 0x01 a text frame that continues later.
        opcode = b0.toInt() and 0xf
        fin = (b0.toInt() and 0x80) != 0
        controlFrame = (b0.toInt() and 0x08) != 0

        if (controlFrame && !fin) throw ProtocolException("Control frames must be final.")

        val reservedFlag1 = (b0.toInt() and 0x40) != 0
        // rsv1 is allowed only on the first frame of a text or binary message, and only when
        // deflate was negotiated. Continuation frames carrying it are rejected, and they never
        // change messageCompressed.
        if (opcode == 1 || opcode == 2) {
            if (reservedFlag1) {
                if (!perMessageDeflate) throw ProtocolException("Unexpected rsv1 flag")
                messageCompressed = true
            } else {
                messageCompressed = false
            }
        } else {
            if (reservedFlag1) throw ProtocolException("Unexpected rsv1 flag")
        }

        val reservedFlag2 = (b0.toInt() and 0x20) != 0
        if (reservedFlag2) throw ProtocolException("Unexpected rsv2 flag")

        val reservedFlag3 = (b0.toInt() and 0x10) != 0
        if (reservedFlag3) throw ProtocolException("Unexpected rsv3 flag")

        val b1 = myFramesSource.readByte()
        // The second byte holds the mask bit (0x80) and a 7-bit length.
        val maskEnabled = (b1.toInt() and 0x80) != 0

        if (maskEnabled) throw ProtocolException("Server-sent frames must not be masked.")

        // Lengths 126 and 127 announce a 16-bit and a 64-bit length that follow.
        frameLength = (b1.toInt() and 0x7f).toLong()
        // Example: second byte 0x7E followed by 0x01 0x00 gives length 256. Masking with 0xffff
        // keeps lengths above 32767 positive, so 0xFFFF reads as 65535.
        if (frameLength == 126L) {
            frameLength = (myFramesSource.W().toInt() and 0xffff).toLong() // Value is unsigned.
        } else if (frameLength == 127L) {
            myFramesSource.m(8L)
            frameLength = buffer.O0()
            // A 64-bit length with its top bit set reads as negative and is rejected, since
            // frameLength must fit in a signed long.
            if (frameLength < 0L) {
                throw ProtocolException(
                    "Frame length 0x" + java.lang.Long.toHexString(frameLength) + " > 0x7FFFFFFFFFFFFFFF"
                )
            }
        }

        if (controlFrame && frameLength > 125L) {
            throw ProtocolException("Control frame must be less than 125B.")
        }

        if (maskEnabled) {
            val key = this.maskKey!!
            try {
                myFramesSource.m(key.size.toLong())
            } catch (e: EOFException) {
                var offset = 0
                while (true) {
                    val size = buffer.d
                    if (size <= 0L) throw e
                    val readBytes = buffer.read(key, offset, size.toInt())
                    if (readBytes == -1) break
                    offset += readBytes
                }
                hal.p()
                return
            }
            buffer.z0(key)
        }
    }

    /**
     * Set only by close(); readMessage checks it before reading.
     */
    public var closed: Boolean = false

    /**
     * Idempotent: a second call returns at once. Otherwise the inflation state, if one was
     * created, and then source are passed to k5n.b.
     */
    public override fun close() {
        if (closed) return
        closed = true
        val inflater = messageInflater
        if (inflater != null) {
            k5n.b(inflater)
        }
        k5n.b(source)
    }

    /** Read and process a ping, pong, or close frame. */
    @Throws(EOFException::class, ProtocolException::class)
    public fun readControlFrame() {
        // Relies on the opcode and frameLength left by the preceding readHeader call; the whole
        // payload is read into controlBuffer before the opcode is examined.
        val myBuffer = controlBuffer
        if (frameLength > 0L) {
            source.R0(myBuffer, frameLength)
        }
        // With an empty close payload, the code stays 1005 (no status received) and the reason
        // stays empty.
        var closeCode = 1005
        var closeReason = ""
        // Opcodes 8, 9 and 10 are close, ping and pong; the remaining control opcodes 11 to 15 are
        // rejected.
        when (opcode) {
            8 -> {
                val bufferSize = myBuffer.d
                // A close payload carries a 2-byte status code and an optional reason (RFC 6455),
                // so a payload of exactly 1 byte cannot be valid.
                if (bufferSize == 1L) {
                    throw ProtocolException("Malformed close payload length of 1.")
                }
                if (bufferSize != 0L) {
                    closeCode = myBuffer.T0().toInt()
                    closeReason = myBuffer.W0()
                    // Valid codes lie in [1000,5000), except the reserved ranges 1004 to 1006 and
                    // 1015 to 2999. Examples: 1000 and 3000 pass, while 1005, 2000 and 999 throw.
                    val codeExceptionMessage = if (closeCode >= 1000 && closeCode < 5000) {
                        if (1004 <= closeCode && closeCode < 1007 || 1015 <= closeCode && closeCode < 3000) {
                            "Code $closeCode is reserved and may not be used."
                        } else {
                            null
                        }
                    } else {
                        "Code must be in range [1000,5000): $closeCode"
                    }
                    if (codeExceptionMessage != null) {
                        throw ProtocolException(codeExceptionMessage)
                    }
                }

                val callback = frameCallback
                if (closeCode == -1) {
                    CheckThrows.illegalArgument("Failed requirement.")
                    return
                }
                // Under the callback's lock, a v3 other than -1 throws already closed; otherwise
                // closeCode and closeReason are stored in v3 and w3.
                synchronized(callback) {
                    if (callback.v3 != -1) throw IllegalStateException("already closed")
                    callback.v3 = closeCode
                    callback.w3 = closeReason
                }
                val listener = callback.c
                // Kinds 0 to 2 reply through callback.e with code 1000, while any other kind
                // forwards the received code and reason to the bci target.
                when (listener.kind) {
                    0, 1, 2 -> callback.e(1000, null)
                    else -> (listener.target as bci).onNext(aqm(wni(closeCode, closeReason)))
                }
                // Setting closeReceived stops the loops in readMessage and makes later readHeader
                // calls refuse to read.
                closeReceived = true
            }
            9 -> {
                val callback = frameCallback
                val payload = myBuffer.w0(myBuffer.d)
                // Under the lock, the ping is ignored when x3 is set, or when u3 is set and s3 is
                // empty; otherwise its payload is added to r3 and f is called.
                synchronized(callback) {
                    if (callback.x3 || callback.u3 && callback.s3.isEmpty()) {
                        return
                    }
                    callback.r3.add(payload)
                    callback.f()
                }
            }
            10 -> {
                val callback = frameCallback
                // A pong's payload is read out and discarded; only z3 is cleared, under the
                // callback's lock.
                myBuffer.w0(myBuffer.d)
                synchronized(callback) {
                    callback.z3 = false
                }
            }
            else -> throw ProtocolException("Unknown control opcode: " + Integer.toHexString(opcode))
        }
    }

}
