/*
 * Pairs an event kind string with an optional payload as a payment event.
 */
package unnamed

public data class Unknown(
    val kind: String,
    val payload: EventPayload?
) : PaymentEvent
