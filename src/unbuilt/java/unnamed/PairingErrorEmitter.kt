/*
 * Reports a pairing failure to the owner's error flow as an SDKError.
 */
package unnamed

import com.walletconnect.android.internal.common.model.SDKError

class PairingErrorEmitter(
    private val variant: Byte,
    private val owner: ErrorOwner,
    private val error: Exception,
) {

    suspend fun emit() {
        // Variant 0 wraps a new Throwable whose message embeds the error text, and any other
        // variant passes the exception itself.
        if (variant == (0).toByte()) {
            val sdkError = SDKError(Throwable("No proposal or pending session authenticate request for pairing topic: $error"))
            owner.errorFlow.emit(sdkError)
        } else {
            owner.errorFlow.emit(SDKError(error))
        }
    }
}
