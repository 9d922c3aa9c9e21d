@file:UseSerializers(AmountSerializer::class)
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import com.ionspin.kotlin.bignum.integer.BigInteger

/**
 * An EIP-1559 gas fee: the asset it is paid in, the gas limit, the network (base) price, the max fee per gas, the miner
 * (priority) price per gas, and the amount (limit times max fee).
 */
@Serializable
@SerialName("eip1559")
data class Eip1559Fee(
    override val asset: AssetType,
    @JvmField val limit: BigInteger,
    @JvmField val networkPrice: BigInteger,
    @JvmField val maxPrice: BigInteger,
    @JvmField val minerPrice: BigInteger,
    override val amount: BigInteger,
) : AccountProvider
