/*
 * Wraps a merchant as one kind of payment details, so that equality and hashing follow the wrapped
 * merchant.
 */
package unnamed

public class MerchantMethod(public val method: Merchant) : PaymentDetails {

    /**
     * The printed label says Merchant, not the class name.
     */
    public override fun toString(): String {
        return "Merchant(method=$method)"
    }

    public override fun hashCode(): Int {
        return method.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMethod) return false

        if (method != other.method) return false
        return true
    }
}
