package unnamed

/**
 * Builder for [MessageItem2] instances.
 */
class RouteBuilder {
    /**
     * This must be set before build(). Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var destination: DestinationAddress

    /** Defaults to true. */
    var active: Boolean = true

    /** Defaults to [PairValue2.DEFAULT]. */
    var options: PairValue2 = PairValue2.DEFAULT

    /** Defaults to 3. */
    var limit: Int = 3

    var payload: Payload = Payload(DefaultPayloadPart, null, DefaultPayloadMeta)

    /**
     * Builds the [MessageItem2] from the configured parameters.
     */
    fun build(): MessageItem2 = MessageItem2(destination, active, options, limit, payload)

    /**
     * Replaces the amount in [options], keeping its current serializer.
     */
    fun options(value: NanocoinAmount) {
        // The serializer is taken from the current options value.
        options = PairValue2(value, options.defaultSerializer)
    }
}
