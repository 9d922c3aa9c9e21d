/*
 * Serializable fee record with an optional type, token and amount, compared, hashed and printed by
 * value.
 */
package unnamed
import kotlinx.serialization.Serializable
import unnamed.AssetInfo as AssetInfo4

@Serializable
class ActivityFee(val type: ResourceKind? = null, val token: AssetInfo4? = null, val amount: String? = null) {

    companion object {
        /**
         * Only slot 0, for type, has a serializer, built lazily as a Discriminator; token and
         * amount use none here.
         */
        val childSerializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { Discriminator() }, null, null)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ActivityFee -> false
        type != other.type -> false
        token != other.token -> false
        amount != other.amount -> false
        else -> true
    }

    override fun hashCode(): Int {
        // All three fields are nullable and each adds 0 when null.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "ActivityFee(type=$type, token=$token, amount=$amount)"
}
