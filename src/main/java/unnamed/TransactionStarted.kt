/*
 * Serializable phase value carrying an optional transaction id; equality, hash and text depend
 * only on that id, and a null id hashes to zero through Kotlin's nullable hashCode.
 */
package unnamed

import unnamed.MoonPayPhase as CancelReason

import kotlinx.serialization.Serializable

@Serializable
public class TransactionStarted(
    public val transactionId: String?,
) : CancelReason {
    override fun toString(): String = "Started(" + "transactionId=$transactionId" + ")"

    override fun hashCode(): Int = transactionId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransactionStarted) return false
        if (transactionId != other.transactionId) return false

        return true
    }
}
