/*
 * Serializable reply holding a BigInteger block count and nullable warnings; AmountSerializer is
 * registered file-wide.
 */
@file:UseSerializers(AmountSerializer::class)
package unnamed
import kotlinx.serialization.UseSerializers

import kotlinx.serialization.Serializable
import com.ionspin.kotlin.bignum.integer.BigInteger

@Serializable
data class BackendResponse(
    val blocks: BigInteger,
    val warnings: String?,
)
