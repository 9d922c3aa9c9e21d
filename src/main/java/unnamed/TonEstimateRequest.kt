package unnamed

// ─── Estimate ─────────────────────────────────────────────────────────────────

/**
 * Estimate request. `ignoreSignatureCheck` is always `true`, so it is not stored.
 */
internal data class TonEstimateRequest(
    val body: String,
    val sender: String?,
) {
    // The constant ignoreSignatureCheck flag takes part in the hash.
    override fun hashCode(): Int =
        (body.hashCode() * 31 + true.hashCode()) * 31 + (sender?.hashCode() ?: 0)

    // Always reports ignoreSignatureCheck=true.
    override fun toString(): String =
        "TonEstimateRequest(body=$body, ignoreSignatureCheck=true, sender=$sender)"
}
