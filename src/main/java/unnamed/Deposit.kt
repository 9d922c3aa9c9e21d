/*
 * Reads five optional query parameters (ft, tt, fn, tn, cm) from a Uri into a value object with
 * value semantics. Equality, hashing and the string form use exactly those five fields, so two
 * Deposit objects built from URIs with the same five values compare equal and hash alike.
 */
package unnamed

import android.net.Uri

class Deposit(uri: Uri?) : AssetBase() {
    val fromToken = AppUtils.getQueryParameterOrNull(uri, "ft")
    val toToken = AppUtils.getQueryParameterOrNull(uri, "tt")
    val fromNetwork = AppUtils.getQueryParameterOrNull(uri, "fn")
    val toNetwork = AppUtils.getQueryParameterOrNull(uri, "tn")
    val cashMethod = AppUtils.getQueryParameterOrNull(uri, "cm")

    /**
     * Fields inherited from AssetBase take no part in the comparison, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Deposit) return false

        if (fromToken != other.fromToken) return false
        if (toToken != other.toToken) return false
        if (fromNetwork != other.fromNetwork) return false
        if (toNetwork != other.toNetwork) return false
        if (cashMethod != other.cashMethod) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0. Folding with 31 keeps field order significant, so swapping the
        // fromToken and toToken values changes the hash.
        var result = fromToken?.hashCode() ?: 0
        result = 31 * result + (toToken?.hashCode() ?: 0)
        result = 31 * result + (fromNetwork?.hashCode() ?: 0)
        result = 31 * result + (toNetwork?.hashCode() ?: 0)
        result = 31 * result + (cashMethod?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Deposit(fromToken=$fromToken, toToken=$toToken, fromNetwork=$fromNetwork, toNetwork=$toNetwork, cashMethod=$cashMethod)"
    }
}
