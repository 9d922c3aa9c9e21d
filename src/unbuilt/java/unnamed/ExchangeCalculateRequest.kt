/*
 * Holds the inputs of an exchange calculation as a kotlinx.serialization model with value
 * equality. Five fields are required: from, to, amount, wallet and purchaseType. The other seven
 * are nullable and become null when they are absent. The generated serializer uses the bitmask
 * constructor, which checks the required bits and sets unset optional fields to null. The second
 * constructor lets callers build a request with network, country and reverse always null. The
 * companion's childSerializers array supplies serializers by field position.
 */
package unnamed
import kotlin.Lazy

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public class ExchangeCalculateRequest {
    public val from: String
    public val to: String
    public val amount: String
    public val wallet: String
    public val purchaseType: OperationType2
    public val network: String?
    public val fromNetwork: String?
    public val toNetwork: String?
    public val country: String?
    public val paymentMethod: ConnectionType4?
    public val reverse: Boolean?
    public val flow: ExchangeFlow?

    // Deserialization constructor: seen1 is the bitmask of fields present in the input.
    @OptIn(InternalSerializationApi::class)
    public constructor(
        seen1: Int, from: String, to: String, amount: String, wallet: String,
        purchaseType: OperationType2, network: String?, fromNetwork: String?,
        toNetwork: String?, country: String?, paymentMethod: ConnectionType4?,
        reverse: Boolean?, flow: ExchangeFlow?,
    ) {
        // Bits 0 through 4 (mask 0x1F) mark the required fields. For example, seen1 = 0x21 masks
        // to 0x01, not 0x1F, so the missing-field exception is raised with this serializer's
        // descriptor.
        if (0x1F != (0x1F and seen1)) {
            throwMissingFieldException(seen1, 0x1F, ExchangeCalculateRequestSerializer.descriptor)
            throw NullPointerException()
        }
        this.from = from
        this.to = to
        this.amount = amount
        this.wallet = wallet
        this.purchaseType = purchaseType
        // Each optional field takes the next bit in declaration order, from 0x20 for network up to
        // 0x800 for flow. When a bit is clear, the field is null whatever argument was passed.
        if (seen1 and 0x20 == 0)
            this.network = null
        else
            this.network = network
        if (seen1 and 0x40 == 0)
            this.fromNetwork = null
        else
            this.fromNetwork = fromNetwork
        if (seen1 and 0x80 == 0)
            this.toNetwork = null
        else
            this.toNetwork = toNetwork
        if (seen1 and 0x100 == 0)
            this.country = null
        else
            this.country = country
        if (seen1 and 0x200 == 0)
            this.paymentMethod = null
        else
            this.paymentMethod = paymentMethod
        if (seen1 and 0x400 == 0)
            this.reverse = null
        else
            this.reverse = reverse
        if (seen1 and 0x800 == 0)
            this.flow = null
        else
            this.flow = flow
    }

    /**
     * Callers cannot set network, country or reverse through this constructor; they are always
     * null. A request built this way can only equal another whose three fields are also null.
     */
    public constructor(
        from: String, to: String, amount: String, wallet: String,
        purchaseType: OperationType2, fromNetwork: String?, toNetwork: String?,
        paymentMethod: ConnectionType4?, flow: ExchangeFlow?,
    ) {
        this.from = from
        this.to = to
        this.amount = amount
        this.wallet = wallet
        this.purchaseType = purchaseType
        this.network = null
        this.fromNetwork = fromNetwork
        this.toNetwork = toNetwork
        this.country = null
        this.paymentMethod = paymentMethod
        this.reverse = null
        this.flow = flow
    }

    /**
     * Compares all twelve fields in declaration order and returns false at the first mismatch. Two
     * nullable fields match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExchangeCalculateRequest) return false

        if (from != other.from) return false
        if (to != other.to) return false
        if (amount != other.amount) return false
        if (wallet != other.wallet) return false
        if (purchaseType != other.purchaseType) return false
        if (network != other.network) return false
        if (fromNetwork != other.fromNetwork) return false
        if (toNetwork != other.toNetwork) return false
        if (country != other.country) return false
        if (paymentMethod != other.paymentMethod) return false
        if (reverse != other.reverse) return false
        if (flow != other.flow) return false

        return true
    }

    /**
     * Combines the fields in the same order as equals with the multiplier 31, counting null as 0,
     * so equal requests get equal hashes. Integer overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = from.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + wallet.hashCode()
        result = 31 * result + purchaseType.hashCode()
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (fromNetwork?.hashCode() ?: 0)
        result = 31 * result + (toNetwork?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (reverse?.hashCode() ?: 0)
        result = 31 * result + (flow?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExchangeCalculateRequest(from=$from, to=$to, amount=$amount, wallet=$wallet, purchaseType=$purchaseType, network=$network, fromNetwork=$fromNetwork, toNetwork=$toNetwork, country=$country, paymentMethod=$paymentMethod, reverse=$reverse, flow=$flow)"
    }

    /**
     * Indexed by field position: slots 4, 9 and 11 match purchaseType, paymentMethod and flow, and
     * the other slots are null. In PUBLICATION mode a factory may run more than once under
     * contention, but only one value is published.
     */
    public companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION, EnumSerializerFactory(11.toByte())),
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION, EnumSerializerFactory(12.toByte())),
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, EnumSerializerFactory(13.toByte())),
        )
    }
}
