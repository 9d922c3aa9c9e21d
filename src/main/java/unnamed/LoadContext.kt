/*
 * Carries the parameters of one load, an attempt number, two flags and a wallet id. Equality,
 * hashing and toString are written by hand over all four fields, so two contexts with the same
 * values compare and hash as equal.
 */
package unnamed

public class LoadContext(
    val attempt: Int,
    val isMultichain: Boolean,
    val afterAccountChange: Boolean,
    val walletId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadContext) return false

        if (walletId != other.walletId) return false
        if (isMultichain != other.isMultichain) return false
        if (attempt != other.attempt) return false
        if (afterAccountChange != other.afterAccountChange) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from walletId, each later field is folded in as 31 * result + its hash. For
        // example, raising attempt by 1 with the other fields unchanged shifts the result by 31.
        var result = walletId.hashCode()
        result = 31 * result + isMultichain.hashCode()
        result = 31 * result + attempt.hashCode()
        result = 31 * result + afterAccountChange.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadContext(walletId=$walletId, isMultichain=$isMultichain, attempt=$attempt, afterAccountChange=$afterAccountChange)"
    }
}
