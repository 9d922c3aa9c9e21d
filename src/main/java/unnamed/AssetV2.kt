/*
 * Serializable pair of a string key and a big-integer value whose equality, hash and text form all
 * use both fields, as a data class would.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
class AssetV2 (
    val key: String,
    val value: BigInteger,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetV2) return false
        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The key hash is folded with the value hash using factor 31, which matches the fields
        // that equals checks, so equal instances always hash alike.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssetV2(key=$key, value=$value)"
    }
}
