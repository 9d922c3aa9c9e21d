/*
 * Serializable value type that pairs a ramp asset, a payment method type string and a fiat
 * currency, and exposes them as a Selectable under the local alias RampAmount. All fields are
 * private, so instances can be compared but not read from outside.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset
import kotlinx.serialization.Serializable
import unnamed.Selectable as RampAmount

@Serializable
class Amount5(
    private val asset: RampAsset,
    private val paymentMethodType: String,
    private val fiatCurrency: WalletCurrency
) : RampAmount {
    /**
     * The class is final, so the is-check accepts only Amount5 instances, and two instances are
     * equal only when all three fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount5) return false

        if (asset != other.asset) return false
        if (paymentMethodType != other.paymentMethodType) return false
        if (fiatCurrency != other.fiatCurrency) return false

        return true
    }

    /**
     * Folds the three field hashes with multiplier 31 in the same order equals compares them, so
     * equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = asset.hashCode()
        result = 31 * result + paymentMethodType.hashCode()
        result = 31 * result + fiatCurrency.hashCode()
        return result
    }

    override fun toString(): String {
        return "Amount(asset=$asset, paymentMethodType=$paymentMethodType, fiatCurrency=$fiatCurrency)"
    }
}
