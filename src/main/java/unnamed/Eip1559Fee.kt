@file:UseSerializers(AmountSerializer::class)
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import com.ionspin.kotlin.bignum.integer.BigInteger as Amount4

/**
 * An EIP-1559 gas fee: the asset it is paid in, the gas limit, the network (base) price, the max fee per gas, the miner
 * (priority) price per gas, and the amount (limit times max fee).
 */
@Serializable
@SerialName("eip1559")
data class Eip1559Fee(
    override val asset: AssetType,
    @JvmField val limit: Amount4,
    @JvmField val networkPrice: Amount4,
    @JvmField val maxPrice: Amount4,
    @JvmField val minerPrice: Amount4,
    override val amount: Amount4,
) : AccountProvider
