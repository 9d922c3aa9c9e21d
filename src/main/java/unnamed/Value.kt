/*
 * Pairs an asset type with a BigInteger amount as a serializable AccountProvider, with amounts
 * encoded through AmountSerializer.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class Value(
    override val asset : AssetType,
    override val amount: BigInteger
) : AccountProvider
