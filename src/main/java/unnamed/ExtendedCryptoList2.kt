/*
 * Serializable selectable option with an optional preferred currency. Equality and hashing depend
 * only on that value, so two instances with the same currency, or both null, are equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ExtendedCryptoList2(
    val preferredCurrency: String? = null
) : Selectable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedCryptoList2) return false
        if (preferredCurrency != other.preferredCurrency) return false

        return true
    }

    override fun hashCode(): Int {
        return preferredCurrency?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ExtendedCryptoList(preferredCurrency=$preferredCurrency)"
    }
}
