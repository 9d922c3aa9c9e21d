/*
 * Serializable deposit description that implements ConfirmType, imported under the alias
 * EventDispatcher2, carrying the operation, a BigInteger amount, a quote and optional extras such
 * as a minimum receive amount, fees, source screen, payment operation and verified payment.
 * Equality, hashing and toString each cover all eleven properties in declaration order, so a new
 * property has to be added to all three. Defaults let callers and deserialization omit the
 * optional values: nullable ones start as null, activatesAccount as false and payableByRelayer as
 * true.
 */
package unnamed
import kotlinx.serialization.Serializable

import com.ionspin.kotlin.bignum.integer.BigInteger
import unnamed.ConfirmType as EventDispatcher2
import unnamed.PerpsSourceScreen as WalletRepository

@Serializable
public class PerpetualDeposit(
    override val operation: Operation,
    public val amount: BigInteger,
    public val minReceive: BigInteger? = null,
    public val quote: Quote,
    public val estimatedDurationSeconds: Long? = null,
    public val activatesAccount: Boolean = false,
    public val providerFees: ProviderFees? = null,
    public val sourceScreen: WalletRepository? = null,
    public val paymentOperation: Operation? = null,
    public val payableByRelayer: Boolean = true,
    public val verifiedPayment: VerifiedPayment? = null,
) : EventDispatcher2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerpetualDeposit) return false
        if (operation != other.operation) return false
        if (amount != other.amount) return false
        if (minReceive != other.minReceive) return false
        if (quote != other.quote) return false
        if (estimatedDurationSeconds != other.estimatedDurationSeconds) return false
        if (activatesAccount != other.activatesAccount) return false
        if (providerFees != other.providerFees) return false
        if (sourceScreen != other.sourceScreen) return false
        if (paymentOperation != other.paymentOperation) return false
        if (payableByRelayer != other.payableByRelayer) return false
        if (verifiedPayment != other.verifiedPayment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = operation.hashCode()
        result = 31 * result + amount.hashCode()
        // A null optional field contributes 0, so a null and a value whose hash is 0 collide here
        // but still differ under equals.
        result = 31 * result + (minReceive?.hashCode() ?: 0)
        result = 31 * result + quote.hashCode()
        result = 31 * result + (estimatedDurationSeconds?.hashCode() ?: 0)
        // Boolean hash codes are fixed constants on the JVM, so the two flags only ever add one of
        // two values each.
        result = 31 * result + activatesAccount.hashCode()
        result = 31 * result + (providerFees?.hashCode() ?: 0)
        result = 31 * result + (sourceScreen?.hashCode() ?: 0)
        result = 31 * result + (paymentOperation?.hashCode() ?: 0)
        result = 31 * result + payableByRelayer.hashCode()
        result = 31 * result + (verifiedPayment?.hashCode() ?: 0)
        return result
    }

    /**
     * Every property is printed, null ones as the text null, and the BigInteger amounts through
     * their own toString.
     */
    override fun toString(): String =
        "PerpetualDeposit(operation=$operation, amount=$amount, minReceive=$minReceive, quote=$quote, " +
            "estimatedDurationSeconds=$estimatedDurationSeconds, activatesAccount=$activatesAccount, " +
            "providerFees=$providerFees, sourceScreen=$sourceScreen, paymentOperation=$paymentOperation, " +
            "payableByRelayer=$payableByRelayer, verifiedPayment=$verifiedPayment)"
}
