package unnamed

/**
 * A failed extension request.
 *
 * @param requestMetadata Information about the associated request.
 */
public data class ExtensionRequestFailure(
    val requestMetadata: AccountSnapshot,
    val frameNumber: FrameIndex,
) : CaptureFailureInfo {
    // Fixed values; they take part in hashCode and toString but not in equals.
    override val wasImageCaptured: Boolean
        get() = false

    override val reason: Int
        get() = 0

    /**
     * unwrap exposes nothing: it returns null for every key.
     */
    override fun unwrap(type: TypeKey): Any? = null

    /**
     * The fixed values are hashed between the real fields. Equal instances therefore still hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = requestMetadata.hashCode()
        result = 31 * result + wasImageCaptured.hashCode()
        result = 31 * result + frameNumber.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String =
        "ExtensionRequestFailure(requestMetadata=$requestMetadata, wasImageCaptured=false, frameNumber=$frameNumber, reason=0)"
}
