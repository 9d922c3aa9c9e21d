/*
 * Turns outgoing MoonPay commands into JSON frames and incoming JSON back into messages, both tied
 * to the channel field. parse decodes the envelope and drops any frame whose meta.url differs from
 * channel. Otherwise it hands the frame to eventsAndPaymentFlow. Malformed input is logged and
 * yields null instead of throwing. encode and the channel filter both read the mutable channel, so
 * reassigning it changes both directions at once.
 */
package unnamed

import kotlinx.serialization.SerializationException

/**
 * Message codec for the MoonPay bridge. The same class also serves as a named
 * constant or phase; [kind] tells these uses apart and selects what [toString] shows.
 */
public class MoonPayBridge : MessageCodec<MoonPayMessage, MoonPayCommand> {
    @JvmField
    public val kind: Byte

    @JvmField
    public var channel: String? = null

    public constructor(source: ChannelSource) {
        // Kind 5 marks a bridge built from a ChannelSource; toString has no case for it, so it
        // prints the default form.
        kind = 5
        channel = source.channel
    }

    public constructor() {
        // Kind 2 leaves channel null until it is assigned.
        kind = 2
    }

    public constructor(channel: String?, kind: Byte) {
        this.kind = kind
        this.channel = channel
    }

    override fun describeMessage(message: MoonPayMessage): String {
        // Anonymous message classes have no simple name, so they give an empty string.
        return when (message) {
            is MoonPayMessage.Unrecognized -> "Unknown " + message.type
            else -> message::class.simpleName.orEmpty()
        }
    }

    override fun encode(frame: MoonPayCommand): String = moonPayJson.encodeToString(MoonPayFrameMessage.serializer(), frame.resolve(channel))

    override fun parse(data: String, origin: String, tokenId: String?): MoonPayMessage? {
        try {
            // Both kinds of decode failure become MalformedMoonPayFrameException, so the outer
            // catch logs a single warning and returns null.
            val frame = try {
                moonPayJson.decodeFromString(MoonPayFrameMessage.serializer(), data)
            } catch (cause: SerializationException) {
                throw MalformedMoonPayFrameException("Malformed MoonPay frame message: not an envelope", cause)
            } catch (cause: IllegalArgumentException) {
                throw MalformedMoonPayFrameException("Malformed MoonPay frame message: not an envelope", cause)
            }

            // Frames addressed to another channel are dropped.
            if (frame.meta.url != channel) {
                AppLogger.info("MoonPayBridge: ignored a message for another channel")
                return null
            }
            return frame.eventsAndPaymentFlow()
        } catch (cause: MalformedMoonPayFrameException) {
            AppLogger.warnMessages("MoonPayBridge: " + cause.message)
            return null
        }
    }

    override fun replyId(request: MoonPayCommand): String? = null

    /**
     * Only ResetRequest triggers a reset; every other message is skipped.
     */
    override fun route(message: MoonPayMessage): RouteResult = when (message) {
        is MoonPayMessage.ResetRequest -> RouteResult.Reset
        else -> RouteResult.Skip
    }

    /**
     * Companion constants use kind 0 or 1 and print their bare channel name, so ENABLED prints
     * ENABLED, while kind 4 with channel x prints Phase('x').
     */
    override fun toString(): String = when (kind) {
        0.toByte() -> channel ?: ""
        1.toByte() -> channel ?: ""
        4.toByte() -> "Phase('" + channel + "')"
        else -> super.toString()
    }

    override val script: RouteTarget
        get() = sumOfReciprocals

    override val name: String
        get() = "MoonPayBridge"

    public companion object {
        @JvmField
        public val TINK: MoonPayBridge = MoonPayBridge("TINK", 0)

        @JvmField
        public val CRUNCHY: MoonPayBridge = MoonPayBridge("CRUNCHY", 0)

        @JvmField
        public val NO_PREFIX: MoonPayBridge = MoonPayBridge("NO_PREFIX", 0)

        @JvmField
        public val ENABLED: MoonPayBridge = MoonPayBridge("ENABLED", 1)

        @JvmField
        public val DISABLED: MoonPayBridge = MoonPayBridge("DISABLED", 1)

        @JvmField
        public val DESTROYED: MoonPayBridge = MoonPayBridge("DESTROYED", 1)
    }
}
