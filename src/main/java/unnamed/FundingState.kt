package unnamed

/**
 * Stage of a perps funding record; [value] is what the record stores. Callers match on the
 * position: 1-3 are the source transfer, 4 the swap delivery, 5-6 the registration, 10 FAILED.
 */
enum class FundingState(@JvmField val value: String) {
    NEEDS_AUTHORIZATION("needs_authorization"),
    SOURCE_SIGNED("source_signed"),
    SOURCE_SENDING("source_sending"),
    SOURCE_UNKNOWN("source_unknown"),
    AWAITING_DELIVERY("awaiting_delivery"),
    REGISTRATION_PENDING("registration_pending"),
    REGISTERED_PENDING("registered_pending"),
    PENDING("pending"),
    CREDITED("credited"),
    UNCONFIRMED("unconfirmed"),
    FAILED("failed"),
    REFUNDED("refunded"),
    ACCEPTED("accepted"),
    AWAITING_L1("awaiting_l1"),
    SETTLED("settled");

    /** The record has come to its end: credited, settled, failed or refunded. */
    fun isFinal(): Boolean = this == CREDITED || this == SETTLED || this == FAILED || this == REFUNDED

    fun isActive(): Boolean = !isFinal()

    /** A record still under way shows as in progress. */
    fun requiresAttention(): Boolean = isActive()

    /** A withdrawal that has left the wallet: accepted, waiting for L1, or settled. */
    fun isTracked(): Boolean = this == ACCEPTED || this == AWAITING_L1 || this == SETTLED
}
