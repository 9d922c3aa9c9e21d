package unnamed

import java.math.BigInteger

/**
 * A [TransferResult] indicating the transfer failed.
 *
 * @property amount The amount that failed to transfer.
 * @property error The error that caused the transfer to fail.
 */
public data class FailedTransfer(val amount: BigInteger, val error: Throwable) : TransferResult {
    /**
     * Prints as "Failed(...)" instead of the default FailedTransfer data class form.
     */
    override fun toString(): String = "Failed(amount=$amount, error=$error)"
}
