/*
 * Serializable swap request used as a ConfirmType. AmountSerializer applies file-wide to
 * properties of the type it handles. equals, hashCode and toString are written by hand over all
 * six properties.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import unnamed.ConfirmType as RequestBody
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
class Swap2(
    val sourceAmount: BigInteger,
    val destinationAssetId: String,
    val isMax: Boolean? = null,
    val slippageBps: Int? = null,
    val quote: ViewModelState? = null,
    val oneClick: Boolean = false
) : RequestBody {

    override fun equals(other: Any?): Boolean {
        if ((this === other)) {
            return true
        }
        if (other !is Swap2) {
            return false
        }
        val other2: Swap2
        other2 = other
        // Compares properties in declaration order and returns false at the first mismatch.
        // Nullable properties match when both are null.
        return if ((this.sourceAmount != other2.sourceAmount)) {
            false
        } else if ((this.destinationAssetId != other2.destinationAssetId)) {
            false
        } else if ((this.isMax != other2.isMax)) {
            false
        } else if ((this.slippageBps != other2.slippageBps)) {
            false
        } else if ((this.quote != other2.quote)) {
            false
        } else {
            this.oneClick == other2.oneClick
        }
    }

    override fun hashCode(): Int {
        // Each property's hash is added after the running value is multiplied by 31, and null
        // properties add 0.
        var result: Int = (this.sourceAmount.hashCode() * 31) + this.destinationAssetId.hashCode()
        val maxFlag: Boolean? = this.isMax
        var oneClickHash: Int = 0
        var quoteHash = 0
        val withMax: Int = (result * 31) + (maxFlag?.hashCode() ?: 0)
        val slippage: Int? = this.slippageBps
        val withSlippage: Int = (withMax * 31) + (slippage?.hashCode() ?: 0)
        val quoteValue: ViewModelState? = this.quote
        if (quoteValue != null) {
            quoteHash = quoteValue.hashCode()
        }
        // The trailing multiplication by 31 leaves room for oneClick, which is added last.
        result = ((withSlippage * 31) + quoteHash) * 31
        if (this.oneClick) {
            // These are the standard Boolean hashes for true and false, so two otherwise equal
            // values differ by 6 between oneClick states.
            oneClickHash = 1231
        } else {
            oneClickHash = 1237
        }
        return result + oneClickHash
    }

    override fun toString(): String {
        // Prints under the name Swap, not Swap2.
        return ("Swap(sourceAmount=" + this.sourceAmount + ", destinationAssetId=" + this.destinationAssetId + ", isMax=" + this.isMax + ", slippageBps=" + this.slippageBps + ", quote=" + this.quote + ", oneClick=" + this.oneClick + ")")
    }
}
